/*
 * Shows one sticker as a single-span grid cell, loading its image from Firebase Storage and
 * styling it by state. In the initial state the image is left plain; once a choice exists, the
 * selected sticker bounces and every other one is dimmed.
 */
package app.fight.items3

import android.graphics.Color
import android.view.animation.AnimationUtils
import app.common.model.Emoji
import app.ui.load as loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.storage.FirebaseStorage
import kotlinx.android.synthetic.main.item_sticker.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class StickerItem(
    val sticker: Emoji,
    val isStickerSelected: Boolean,
    val isInitialState: Boolean) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_sticker
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        val view = viewHolder.itemView
        // sticker.url is used as a path under the storage root, not as a web address.
        val storageReference = FirebaseStorage.getInstance().reference.child(sticker.url)

        view.stickerImage.loadImage(storageReference, RequestOptions.fitCenterTransform(), R.drawable.emoji)

        // Before any choice is made the sticker is shown neither highlighted nor dimmed
        if (isInitialState) {
            // The filter is cleared explicitly because a recycled view may still carry the dim
            // filter from an earlier bind.
            view.stickerImage.colorFilter = null
            return
        }

        if (isStickerSelected) {
            view.stickerImage.colorFilter = null
            val stickerAnim = AnimationUtils.loadAnimation(view.context, R.anim.bounce_animation)
            view.stickerImage.startAnimation(stickerAnim)
        } else {
            // Alpha 90 of 255 lays a translucent black over unselected stickers, and the scale is
            // reset so a reused view shows at normal size.
            view.stickerImage.setColorFilter(Color.argb(90, 0, 0, 0))
            view.stickerImage.scaleX = 1.0f
            view.stickerImage.scaleY = 1.0f
        }

    }

    override fun getId(): Long {
        // The id is the hash of the name, so stickers with the same name share an id and different
        // names can collide.
        return sticker.name.hashCode().toLong()
    }
}
