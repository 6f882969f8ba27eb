/*
 * Holds fight and athlete repositories plus a scheduler provider; FightDetailsMapper reads its
 * repositories here.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.AthleteRepository
import app.common.contract.FightRepository

class FightDataSources(
  val fightRepository: FightRepository,
  val athleteRepository: AthleteRepository,
  val schedulerProvider: Streams
)
