/*
 * Exposes a StateMapper that the repository uses to convert a fight's reported state.
 */
package app.fight

import app.common.base.Mapper
import app.common.model.FightResultEntity
import app.event.di.StateMapper
import fight.response.FightResultResponse

class FightResultsMapper(val stateMapper: StateMapper) : Mapper<FightResultResponse, FightResultEntity>()
