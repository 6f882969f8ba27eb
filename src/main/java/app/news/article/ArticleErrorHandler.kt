/*
 * Reacts to an article load failure by logging its throwable locally and to Crashlytics, then
 * publishing a new state. Network failures return the screen to idle; any other failure shows an
 * error whose message resource the view model picks.
 */
package app.news.article

import app.common.base.Failure
import app.ui.common.Resource
import app.common.model.NewsEntity
import com.ralvilia.news.article.ArticleViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ArticleErrorHandler(
        private val viewModel: ArticleViewModel
) : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        timber.log.Timber.e(error.throwable)
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
        val errorState = if (error is Failure.NetworkFailure) {
            Resource.Idle<NewsEntity>()
        } else {
            Resource.Error<NewsEntity>(viewModel.errorMessageRes(error))
        }
        viewModel.state.setValue(errorState)
    }
}
