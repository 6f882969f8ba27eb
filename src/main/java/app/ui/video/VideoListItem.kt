/*
 * Binds a video row with a thumbnail, title, date and an optional card colour, plus now-playing
 * and up-next badges driven by the two flags.
 */
package app.ui.video

import androidx.core.content.ContextCompat
import app.common.model.VideoEntity
import app.ui.gone as hide
import app.ui.load as loadImage
import app.ui.visible as show
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_video_list.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class VideoListItem(
  val videoEntity: VideoEntity,
  val isNowPlaying: Boolean,
  val isUpNext: Boolean,
  val backgroundColor: Int? = null
) :
  Item() {
  override fun getLayout(): Int = R.layout.item_video_list

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val v = viewHolder.itemView

    v.image.loadImage(videoEntity.thumbnailUrl, RequestOptions(), isDark = true)
    v.title.text = videoEntity.title
    v.date.text = videoEntity.publishedAt.toString("dd MMM YYYY")
    backgroundColor?.let {
      v.card.setCardBackgroundColor(ContextCompat.getColor(v.context, it))
    }

    // Each badge is shown or hidden on every bind, so a recycled view never keeps a badge from the
    // previous item.
    if (isNowPlaying)
      v.nowPlaying.show()
    else
      v.nowPlaying.hide()

    if (isUpNext)
      v.upNext.show()
    else
      v.upNext.hide()

    // The fade over the image appears whenever either badge does. For example, isNowPlaying true
    // and isUpNext false shows nowPlaying and the fade but hides upNext.
    if (isNowPlaying || isUpNext) {
      v.imageFade.show()
    } else {
      v.imageFade.hide()
    }
  }

  override fun getSpanSize(spanCount: Int, position: Int) = spanCount / 2

  override fun getId() = videoEntity.id.hashCode().toLong()
}
