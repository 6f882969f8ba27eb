/*
 * Binds the large featured video card: a centre-cropped, darkened thumbnail, the title and the
 * publish date formatted as day, short month and year.
 */
package app.ui.video

import app.common.model.VideoEntity
import app.common.util.formatDate
import app.ui.load as loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_hero_video.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class VideoHeroItem(val videoEntity: VideoEntity) : Item() {
  override fun getLayout(): Int = R.layout.item_hero_video

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val v = viewHolder.itemView

    v.image.loadImage(videoEntity.thumbnailUrl, RequestOptions.centerCropTransform(), isDark = true)
    v.title.text = videoEntity.title
    val date = videoEntity.publishedAt.formatDate("dd MMM yyyy")
    v.video_item_date.text = date
  }

  /**
   * Always spans two grid columns, so with a span count of 2 the card fills the whole row.
   */
  override fun getSpanSize(spanCount: Int, position: Int) = 2

  override fun getId() = videoEntity.id.hashCode().toLong()
}
