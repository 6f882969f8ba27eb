/*
 * Binds a large news card that shows the thumbnail, the title and the creation date as day, short
 * month and year. It makes the card span two grid columns.
 */
package app.ui.header

import android.widget.ImageView
import android.widget.TextView
import app.common.model.NewsEntity
import app.common.util.formatDate
import app.ui.load as loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

data class HomeNewsHeroItem(private val newsEntity: NewsEntity) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            findViewById<ImageView>(R.id.image).loadImage(
                newsEntity.thumbnailUrl,
                RequestOptions.centerCropTransform(),
                false
            )
            findViewById<TextView>(R.id.title).text = newsEntity.title
            findViewById<TextView>(R.id.news_item_date).text = newsEntity.createdAt.formatDate("dd MMM yyyy")
        }
    }

    /**
     * Returns 2 whatever spanCount is. In a two-column grid the hero fills a whole row; in a wider
     * grid it fills only two columns.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 2

    override fun getLayout() = R.layout.item_home_news_hero

    override fun getId(): Long = newsEntity.id
}
