/*
 * Publishes a fighter-and-news pair to fighterNewsData only when the news list is non-empty.
 */
package app.di.home

import app.common.model.AthleteEntity
import app.common.model.NewsEntity
import com.ralvilia.main.home.HomeViewModel

class ForwardFighterNews(private val viewModel: HomeViewModel) :
    (Pair<AthleteEntity, List<NewsEntity>>) -> Unit {

    override fun invoke(news: Pair<AthleteEntity, List<NewsEntity>>) {
        // An empty list writes nothing, so the previous fighter news stays in place.
        if (news.second.isNotEmpty()) {
            viewModel.fighterNewsData.value = news
        }
    }

}
