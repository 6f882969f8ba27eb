/*
 * Binds a gallery carousel card. The title and thumbnail come from the gallery's last photo, and
 * an entries label shows the total image count next to a red sheets icon.
 */
package app.ui.header

import android.widget.ImageView
import android.widget.TextView
import app.common.model.GalleryEntity
import app.ui.load as loadImage
import androidx.appcompat.content.res.AppCompatResources
import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

data class GalleryItem(private val galleryEntity: GalleryEntity) : Item() {
    /**
     * The gallery this card shows, for the home tab's click handler.
     */
    val model get() = galleryEntity

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            // photos.last() throws on an empty list, so every gallery bound here must hold at
            // least one photo. The card shows the last entry, not the first.
            findViewById<TextView>(R.id.title).text = galleryEntity.photos.last().title
            findViewById<ImageView>(R.id.galleryThumbnail).loadImage(
                url = galleryEntity.photos.last().photoUrl
            )

            val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_sheets_red)
            // totalImages fills the entries string's format argument, independent of how many
            // photos the list holds.
            findViewById<TextView>(R.id.entries).text = context.getString(
                R.string.home_galleries_entries,
                galleryEntity.totalImages
            )

            // The icon sits at the start of the text at its intrinsic size and is set again on
            // every bind.
            findViewById<TextView>(R.id.entries).setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }


    }

    override fun getLayout(): Int = R.layout.item_gallery_carousel

    override fun getId(): Long = galleryEntity.id
}
