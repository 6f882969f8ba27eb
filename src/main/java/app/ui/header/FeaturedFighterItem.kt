package app.ui.header

import android.widget.ImageView
import android.widget.TextView
import app.common.model.AthleteEntity
import app.ui.common.CropTransformation
import app.util.loadWithOptions
import app.util.loadWithPlaceholder
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import d.p.a.l

/**
 * Because this is a data class, equality and hashing follow athleteEntity.
 */
data class FeaturedFighterItem(
    val athleteEntity: AthleteEntity
) : d.p.a.m.a() {

    override fun b(viewHolder: l, position: Int) {
        viewHolder as d.p.a.m.b
        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.fighterFirstName).text = athleteEntity.firstName
            findViewById<TextView>(R.id.fighterLastName).text = athleteEntity.lastName
            findViewById<TextView>(R.id.country).text = athleteEntity.citizenship
            // The flag is centre-cropped and falls back to a placeholder when there is no URL or
            // the load fails.
            findViewById<ImageView>(R.id.flag).loadWithOptions(
                options = RequestOptions.centerCropTransform(),
                imageUrl = athleteEntity.flagUrl,
                defaultResId = R.drawable.bg_flag_placeholder
            )
            // The left-stance photo goes through CropTransformation, and the fighter placeholder
            // shows until it loads.
            findViewById<ImageView>(R.id.fighterImage).loadWithPlaceholder(
                athleteEntity.leftStancePhotoUrl,
                CropTransformation(),
                R.drawable.bg_fighter_placeholder
            )

        }
    }

    override fun g(): Int = R.layout.item_featured_fighter

    override fun f(): Long = athleteEntity.id
}
