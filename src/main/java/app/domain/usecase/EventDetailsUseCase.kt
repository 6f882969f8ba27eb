package app.domain.usecase

import app.common.base.Streams
import app.common.contract.EventRepository
import app.common.model.FeedState
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

class EventDetailsUseCase(
  private val eventsRepository: EventRepository,
  private val schedulerProvider: Streams
) {

  /**
   * Fetches one event's details and applies the provided schedulers to the returned Single.
   */
  fun getEventDetails(
    competition: FeedState,
    eventId: Long
  ): Single<FetchEventDetailsResult> =
    eventsRepository.getEventFight(competition, eventId).applySingleSchedulers(schedulerProvider)

  /**
   * The invoke form that the event screens' helpers call: the same as getEventDetails.
   */
  operator fun invoke(competition: FeedState, eventId: Long): Single<FetchEventDetailsResult> =
    getEventDetails(competition, eventId)

  /**
   * The id of the event's video playlist, from the remote config's "playlists" list; empty when
   * the event has none.
   */
  fun getPlaylistId(eventId: Long): String = eventsRepository.getEventName(eventId)
}
