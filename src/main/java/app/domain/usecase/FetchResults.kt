package app.domain.usecase

import app.common.base.Result
import app.common.model.AthleteEntity
import app.common.model.EventEntity
import app.common.model.FightEntity
import app.common.model.FightFighterStatsEntity

/*
 * The result types the use cases name: each is the repository's Result of one entity.
 */

typealias FetchAthleteResult = Result<AthleteEntity>

typealias FetchEventDetailsResult = Result<EventEntity>

typealias FetchFightResult = Result<FightEntity>

typealias FetchFightFighterStatisticsResult = Result<FightFighterStatsEntity>
