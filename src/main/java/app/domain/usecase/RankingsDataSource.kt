package app.domain.usecase

import app.common.base.Streams
import app.common.contract.RankingRepository

/**
 * Groups the ranking repository with the scheduler used for ranking lookups.
 */
class RankingsDataSource(
  val rankingsRepository: RankingRepository,
  val schedulerProvider: Streams
) {
  /**
   * The scheduler provider under the name the weight-class table reads it by.
   */
  val schedulers: Streams get() = schedulerProvider
}
