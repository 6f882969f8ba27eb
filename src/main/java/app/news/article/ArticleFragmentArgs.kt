/*
 * Reads the article screen's single required argument, a Long id, from a Bundle and throws
 * IllegalArgumentException when the key is missing.
 */
package app.news.article

import android.os.Bundle
import androidx.navigation.NavArgs

data class ArticleFragmentArgs(
	val articleId: Long
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
			bundle.classLoader = ArticleFragmentArgs::class.java.classLoader
			val __articleId : Long
			// The key is checked first because getLong yields 0 for a missing entry.
			if (bundle.containsKey("articleId")) {
				__articleId = bundle.getLong("articleId")
			} else {
				throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
			}
			return ArticleFragmentArgs(__articleId)
		}
	}
}
