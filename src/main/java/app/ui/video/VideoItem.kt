/*
 * Binds a grid video card with a thumbnail, a title and optional colour overrides. The colour
 * fields are resource ids, resolved against the view's context at bind time.
 */
package app.ui.video

import androidx.core.content.ContextCompat
import app.common.model.VideoEntity
import app.ui.load as loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_video.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class VideoItem(
  val videoEntity: VideoEntity,
  val backgroundColor: Int? = null,
  val textColor: Int? = null
) :
  Item() {
  override fun getLayout(): Int = R.layout.item_video

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val v = viewHolder.itemView

    v.image.loadImage(videoEntity.thumbnailUrl, RequestOptions(), isDark = true)
    v.title.text = videoEntity.title

    // A null id skips the call, so no colour is applied on this bind.
    backgroundColor?.let {
      v.card.setCardBackgroundColor(ContextCompat.getColor(v.context, it))
    }
    textColor?.let {
      v.title.setTextColor(ContextCompat.getColor(v.context, it))
    }
  }

  /**
   * Takes half the grid width: spanCount 4 gives 2, so two cards sit side by side.
   */
  override fun getSpanSize(spanCount: Int, position: Int) = spanCount / 2

  override fun getId() = videoEntity.id.hashCode().toLong()
}
