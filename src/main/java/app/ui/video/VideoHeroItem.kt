package app.ui.video

import app.common.model.VideoEntity
import app.core.common.util.formatDate
import app.core.shared.loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_hero_video.view.*

data class VideoHeroItem(val videoEntity: VideoEntity) : d.p.a.m.a<d.p.a.m.b>() {
  override fun g(): Int = R.layout.item_hero_video

  override fun b(viewHolder: d.p.a.m.b, position: Int) {
    val v = viewHolder.itemView

    // Centre-crop is applied here, unlike the plain options used by the other video items.
    v.image.loadImage(videoEntity.thumbnailUrl, RequestOptions.centerCropTransform(), hero = true)
    v.title.text = videoEntity.title
    val date = videoEntity.publishedAt.formatDate("dd MMM yyyy")
    v.video_item_date.text = date
  }

  // Always 2, whatever the position or maxSpanSize.
  override fun i(position: Int, maxSpanSize: Int) = 2

  override fun f() = videoEntity.id.hashCode().toLong()
}
