/*
 * Grid cell for one gallery. It shows the first photo's image and description and the gallery's
 * total image count. A cover cell also spans two columns and uses a larger title.
 */
package app.galleries.item

import android.widget.ImageView
import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import app.common.model.GalleryEntity
import app.ui.ImageLoader
import com.facebook.stetho.R

data class GalleriesItem(val gallery: GalleryEntity, private val isCoverItem : Boolean) : Item() {

    /**
     * The gallery id serves as the stable item id, so the same gallery is matched across list
     * updates.
     */
    override fun getId(): Long = gallery.id

    override fun getLayout() = com.ralvilia.ufcmma.R.layout.item_galleries

    // Cover items take two spans, all others one
    override fun getSpanSize(spanCount: Int, position: Int) = if (isCoverItem) 2 else 1

    override fun bind(holder: GroupieViewHolder, position:Int) {
        // grab the item view
        val view = holder.itemView

        // load the photo
        view.findViewById<ImageView>(R.id.image).let {
            // first() throws NoSuchElementException on an empty photo list, so bind needs a
            // gallery with at least one photo.
            ImageLoader.load(it, gallery.photos.first().photoUrl)
        }

        // set the title/description
        view.findViewById<TextView>(R.id.title).let { title ->
            title.text = gallery.photos.first().description
            // TextView.textSize is in sp here, so cover titles are 18sp and normal titles are
            // 14sp.
            title.textSize = if (isCoverItem) 18f else 14f
        }

        // set the number of images
        view.findViewById<TextView>(com.ralvilia.ufcmma.R.id.gallery_size).let {
            it.text = view.context.getString(com.ralvilia.ufcmma.R.string.n_images, gallery.totalImages)
        }
    }
}
