package app.news.items

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import app.common.model.NewsEntity
import app.ui.ImageLoader
import kotlin.math.roundToInt

data class NewsItem(
    val newsEntity: NewsEntity,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val isForCarousel : Boolean = false
) : d.p.a.m.a<d.p.a.m.b>() {

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        with(viewHolder.itemView) {
            // Unlike the hero item, the thumbnail here is circle-cropped.
            ImageLoader.loadImage(
                findViewById(R.id.image),
                data = newsEntity.thumbnailUrl,
                requestOptions = RequestOptions(),
                circleCrop = true
            )
            findViewById<TextView>(R.id.title).let { title ->
                title.text = newsEntity.title

                // backgroundColor and textColor are colour resource ids resolved through
                // ContextCompat.getColor. When either is null, the colour from the layout is left
                // as it is.
                backgroundColor?.let {
                    findViewById<CardView>(R.id.card).setCardBackgroundColor(ContextCompat.getColor(context, it))
                }
                textColor?.let {
                    title.setTextColor(ContextCompat.getColor(context, it))
                }
            }

            // Carousel cards get a fixed width of 178dp in pixels, for example 178 × 2.0 density =
            // 356 px.
            if (isForCarousel) {
                // 178dp converted to pixels
                findViewById<CardView>(R.id.card).layoutParams.width =
                    (178 * context.resources.displayMetrics.density).roundToInt()
            }
        }
    }

    override fun g(): Int = R.layout.item_news

    override fun f(): Long = newsEntity.id

    override fun i(position: Int, spanCount: Int): Int = position / 2

}
