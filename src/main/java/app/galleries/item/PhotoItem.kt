package app.galleries.item

import android.widget.ImageView
import app.common.adapter.AdapterItem
import app.common.adapter.AdapterItemViewHolder
import app.common.adapter.ItemViewHolder
import app.common.model.PhotoEntity
import app.ui.common.ImageLoader
import com.facebook.stetho.R

data class PhotoItem(val photoEntity: PhotoEntity, private val position : Int) : AdapterItem<ItemViewHolder>() {

    /**
     * Identical URLs give identical ids; the value is the 32-bit String hash widened to Long.
     */
    override fun getItemId(): Long = photoEntity.photoUrl.hashCode().toLong()

    override fun getLayoutRes() = com.ralvilia.ufcmma.R.layout.item_photo

    /**
     * A photo always takes a single span, whatever spanCount is.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 1

    override fun bindViewHolder(holder: ItemViewHolder, position:Int) {
        (holder as AdapterItemViewHolder<*>).itemView.findViewById<ImageView>(R.id.image).let {
            ImageLoader.load(it, photoEntity.photoUrl)
        }
    }
}
