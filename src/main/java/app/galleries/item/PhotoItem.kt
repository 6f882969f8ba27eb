/*
 * Grid cell that loads one photo from its URL into an image view and always takes a single span.
 */
package app.galleries.item

import android.widget.ImageView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import app.common.model.PhotoEntity
import app.ui.ImageLoader
import com.facebook.stetho.R

data class PhotoItem(val photoEntity: PhotoEntity, val position : Int) : Item() {

    /**
     * The id is the URL's hash widened to Long. Two items with the same URL therefore share an id,
     * and different URLs can also produce the same id.
     */
    override fun getId(): Long = photoEntity.photoUrl.hashCode().toLong()

    override fun getLayout() = com.ralvilia.ufcmma.R.layout.item_photo

    override fun getSpanSize(spanCount: Int, position: Int) = 1

    override fun bind(holder: GroupieViewHolder, position:Int) {
        holder.itemView.findViewById<ImageView>(R.id.image).let {
            ImageLoader.load(it, photoEntity.photoUrl)
        }
    }
}
