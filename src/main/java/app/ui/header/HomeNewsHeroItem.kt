package app.ui.header

import android.widget.ImageView
import android.widget.TextView
import app.common.model.NewsEntity
import app.common.util.formatDate
import app.util.loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import d.p.a.l

data class HomeNewsHeroItem(private val newsEntity: NewsEntity) : d.p.a.m.a() {
    override fun b(viewHolder: l, position: Int) {
        viewHolder as d.p.a.m.b

        viewHolder.itemView.apply {
            findViewById<ImageView>(R.id.image).loadImage(
                newsEntity.thumbnailUrl,
                RequestOptions.centerCropTransform(),
                false
            )
            findViewById<TextView>(R.id.title).text = newsEntity.title
            // The pattern gives a two-digit day, an abbreviated month and a four-digit year.
            findViewById<TextView>(R.id.news_item_date).text = newsEntity.createdAt.formatDate("dd MMM yyyy")
        }
    }

    /**
     * This always returns 2, whatever spanCount is, unlike HomeNewsItem, which returns half of it.
     */
    override fun i(spanCount: Int, position: Int) = 2

    override fun g() = R.layout.item_home_news_hero

    override fun f(): Long = newsEntity.id
}
