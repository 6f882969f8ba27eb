/*
 * Binds a featured fighter card. The first name, last name and citizenship go into separate text
 * views. The flag loads centre-cropped over a flag placeholder, and the left-stance photo loads
 * through CropTransformation over a fighter placeholder. Both images use the same shared loader:
 * the flag call passes named arguments and the photo call passes them by position.
 */
package app.ui.header

import android.widget.ImageView
import android.widget.TextView
import app.common.model.AthleteEntity
import app.ui.common.CropTransformation
import app.ui.load as loadWithOptions
import app.ui.load as loadWithPlaceholder
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

data class FeaturedFighterItem(
    val athleteEntity: AthleteEntity
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.fighterFirstName).text = athleteEntity.firstName
            findViewById<TextView>(R.id.fighterLastName).text = athleteEntity.lastName
            findViewById<TextView>(R.id.country).text = athleteEntity.citizenship
            findViewById<ImageView>(R.id.flag).loadWithOptions(
                options = RequestOptions.centerCropTransform(),
                url = athleteEntity.flagUrl,
                placeholderResId = R.drawable.bg_flag_placeholder
            )
            findViewById<ImageView>(R.id.fighterImage).loadWithPlaceholder(
                athleteEntity.leftStancePhotoUrl,
                CropTransformation(),
                R.drawable.bg_fighter_placeholder
            )

        }
    }

    override fun getLayout(): Int = R.layout.item_featured_fighter

    /**
     * Identity comes from the athlete id, so list diffing keeps one row per athlete even when its
     * other fields change.
     */
    override fun getId(): Long = athleteEntity.id
}
