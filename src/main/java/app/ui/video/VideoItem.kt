package app.ui.video

import androidx.core.content.ContextCompat
import app.common.model.VideoEntity
import app.core.shared.loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_video.view.*

data class VideoItem(
  val videoEntity: VideoEntity,
  val backgroundColor: Int? = null,
  val textColor: Int? = null
) :
  d.p.a.m.a<d.p.a.m.b>() {
  override fun g(): Int = R.layout.item_video

  override fun b(viewHolder: d.p.a.m.b, position: Int) {
    val v = viewHolder.itemView

    v.image.loadImage(videoEntity.thumbnailUrl, RequestOptions(), hero= true)
    v.title.text = videoEntity.title

    // Both colors are resource ids resolved against the view's context; null leaves the card's and
    // title's current colors untouched.
    backgroundColor?.let {
      v.card.setCardBackgroundColor(ContextCompat.getColor(v.context, it))
    }
    textColor?.let {
      v.title.setTextColor(ContextCompat.getColor(v.context, it))
    }
  }

  override fun i(position: Int, maxSpanSize: Int) = position / 2

  override fun f() = videoEntity.id.hashCode().toLong()
}
