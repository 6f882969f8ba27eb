package app.ui.header

import android.widget.ImageView
import android.widget.TextView
import app.common.model.GalleryEntity
import app.util.loadImage
import com.ralvilia.ufcmma.R
import d.p.a.l

data class GalleryItem(private val galleryEntity: GalleryEntity) : d.p.a.m.a() {
    override fun b(viewHolder: l, position: Int) {
        viewHolder as d.p.a.m.b

        viewHolder.itemView.apply {
            // Both the title and the thumbnail come from the last photo. last() throws
            // NoSuchElementException when photos is empty.
            findViewById<TextView>(R.id.title).text = galleryEntity.photos.last().title
            findViewById<ImageView>(R.id.galleryThumbnail).loadImage(
                imageUrl = galleryEntity.photos.last().url
            )

            val drawable = x.b.d.a.a.b(context, R.drawable.ic_sheets_red)
            // The count shown comes from totalImages, not from the size of photos.
            findViewById<TextView>(R.id.entries).text = context.getString(
                R.string.home_galleries_entries,
                galleryEntity.totalImages
            )

            // The icon is placed at the start of the text.
            findViewById<TextView>(R.id.entries).setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }


    }

    override fun g(): Int = R.layout.item_gallery_carousel

    override fun f(): Long = galleryEntity.id
}
