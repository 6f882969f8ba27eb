/*
 * Serves a venue by trying the Room cache first and the remote service second, turning each
 * source's output into a Result. Both pipelines catch errors through ErrorResultMapper, so errors
 * arrive as Results instead of error signals. A venue fetched from the network is stored in the
 * cache before it is emitted.
 */
package app.venue.di

import app.common.base.Result
import app.common.contract.FightCardRepository
import app.common.model.FeedState
import app.common.model.VenueEntity
import app.common.util.toResult
import app.data.ErrorToFailureMapper
import app.event.di.CompetitionMapper
import app.venue.dao.VenueDao
import app.venue.dao.VenueRoomEntity
import app.venue.remote.VenueMapper
import app.venue.remote.VenueService
import io.reactivex.Single
import io.reactivex.functions.Function

class VenueRepository(
    private val venueDao: VenueDao,
    private val venueService: VenueService,
    private val errorMapper: ErrorToFailureMapper,
    private val venueEntityMapper: VenueMapper,
    private val competitionEntityMapper: CompetitionMapper
    ) : FightCardRepository {



    override fun getVenue(competition: FeedState, venueId: Long): Single<Result<VenueEntity>> {
        // Turns the feed state into the competition string used as a path segment of the request.
        val competitionId = competitionEntityMapper.mapFrom(competition)
        // A missing row arrives as an error, which becomes a non-success Result, so the concat
        // below moves on to the network.
        val cache = venueDao.getVenue(venueId)
            .map { roomEntity ->
                VenueEntity(roomEntity.id, roomEntity.fullName,
                    roomEntity.city, roomEntity.country).toResult()
            }.onErrorReturn(ErrorResultMapper())

        // Nothing runs until subscription; the concat only subscribes here when the cache gave no
        // Success, because firstOrError stops at the first Success.
        val network = venueService.getVenue(competitionId, venueId)
        .map { response ->
            val id = response.id ?: throw IllegalArgumentException("Venue does not have an id!")
            // Missing names or address parts become empty strings; a missing or non-numeric id
            // throws and is caught by onErrorReturn. For example, id "42" becomes 42L.
            VenueEntity(id.toLong(), response.fullName ?: "",
                response.address?.city ?: "", response.address?.country ?: "").toResult()
        }.flatMap {result ->
            when (result) {
                // Store a successfully fetched venue before handing it on
                is Result.Success -> {
                    // The Result is emitted only after the insert completes; if the insert fails,
                    // the error goes to onErrorReturn instead.
                    venueDao.insertVenue(
                        VenueRoomEntity(
                            result.value.id,
                            result.value.fullName,
                            result.value.city,
                            result.value.country
                        )
                    ).andThen(Single.just(result))
                }
                else -> Single.just(result)
            }
        }.onErrorReturn(ErrorResultMapper())


        // Use the first successful result (cache before network), otherwise fall back to the network result
        return Single.concat(cache, network)
            .filter { it is Result.Success}
            .firstOrError()
           .onErrorResumeNext(network)
    }

    /**
     * An inner class so it can use errorMapper; it is the onErrorReturn handler for both sources
     * and turns a throwable into a Result built from errorMapper's output.
     */
    inner class ErrorResultMapper : Function<Throwable, Result<VenueEntity>> {
        override fun apply(t: Throwable): Result<VenueEntity> {
            val mappedError = errorMapper.mapFrom(t)

            return mappedError.toResult()
        }
    }


}
