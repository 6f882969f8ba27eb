/*
 * Groups an athlete repository and a Streams scheduler provider into one value.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.AthleteRepository

internal class AthleteDependencies(
    val athleteRepository: AthleteRepository,
    val schedulerProvider: Streams
)
