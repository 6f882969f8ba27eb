/*
 * Binds a compact news card with the title and the date, formatted like the hero card. The card
 * spans half the grid's span count, rounded down by integer division, so a span count of 4 gives 2
 * columns and 3 gives 1.
 */
package app.ui.header

import android.widget.TextView
import app.common.model.NewsEntity
import app.common.util.formatDate
import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

data class HomeNewsItem(private val newsEntity: NewsEntity) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.title).text = newsEntity.title
            findViewById<TextView>(R.id.date).text = newsEntity.createdAt.formatDate("dd MMM yyyy")
        }
    }

    // Two news items share one row
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount / 2

    override fun getLayout() = R.layout.item_home_news

    override fun getId(): Long = newsEntity.id
}
