/*
 * Binds one news entity into a full-width hero row. It shows a center-cropped, non-circular
 * thumbnail, the title and description, and the creation date formatted as day, short month name
 * and four-digit year.
 */
package app.news.items

import android.widget.TextView
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import app.common.model.NewsEntity
import app.common.util.formatDate
import app.ui.ImageLoader
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class NewsHeroItem(
    val newsEntity: NewsEntity
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            ImageLoader.loadImage(
                findViewById(R.id.image),
                data = newsEntity.thumbnailUrl,
                requestOptions = RequestOptions.centerCropTransform(),
                circleCrop = false
            )
            findViewById<TextView>(R.id.title).apply {
                text = newsEntity.title
            }
            findViewById<TextView>(R.id.description).apply {
                text = newsEntity.description
            }
            findViewById<TextView>(R.id.news_item_date).apply {
                text = newsEntity.createdAt.formatDate("dd MMM yyyy")
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_hero_news

    /**
     * The entity id is the stable item id, so items built from the same entity are treated as the
     * same row.
     */
    override fun getId(): Long = newsEntity.id

    /**
     * Returns two no matter which arguments are passed, so with a span count of two the hero fills
     * the whole row.
     */
    override fun getSpanSize(position: Int, spanCount: Int): Int = 2

}
