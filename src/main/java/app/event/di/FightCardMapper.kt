/*
 * Declares a mapper from event detail responses to lists of fights, holding the weight-class and
 * card-segment mappers.
 */
package app.event.di

import app.common.base.Mapper
import app.common.model.FightEntity
import app.espn.event.EventDetailsResponse

class FightCardMapper(
    val weightClassEntityMapper: WeightClassMapper,
    private val fightCardSegmentEntityMapper: FightCardSegmentMapper
) : Mapper<EventDetailsResponse, List<FightEntity>>(
) {
}
