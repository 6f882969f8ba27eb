package app.ui.header

import android.widget.TextView
import app.common.model.NewsEntity
import app.common.util.formatDate
import com.ralvilia.ufcmma.R
import d.p.a.l

/**
 * Equality follows newsEntity.
 */
data class HomeNewsItem(private val newsEntity: NewsEntity) : d.p.a.m.a() {
    override fun b(viewHolder: l, position: Int) {
        viewHolder as d.p.a.m.b

        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.title).text = newsEntity.title
            // This uses the same date pattern as HomeNewsHeroItem.
            findViewById<TextView>(R.id.date).text = newsEntity.createdAt.formatDate("dd MMM yyyy")
        }
    }

    // Two news items share one row
    override fun i(spanCount: Int, position: Int) = spanCount / 2

    override fun g() = R.layout.item_home_news

    override fun f(): Long = newsEntity.id
}
