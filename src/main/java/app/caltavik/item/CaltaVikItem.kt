/*
 * Binds one athlete into a fighter selection card: full name, citizenship, flag, stance photo, and
 * both ring outlines tinted with the athlete's colour.
 */
package app.caltavik.item

import android.graphics.Color
import android.graphics.PorterDuff
import app.common.model.AthleteEntity
import app.ui.ImageLoader
import app.ui.common.CropTransformation
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_fighter_selection.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class CaltaVikItem(val fighter: AthleteEntity) : Item() {
  override fun getLayout(): Int = R.layout.item_fighter_selection

  /**
   * The athlete id becomes the item id, so ids should be unique within one list.
   */
  override fun getId(): Long = fighter.id.toLong()

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    viewHolder.itemView.name.text = StringBuilder().append(fighter.firstName).append(' ').append(fighter.lastName).toString()
    viewHolder.itemView.country.text = fighter.citizenship
    ImageLoader.load(viewHolder.itemView.flag, fighter.flagUrl, RequestOptions.centerCropTransform(),
        R.drawable.bg_flag_placeholder)
    ImageLoader.load(viewHolder.itemView.fighterImage, fighter.leftStancePhotoUrl, CropTransformation(),
        R.drawable.bg_fighter_placeholder)
    // Color.parseColor throws on strings it cannot read, and any such failure tints the ring light
    // gray instead. The same string is parsed again for the bottom ring, so both rings always end
    // up the same colour.
    viewHolder.itemView.topRing.setColorFilter(try {
      Color.parseColor(fighter.color)
    } catch (e: Exception) {
      Color.LTGRAY
    }, PorterDuff.Mode.SRC_ATOP)
    viewHolder.itemView.bottomRing.setColorFilter(try {
      Color.parseColor(fighter.color)
    } catch (e: Exception) {
      Color.LTGRAY
    }, PorterDuff.Mode.SRC_ATOP)
  }
}
