/*
 * Fetches fight events and ticket data from the remote event APIs, converts the responses into app
 * entities, and writes parsed events into the local Room store. Each Single maps its response and
 * lets any exception thrown while parsing or saving fall through to onErrorReturn. There the error
 * mapper turns it into a Result failure, so callers receive a Result rather than an error signal.
 * Event pages come from the local store while its rows are less than a day old, and from the
 * scoreboard endpoint otherwise. Playlist ids are looked up in a JSON list held in Firebase Remote
 * Config.
 */
package com.app.data.events

import app.common.base.Failure
import app.common.base.Result
import app.common.model.EventEntity
import app.common.model.FeedState
import app.common.model.FightCardSegment
import app.common.model.FightEntity
import app.common.model.TicketEntity
import app.common.model.FeedState2 as WeightClass
import app.common.contract.EventRepository as EventsRepository
import app.common.util.isNotOutOfDateByOneDay
import app.common.util.toResult
import app.data.ErrorToFailureMapper
import app.espn.event.EventApi
import app.espn.event.ScoreboardApi
import app.event.dao.EventRoomStore
import app.event.di.CompetitionMapper
import app.event.di.EventRoomEntityMapper
import app.event.di.FightMapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * Takes the DAO, the two remote APIs and the mappers through its constructor. competitionMapper
 * turns a FeedState into the key that both APIs and the DAO are queried with.
 */
class EventRepository(
    private val eventsDao: EventRoomStore,
    private val eventsService: ScoreboardApi,
    private val eventDetailsService: EventApi,
    private val errorMapper: ErrorToFailureMapper,
    private val eventsMapper: EventRoomEntityMapper,
    private val ticketsMapper: FightMapper,
    private val competitionMapper: CompetitionMapper,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) : EventsRepository {

    /**
     * Returns pricing for the first ticket listing only. Missing numeric fields default to zero
     * and a missing link gives an empty url. A listing without an id, or an empty or absent items
     * list, makes requireNotNull throw inside map, which onErrorReturn turns into an error Result.
     */
    override fun getEvent(
        competition: FeedState,
        eventId: Long,
    ): Single<Result<TicketEntity>> =
        eventDetailsService.getEventTickets(
            competitionMapper.mapFrom(competition),
            eventId
        )
            .map<Result<TicketEntity>> { response ->
                Result.Success(
                    TicketEntity(
                        id = requireNotNull(response.items?.firstOrNull()?.id) {
                            "Ticket doesnt have an id!"
                        }.toLong(),
                        maxPrice = response.items?.firstOrNull()?.maxPrice ?: 0.0,
                        startingPrice = response.items?.firstOrNull()?.startingPrice ?: 0.0,
                        numberAvailable = response.items?.firstOrNull()?.numberAvailable ?: 0,
                        totalPostings = response.items?.firstOrNull()?.totalPostings ?: 0,
                        url = response.items?.firstOrNull()?.links?.firstOrNull()?.href ?: "",
                    )
                )
            }
            .onErrorReturn { error ->
                errorMapper.mapFrom(error).toResult()
            }

    /**
     * Loads one event with its fights, converts it, saves it to Room and then emits it. A missing
     * required field (event id, status state, fight id or either fighter id), or an unparsable
     * date or venue number, throws inside map and ends as an error Result, so one malformed fight
     * drops the whole event.
     */
    override fun getEventFight(
        competition: FeedState,
        eventId: Long,
    ): Single<Result<EventEntity>> =
        eventDetailsService.getEvent(competitionMapper.mapFrom(competition), eventId)
            .map<Result<EventEntity>> { response ->
                val id = requireNotNull(response.id) {
                    "Event id does not exist!"
                }.toLong()

                // With name "Card 12: Red vs Blue" and no shortName, name becomes "Card 12" and
                // mainFight " Red vs Blue", keeping the leading space. A name without a colon
                // lands whole in both fields, because substringBefore and substringAfter return
                // the full string when the delimiter is absent. A missing date falls back to now,
                // and endDate is always start plus one day. venueId is the number between
                // "venues/" and "?" in the venue ref, so ".../venues/1234?lang=en" gives 1234.
                Result.Success(
                    EventEntity(
                        id = id,
                        name = response.shortName ?: response.name?.substringBefore(":").orEmpty(),
                        mainFight = response.name?.substringAfter(":").orEmpty(),
                        startDate = response.date?.let { DateTime.parse(it) } ?: DateTime.now(),
                        endDate = (response.date?.let { DateTime.parse(it) } ?: DateTime.now()).plusDays(1),
                        year = (response.date?.let { DateTime.parse(it) } ?: DateTime.now()).year,
                        lastUpdatedAt = DateTime.now(),
                        imageUrl = "events/${id}.jpg",
                        venueId = response.venues?.firstOrNull()?.ref?.substringAfter("venues/")
                            ?.substringBefore("?")?.toLong() ?: 0,
                        state = eventsMapper.stateMapper.mapFrom(
                            requireNotNull(response.status?.type?.state) { "Event has no status!" }
                        ),
                        competition = response.league?.ref?.let {
                            // Uses the last path segment of the league ref, with any query
                            // removed, as the competition key: ".../leagues/ufc?lang=en" yields
                            // "ufc". An event without a league ref gets FeedState.Empty.
                            eventsMapper.competitionEntityMapper.toCompetition(
                                it.substringAfterLast("/").substringBefore("?")
                            )
                        }
                            ?: FeedState.Empty,
                        hasBeenCanceled = response.status?.type?.name == "STATUS_CANCELED",
                        hasBeenPostponed = response.status?.type?.name == "STATUS_POSTPONED",
                        fights = response.competitions?.map { fight ->
                            FightEntity(
                                fightId = requireNotNull(fight?.id) { "Fight has no id" }.toLong(),
                                fightNumber = fight?.matchNumber ?: 0,
                                description = fight?.description.orEmpty(),
                                type = fight?.types?.firstOrNull()?.text
                                    ?: fight?.type?.text.orEmpty(),
                                startDate = (fight?.date ?: fight?.endDate)?.let { DateTime.parse(it) }
                                    ?: DateTime.now(),
                                weightClass = fight?.type?.text?.let {
                                    // The weight class comes from the single type text and stays
                                    // Loading when that text is missing, while the fight type
                                    // prefers the first entry of the types list. For the card
                                    // segment, "prelims1" maps to EarlyPrelims, and "prelims2",
                                    // any other name or no name all map to Prelims. Both fighter
                                    // ids are required, so each fight needs at least two
                                    // competitors.
                                    eventsMapper.fightEntityMapper.weightClassEntityMapper.mapFrom(it)
                                }
                                    ?: WeightClass.Loading,
                                fightCardSegment = when (fight?.cardSegment?.name) {
                                    "main" -> FightCardSegment.MainCard
                                    "prelims1" -> FightCardSegment.EarlyPrelims
                                    "prelims2" -> FightCardSegment.Prelims
                                    else -> FightCardSegment.Prelims
                                },
                                fighterOneId = requireNotNull(fight?.competitors?.firstOrNull()?.id?.toLong()) {
                                    "No fighter id!"
                                },
                                fighterTwoId = requireNotNull(fight?.competitors?.getOrNull(1)?.id?.toLong()) {
                                    "No fighter id!"
                                },
                                fighterOneWon = fight?.competitors?.firstOrNull()?.winner ?: false,
                                fighterTwoWon = fight?.competitors?.getOrNull(1)?.winner ?: false,
                            )
                        }
                            .orEmpty(),
                    )
                )
            }
            .flatMap<Result<EventEntity>> { eventEntity ->
                if (eventEntity is Result.Success) {
                    // The save must complete before the entity is emitted. If the write fails, the
                    // error reaches onErrorReturn and the caller gets a failure even though the
                    // network call succeeded.
                    eventsDao.saveEvent(eventsMapper.map(eventEntity.value))
                        .andThen(Single.just(eventEntity))
                } else {
                    Single.just(eventEntity)
                }
            }
            .onErrorReturn { error ->
                errorMapper.mapFrom(error).toResult()
            }


    /**
     * Gson target for one entry of the remote config playlist array, matched to the JSON by the
     * serialized names.
     */
    data class Playlist(
        @SerializedName("eventId")
        val eventId: Long,
        @SerializedName("playlistId")
        val playlistId: String?,
    )

    /**
     * Parses the whole config list on each call and returns the playlistId of the first entry
     * whose eventId matches. It returns an empty string when nothing matches or that entry's
     * playlistId is null. A value Gson cannot parse makes fromJson throw, and nothing here catches
     * it.
     */
    override fun getEventName(
        eventId: Long,
    ): String {
        val playlistList = firebaseRemoteConfig.getString("playlists")
        /**
         * The anonymous TypeToken keeps the generic List<Playlist> element type at runtime, so
         * Gson builds Playlist objects instead of generic maps.
         */
        val playlistListType = object : TypeToken<List<Playlist>>() {}.type
        val playlists = Gson().fromJson<List<Playlist>>(playlistList, playlistListType)
        val playlist = playlists?.firstOrNull { it.eventId == eventId }
        return playlist?.playlistId ?: ""
    }

    /**
     * Subscribes to the Room load first and only reaches the network when that result is rejected.
     * The filter accepts a Success whose first event was updated within a day, and firstOrError
     * then stops concat, so a fresh cache skips the request. If neither source passes,
     * firstOrError fails and onErrorResumeNext subscribes to remote again. A network error Result
     * is therefore requested twice, and the second one is returned. An empty remote list makes
     * first() throw inside the filter, which leads to the same second request.
     */
    override fun getEventsPage(
        competition: FeedState,
        page: Int,
    ): Single<Result<List<EventEntity>>> {

        // The same key and page address both the cached rows and the scoreboard request.
        val key = competitionMapper.mapFrom(competition)

        val load = eventsDao.loadEvents(key, page)
            .map<Result<List<EventEntity>>> { events ->
                if (events.isEmpty()) {
                    // An empty page is reported as an error, so the filter below rejects it and
                    // the network is tried. This also keeps first() in the filter from running on
                    // an empty cached list.
                    Result.Error(Failure.UnknownFailure(Exception("Nothing in data base!")))
                } else {
                    Result.Success(events.map {
                        // Stored rows carry no fights, so cached pages always have an empty fights
                        // list. Times are rebuilt from the stored values with the DateTime
                        // constructor.
                        EventEntity(
                            id = it.id,
                            name = it.name,
                            mainFight = it.mainFight,
                            startDate = DateTime(it.startDate),
                            endDate = DateTime(it.endDate),
                            year = it.year,
                            lastUpdatedAt = DateTime(it.lastUpdatedAt),
                            imageUrl = it.imageUrl,
                            venueId = it.venueId,
                            state = eventsMapper.stateMapper.mapFrom(it.eventState),
                            competition = eventsMapper.competitionEntityMapper.toCompetition(
                                it.competition
                            ),
                            hasBeenCanceled = it.hasBeenCanceled,
                            hasBeenPostponed = it.hasBeenPostponed,
                            fights = emptyList()
                        )
                    })
                }
            }
            .onErrorReturn { error ->
                errorMapper.mapFrom(error).toResult()
            }

        // Every event parsed here gets lastUpdatedAt set to now, so a successful non-empty page
        // always passes the freshness filter.
        val remote = eventsService.getScoreboard(key, page)
            .map<Result<List<EventEntity>>> { response ->
                Result.Success(
                    response.events?.map { event ->
                        val id = requireNotNull(event?.id) {
                            "Event id does not exist!"
                        }.toLong()

                        EventEntity(
                            id = id,
                            name = event?.shortName ?: event?.name?.substringBefore(":").orEmpty(),
                            mainFight = event?.name?.substringAfter(":").orEmpty(),
                            startDate = event?.date?.let { DateTime.parse(it) } ?: DateTime.now(),
                            endDate = (event?.date?.let { DateTime.parse(it) } ?: DateTime.now()).plusDays(1),
                            year = (event?.date?.let { DateTime.parse(it) }
                                ?: DateTime.now()).year,
                            lastUpdatedAt = DateTime.now(),
                            imageUrl = "events/${id}.jpg",
                            venueId = event?.venues?.firstOrNull()?.id?.toLong() ?: 0,
                            state = eventsMapper.stateMapper.mapFrom(
                                requireNotNull(event?.status?.type?.state) { "Event has no status!" }
                            ),
                            competition = response.leagues?.firstOrNull()?.slug?.let {
                                // The scoreboard slug "one" is renamed to "ofc" before lookup, and
                                // the first league in the response is applied to every event on
                                // the page. Unlike the detail call, venueId here comes from the
                                // venue's id field rather than its ref.
                                eventsMapper.competitionEntityMapper.toCompetition(
                                    if (it == "one") "ofc" else it
                                )
                            }
                                ?: FeedState.Empty,
                            hasBeenCanceled = event?.status?.type?.name == "STATUS_CANCELED",
                            hasBeenPostponed = event?.status?.type?.name == "STATUS_POSTPONED",
                            fights = emptyList()
                        )
                    } ?: emptyList()
                )
            }
            .flatMap<Result<List<EventEntity>>> { responseResult ->
                if (responseResult is Result.Success) {
                    // Stores every event of the page before emitting. A failed write turns the
                    // result into an error Result through onErrorReturn, and the filter then
                    // rejects it.
                    eventsDao.saveEvents(responseResult.value.map { event ->
                        eventsMapper.map(event)
                    })
                        .andThen(Single.just(responseResult))
                } else {
                    Single.just(responseResult)
                }
            }
            .onErrorReturn { error -> errorMapper.mapFrom(error).toResult() }

        // Cached events are used while updated within the last day; otherwise the network result is used.
        return Single.concat(load, remote)
            .filter { result ->
                result is Result.Success && result.value.first().lastUpdatedAt.isNotOutOfDateByOneDay()
            }
            .firstOrError()
            .onErrorResumeNext(remote)
    }
}
