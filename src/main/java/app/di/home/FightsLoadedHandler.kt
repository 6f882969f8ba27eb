package app.di.home

import app.common.model.NewsEntity
import app.ui.common.Resource
import com.ralvilia.main.home.HomeViewModel

class FightsLoadedHandler(private val viewModel: HomeViewModel) : (List<NewsEntity>) -> Unit {

    /**
     * The first five articles go to the state (the hero and the items under it), the rest to
     * newsItems; an empty page shows Empty.
     */
    override fun invoke(news: List<NewsEntity>) {
        if (news.isEmpty()) {
            viewModel.state.value = Resource.Empty()
        } else {
            viewModel.state.value = Resource.Success(news.take(5))
            viewModel.newsItems.value = news.drop(5)
        }
    }

}
