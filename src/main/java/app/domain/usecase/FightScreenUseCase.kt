/*
 * Builds the promo state for one fight screen and picks the event to show. The fight-detail and
 * fight-result streams are each cut down to successes, zipped into a pair, enriched with the
 * user's prediction and turned into a PromoState. The event lookup uses the given id or falls back
 * to this year's main event.
 */
package app.domain.usecase

import app.common.base.Failure
import app.common.base.Result
import app.common.base.Streams
import app.common.contract.CompetitionRepository
import app.common.model.FeedState
import app.common.model.PromoState
import app.common.rx.applyObservableSchedulers
import app.common.util.isWithinOneWeek
import app.common.util.toResult
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

class FightScreenUseCase(
  private val getFightDetailsUseCase: FightUseCase,
  private val getFightResultsUseCase: GetFightUseCase,
  private val getUpcomingEventUseCase: GetMainEventUseCase,
  private val getEventDetailsUseCase: EventDetailsUseCase,
  val predictionRepository: CompetitionRepository,
  val schedulerProvider: Streams
) {

  fun observeFightDetails(
    competition: FeedState,
    eventId: Long,
    fightId: Long,
    isCurrent: Boolean
  ): Observable<PromoState> {
    // An error result is dropped by the filter, so this stream completes empty and the zip below
    // emits nothing.
    val fightEntityStream = getFightDetailsUseCase.getFights(competition, eventId, fightId)
        .filter(IsSuccessFilter)
        .map(FighterResultMapper)
        .toObservable()

    val fightStatusStream = getFightResultsUseCase.getFight(competition, eventId, fightId)
        .filter(SuccessFilter())
        .map(FightSsoMapper)
        .toObservable()

    // Zip pairs one item from each stream; distinctUntilChanged then stops repeated identical
    // promo states from reaching subscribers.
    return Observable.zip(
        fightEntityStream, fightStatusStream,
        FightStatusCombiner
    )
        .flatMap { predictionRepository.getCompetitionFights(fightId, eventId).map(PredictionMapper(it)) }
        .map(FightStateMapper(isCurrent))
        .distinctUntilChanged()
        .applyObservableSchedulers(schedulerProvider)
  }

  fun getEventDetailsOrUpcoming(
    competition: FeedState,
    eventId: Long?
  ): Single<FetchEventDetailsResult> =
    if (eventId != null) {
      getEventDetailsUseCase.getEventDetails(competition, eventId)
    } else {
      // With no id, the current year's main event is used only if it is neither canceled nor
      // postponed and starts within one week; otherwise an error result is returned instead of
      // details.
      getUpcomingEventUseCase.getMainEvent(
          competition,
          DateTime().year
      )
          .flatMap { result ->
            when (result) {
              is Result.Success -> {
                val event = result.value
                when {
                  event.hasBeenCanceled || event.hasBeenPostponed || !event.startDate.isWithinOneWeek() -> Single.just(
                      Result.Error(Failure.TimeoutFailure(Exception("No event to be used!")))
                  )
                  else -> getEventDetailsUseCase.getEventDetails(competition, event.id)
                }
              }
              is Result.Error -> Single.just(result.error.toResult())
            }
          }
    }
}
