/*
 * Groups a FightCardRepository, exposed as venueRepository, with a Streams scheduler provider.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.FightCardRepository

class VenueDependencies(
    val venueRepository: FightCardRepository,
    val schedulerProvider: Streams
)
