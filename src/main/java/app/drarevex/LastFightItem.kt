/*
 * Groupie row that renders one past fight from the point of view of fighterId. It shows both
 * fighters' headshots, flags and names, plus a round, time and result line. One of three outcome
 * badges is made visible, and the divider is hidden on request. bind reads only the constructor
 * values, so a row's content depends only on those three fields.
 */
package app.drarevex

import androidx.core.view.isVisible
import app.common.model.FightEntity
import app.ui.invisible
import app.ui.load as loadImage
import app.ui.visible as show
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_last_fight.view.*

data class LastFightItem(
  private val fighterId: Long,
  val fightEntity: FightEntity,
  private val hideDivider: Boolean
) : Item() {

  override fun getLayout(): Int = R.layout.item_last_fight

  // Uses the fight's id as the row identity, so two items for the same fight count as the same
  // row.
  override fun getId(): Long = fightEntity.fightId

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    with(viewHolder.itemView) {
      // A null fighterOne skips every assignment below, leaving those views as they were.
      fightEntity.fighterOne?.let { fighter ->
        fighterOneImage.loadImage(
          fighter.headshotUrl,
          RequestOptions.circleCropTransform(),
          R.drawable.ic_profile_white
        )
        // Flags use center crop and a flag placeholder, unlike the circular headshot.
        flagFighterOne.loadImage(
          fighter.flagUrl,
          RequestOptions.centerCropTransform(),
          R.drawable.bg_flag_placeholder
        )
        fighterOneFirstName.text = fighter.firstName
        fighterOneLastName.text = fighter.lastName
        fighterOneNickname.text = fighter.nickname
      }
      // Mirrors the fighterOne block for the second corner; a null fighterTwo leaves its views
      // unchanged.
      fightEntity.fighterTwo?.let { fighter ->
        fighterTwoImage.loadImage(
          fighter.headshotUrl,
          RequestOptions.circleCropTransform(),
          R.drawable.ic_profile_white
        )
        flagFighterTwo.loadImage(
          fighter.flagUrl,
          RequestOptions.centerCropTransform(),
          R.drawable.bg_flag_placeholder
        )
        fighterTwoFirstName.text = fighter.firstName
        fighterTwoLastName.text = fighter.lastName
        fighterTwoNickname.text = fighter.nickname
      }
      // For round 2 and time "4:35", the line reads "Round 2 - 4:35". The nested template produces
      // the same string as a single one would.
      fightEntity.result?.let { result ->
        timeFinished.text = "${"Round ${result.round} - ${result.time}"}"
        this.result.text = result.result
      }

      // The badge depends on which side fighterId is on. For example, if fighterId equals
      // fighterTwoId and fighterOneWon is true, loss is shown. If neither won flag is set, draw is
      // shown. If fighterId matches neither side, no badge visibility is changed.
      if (fighterId == fightEntity.fighterOneId) { // fighterOne
        if (fightEntity.fighterOneWon) { // fighterOne won
          win.show()
          loss.invisible()
          draw.invisible()
        } else if (fightEntity.fighterTwoWon) { // fighterOne lost
          win.invisible()
          loss.show()
          draw.invisible()
        } else { // draw
          win.invisible()
          loss.invisible()
          draw.show()
        }
      } else if (fighterId == fightEntity.fighterTwoId) { // fighterTwo
        if (fightEntity.fighterTwoWon) { // fighterTwo won
          win.show()
          loss.invisible()
          draw.invisible()
        } else if (fightEntity.fighterOneWon) { // fighterTwo lost
          win.invisible()
          loss.show()
          draw.invisible()
        } else { // draw
          win.invisible()
          loss.invisible()
          draw.show()
        }
      }

      // hideDivider true hides the divider; false shows it.
      divider.isVisible = !hideDivider
    }

  }

}
