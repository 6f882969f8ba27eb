package app.domain.usecase

import app.common.base.Streams

/**
 * Groups fight-related use cases. FightStatsFlatMapper reads three of them.
 */
class FightUseCases(val getEventDetailsUseCase: EventDetailsUseCase,
                    val getAthleteUseCase: GetAthleteUseCase,
                    val getFightResultsUseCase: GetFightUseCase,
                    val getFightFighterStatsUseCase: FightStatisticsUseCase,
                    val schedulerProvider: Streams)
