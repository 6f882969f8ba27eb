/*
 * Navigation directions for the openArticle action that pass the article id under the "articleId"
 * argument key.
 */
package app.news.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

data class OpenArticle(val articleId: Long) : NavDirections {
    override fun getArguments(): Bundle = Bundle().apply {
        putLong("articleId", articleId)
    }

    override fun getActionId(): Int = R.id.openArticle
}
