/*
 * On click, shares the current article's web URL as plain text through a system chooser launched
 * from the fragment. The resource must be a Success at click time for the cast to hold.
 */
package app.news.article

import android.content.Intent
import android.view.View
import app.common.model.NewsEntity
import app.ui.common.Resource
import com.ralvilia.news.article.ArticleFragment

class ShareArticleListener(
        private val owner: ArticleFragment,
        private val item: Resource<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val url = (item as Resource.Success<NewsEntity>).data.webUrl
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        owner.startActivity(Intent.createChooser(intent, "Share Article"))
    }
}
