/*
 * Binds the header above the video player: title, view count, publish date and a share button that
 * reports the video id through the onClick callback.
 */
package app.ui.video

import app.common.model.VideoEntity
import app.common.util.formatDate
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_video_player_header.view.*
import java.text.NumberFormat
import java.util.Locale
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class VideoPlayerHeaderItem(
  val videoEntity: VideoEntity,
  val onClick: (videoId: String) -> Unit
) : Item() {
  override fun getLayout() = R.layout.item_video_player_header

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val v = viewHolder.itemView

    v.title.text = videoEntity.title
    // Locale.US grouping gives a fixed format, so 1234567 views reads "1,234,567 views".
    v.views.text =
      "${NumberFormat.getNumberInstance(Locale.US).format(videoEntity.views)} views"
    val date = videoEntity.publishedAt.formatDate("dd MMM YYYY")
    v.date.text = date

    v.shareButton.setOnClickListener(ShareClickListener(this))
  }

  /**
   * Groupie's diffing treats any two header items as the same item, so a new header replaces the
   * old one in place.
   */
  override fun isSameAs(other: com.xwray.groupie.Item<*>?) = other is VideoPlayerHeaderItem

  override fun getId() = videoEntity.id.hashCode().toLong()
}
