/*
 * Binds one carousel card with a thumbnail, a title and a 1-based rank label taken from the
 * position given at construction.
 */
package app.ui.video

import app.common.model.VideoEntity
import app.ui.load as loadImage
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_video_carousel.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class CarouselVideoItem(val videoEntity: VideoEntity, val position: Int) : Item() {
  override fun getLayout(): Int = R.layout.item_video_carousel

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val v = viewHolder.itemView

    val videoThumbnail = v.videoThumbnail
    videoThumbnail.loadImage(videoEntity.thumbnailUrl)
    v.title.text = videoEntity.title
    // this.position is the constructor value, not the adapter position passed to bind, so rank 0
    // shows as "1".
    v.positionLabel.text = "${this.position + 1}"
  }

  override fun getId() = videoEntity.id.toLong()
}
