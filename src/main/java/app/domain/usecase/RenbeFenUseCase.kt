package app.domain.usecase

import app.common.base.Result
import app.common.base.Streams
import app.common.contract.ProfileRepository
import app.common.model.EventEntity
import app.common.model.FeedState
import app.common.model.FightEntity
import app.common.model.FightResultEntity
import app.common.model.FighterActionState.ActionIdle
import app.common.model.RatingPromoState
import app.common.model.RatingsEntity
import app.common.model.YourRatingEntity
import app.common.base.Failure
import app.common.util.isTwoDaysInThePast
import app.common.util.isWithinTwoDaysInPast
import app.common.util.toResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import org.joda.time.DateTime
import app.common.rx.applyObservableSchedulers

/**
 * Use case to manage the state of rating the fight
 *
 * @property getFightDetailsUseCase Instance of use case for fight details
 * @property getFightResultsUseCase Instance of use case for fight result items
 * @property getLastCompleteEventUseCase Instance of the use case for events
 * @property getEventDetailsUseCase Instance of use case for event details
 * @property renbeFenRepository Instance of the repository used to load the fight ratings
 * @property schedulerProvider Instance of the [Streams] to manage thread dispatcher
 */
class RenbeFenUseCase(
    internal val getFightDetailsUseCase: FightUseCase,
    internal val getFightResultsUseCase: GetFightUseCase,
    internal val getLastCompleteEventUseCase: EventsUseCaseHolder,
    internal val getEventDetailsUseCase: EventDetailsUseCase,
    internal val renbeFenRepository: ProfileRepository,
    internal val schedulerProvider: Streams
) {

    /**
     * UseCase to get a competition event detail
     *
     * @param competition [FeedState] to get event for
     * @param eventId Id of the event we should get
     */
    internal fun loadCompetitionRatings(
        competition: FeedState,
        eventId: Long?
    ): Single<Result<EventEntity>> =
        when (eventId) {
            // With no event ID, the featured event is taken from the current calendar year's
            // events only. It is used only if it started within the last two days.
            null -> {
                getLastCompleteEventUseCase.getEventsUseCase
                    .getEvents(
                        feedState = competition,
                        page = DateTime.now().year
                    ).map(FeaturedFightSelector)
                    .flatMap {
                        // An upstream error is passed on as an error result instead of being
                        // thrown.
                        when (it) {
                            is Result.Success -> {
                                if (
                                    !it.value.hasBeenCanceled &&
                                    !it.value.hasBeenPostponed &&
                                    it.value.startDate.isWithinTwoDaysInPast
                                ) {
                                    getEventDetailsUseCase.getEventDetails(competition, it.value.id)
                                } else {
                                    // Returned when the featured event is cancelled, postponed or
                                    // too old. The caller sees it as a failed result, not as an
                                    // empty stream.
                                    Single.just(
                                        Result.Error(Failure.TimeoutFailure(Exception("No event to be used!")))
                                    )
                                }
                            }
                            is Result.Error -> Single.just(it.error.toResult<EventEntity>())
                        }
                    }
            }
            else -> getEventDetailsUseCase.getEventDetails(
                competition = competition,
                eventId = eventId
            )
        }

    /**
     * Observe fight's statuses by combining the fight and its results, and also combining its ratings
     * and user's rating choice into a single object
     *
     * @param competition Competition [FeedState] to load fight details from
     * @param eventId Identifier of the event we're loading the fight from
     * @param fightId Identifier of the fight we're loading
     * @param isLoggedIn Indicates if the user is logged in or not
     */
    internal fun observeFightStatuses(
        competition: FeedState,
        eventId: Long,
        fightId: Long,
        isLoggedIn: Boolean
    ): Observable<RatingPromoState> {

        // Failed loads are filtered out, so this emits nothing on error. Zip then completes
        // without ever emitting a state.
        val fightObservable =
            getFightDetailsUseCase.getFights(competition, eventId, fightId)
                .filter(SuccessFilter2)
                .map(FightExtractor)
                .toObservable()

        // Same as the fight stream: an error result produces no emission rather than an error.
        val resultObservable =
            getFightResultsUseCase.getFight(competition, eventId, fightId)
                .filter(SuccessCheck)
                .map(StatusExtractor)
                .toObservable()

        // Zip pairs one fight with one result. Since each source emits at most once, the ratings
        // are subscribed at most once.
        return Observable.zip(
            fightObservable,
            resultObservable,
            FightStatusCombiner
        ).flatMap { items ->
            Observable.combineLatest(
                renbeFenRepository.getYourRating(fightId, eventId),
                renbeFenRepository.getRatings(fightId, eventId).toObservable(),
                RatingCombiner(eventId, items)
            )
        }.map(RenbeFenStatusMapper(isLoggedIn))
            .distinctUntilChanged()
            .applyObservableSchedulers(schedulerProvider)
    }

    /**
     * Class to combine the fight details, results, ratings and fight rating choice into one object
     *
     * @property fight [FightEntity] to be accessed
     * @property fightResult [FightResultEntity] to be accessed
     * @property myRating [YourRatingEntity] to be accessed
     * @property ratings [RatingsEntity] to be accessed
     */
    data class RenbeFenEntity(
        val fight: FightEntity,
        val fightResult: FightResultEntity,
        val myRating: YourRatingEntity,
        val ratings: RatingsEntity
    )

    /**
     * Class for combining the fight to be rated and the results
     */
    private object FightStatusCombiner : BiFunction<FightEntity, FightResultEntity, Pair<FightEntity, FightResultEntity>> {
        override fun apply(fight: FightEntity, fightResult: FightResultEntity): Pair<FightEntity, FightResultEntity> =
            fight to fightResult
    }

    /**
     * Class to conditionally decide the state of the rating promo card to be displayed based on
     * the availability of ratings, result and the user's own rating
     */
    private class RenbeFenStatusMapper(private val isLoggedIn: Boolean) : Function<RenbeFenEntity, RatingPromoState> {

        /**
         * The first matching branch wins, so order matters. Each later branch relies on the
         * earlier conditions having failed.
         */
        override fun apply(item: RenbeFenEntity): RatingPromoState = with(item) {
            // check the condition to show which card type
            when {
                // A logged-in user gets nothing once the fight is two days past, whatever their
                // rating.
                fightResult.state is ActionIdle &&
                        fight.startDate.isTwoDaysInThePast &&
                        isLoggedIn -> RatingPromoState.Empty // show nothing
                // Reached only when logged out. With no votes at all there is nothing to promote.
                fightResult.state is ActionIdle &&
                        fight.startDate.isTwoDaysInThePast &&
                        !isLoggedIn
                        && !myRating.hasRated
                        && ratings.totalVotes == 0L -> RatingPromoState.Empty
                // Here isLoggedIn is always false, because the logged-in case returned above. The
                // vote count is also never zero here.
                fightResult.state is ActionIdle &&
                        fight.startDate.isTwoDaysInThePast && !myRating.hasRated -> {
                    if (!isLoggedIn) {
                        if (ratings.totalVotes > 0L)
                            RatingPromoState.PostRatingPromo(ratings, fight) else RatingPromoState.Empty
                    } else {
                        // `with` is inline, so this return exits apply directly.
                        return RatingPromoState.Empty
                    }
                }
                // no votes have been made yet - ratings.totalVotes = 0
                fightResult.state is ActionIdle &&
                        fight.startDate.isWithinTwoDaysInPast &&
                        !myRating.hasRated &&
                        ratings.totalVotes == 0L -> RatingPromoState.HaveYourSayFirst(fight)
                // The zero-vote case was taken by the branch above. This branch covers fights that
                // already have votes.
                fightResult.state is ActionIdle &&
                        fight.startDate.isWithinTwoDaysInPast &&
                        !myRating.hasRated -> {
                    if (ratings.totalVotes > 0L) RatingPromoState.HaveYourSayPromo(ratings, fight)
                    else RatingPromoState.Empty
                }
                // A logged-in user who has rated within the window sees their own rating next to
                // the totals.
                fightResult.state is ActionIdle &&
                        fight.startDate.isWithinTwoDaysInPast &&
                        myRating.hasRated && isLoggedIn -> {
                    // rated and logged in
                    RatingPromoState.YourRatingPromo(ratings, myRating, fight)
                }
                // Only a rated, logged-out user gets a card here. Any other idle fight matching
                // this check ends as Empty.
                fightResult.state is ActionIdle &&
                        fight.startDate.isBeforeNow -> {
                    // rated and not logged in
                    if (myRating.hasRated && !isLoggedIn)
                        RatingPromoState.YourRatingPromo(
                            ratings,
                            myRating,
                            fight
                        ) else return RatingPromoState.Empty
                }
                // finally return empty as the ultimate alternative
                else -> RatingPromoState.Empty
            }
        }
    }
}
