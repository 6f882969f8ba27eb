/*
 * Holds an athlete repository and a scheduler provider as public properties, with no behavior of
 * its own.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.AthleteRepository

class AthleteRankingFactory(val athleteRepository: AthleteRepository, val schedulerProvider: Streams)
