/*
 * Binds one news entity into a card that shows a circle-cropped thumbnail and the title. The
 * optional background and text colors are color resource ids, resolved through ContextCompat. Each
 * one is applied only when it is non-null. Carousel use gives the card a fixed width instead of
 * the width from the layout.
 */
package app.news.items

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import app.common.model.NewsEntity
import app.ui.ImageLoader
import kotlin.math.roundToInt
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class NewsItem(
    val newsEntity: NewsEntity,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val isForCarousel : Boolean = false
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            ImageLoader.loadImage(
                findViewById(R.id.image),
                data = newsEntity.thumbnailUrl,
                requestOptions = RequestOptions(),
                circleCrop = true
            )
            findViewById<TextView>(R.id.title).let { title ->
                title.text = newsEntity.title

                // When backgroundColor is null, the card's background is not touched here.
                backgroundColor?.let {
                    findViewById<CardView>(R.id.card).setCardBackgroundColor(ContextCompat.getColor(context, it))
                }
                textColor?.let {
                    title.setTextColor(ContextCompat.getColor(context, it))
                }
            }

            // Density turns 178dp into pixels: at density 2.0 that is 356 px, and at 2.625 it is
            // 467.25, which rounds to 467.
            if (isForCarousel) {
                // 178dp converted to pixels
                findViewById<CardView>(R.id.card).layoutParams.width =
                    (178 * context.resources.displayMetrics.density).roundToInt()
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_news

    override fun getId(): Long = newsEntity.id

    /**
     * Takes half of the grid's columns. A span count of 4 gives 2, and an odd count of 3 gives 1
     * by integer division.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 2

}
