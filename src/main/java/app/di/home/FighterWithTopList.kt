/*
 * Pairs the fighter captured at construction with the first two news items, and a shorter list
 * passes through whole.
 */
package app.di.home

import app.common.model.AthleteEntity
import app.common.model.NewsEntity

class FighterWithTopList(private val fighter: AthleteEntity) : (List<NewsEntity>) -> Pair<AthleteEntity, List<NewsEntity>> {

    override fun invoke(news: List<NewsEntity>): Pair<AthleteEntity, List<NewsEntity>> =
        Pair(fighter, news.take(2))

}
