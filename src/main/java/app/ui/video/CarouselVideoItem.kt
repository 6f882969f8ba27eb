package app.ui.video

import app.common.model.VideoEntity
import app.core.shared.loadImage
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_video_carousel.view.*

data class CarouselVideoItem(val videoEntity: VideoEntity, val position: Int) : d.p.a.m.a<d.p.a.m.b>() {
  override fun g(): Int = R.layout.item_video_carousel

  override fun b(viewHolder: d.p.a.m.b, position: Int) {
    val v = viewHolder.itemView

    val videoThumbnail = v.videoThumbnail
    videoThumbnail.loadImage(videoEntity.thumbnailUrl)
    v.title.text = videoEntity.title
    // One-based label: position 0 shows "1".
    v.positionLabel.text = "${this.position + 1}"
  }

  override fun f() = videoEntity.id.toLong()
}
