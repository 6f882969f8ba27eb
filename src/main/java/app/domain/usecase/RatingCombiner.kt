/*
 * Joins a user's rating and the overall ratings with one fight and its result, producing a
 * RenbeFenEntity for the given event.
 */
package app.domain.usecase

import app.common.model.FightEntity
import app.common.model.FightResultEntity
import app.common.model.RatingsEntity
import app.common.model.YourRatingEntity
import io.reactivex.functions.BiFunction

class RatingCombiner(private val eventId: Long,
                     private val fightData: Pair<FightEntity, FightResultEntity>)
    : BiFunction<YourRatingEntity, RatingsEntity, RenbeFenUseCase.RenbeFenEntity> {
    /**
     * The fight is copied with eventId set to this combiner's event, whatever value it held
     * before.
     */
    override fun apply(myRating: YourRatingEntity, ratings: RatingsEntity) =
            fightData.first.copy(eventId = eventId).let { fight ->
                RenbeFenUseCase.RenbeFenEntity(fight, fightData.second, myRating, ratings)
            }
}
