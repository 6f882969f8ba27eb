/*
 * Loads fight status, fight details and per-fighter statistics from FightService and wraps each
 * mapped entity in a Result. Every method follows the same path. It converts the FeedState with
 * competitionMapper, calls the service, builds the entity inside map, and routes any upstream
 * error through errorMapper in onErrorReturn. That includes the IllegalArgumentExceptions thrown
 * inside map for missing required fields, so those reach callers as a failure Result rather than
 * as a stream error. The status and statistics calls pass "no-cache" as the cache-control value.
 * The details call does not.
 */
package app.fight

import io.reactivex.Single
import app.common.base.Result
import app.common.contract.FightRepository
import app.common.model.FeedState
import app.common.model.FeedState2
import app.common.model.FightCardSegment
import app.common.model.FightEntity
import app.common.model.FightFighterStatsEntity
import app.common.model.FightResultEntity
import app.common.util.toResult
import app.data.ErrorToFailureMapper
import app.event.di.CompetitionMapper
import app.event.di.FightCardMapper
import fight.response.FightService
import org.joda.time.DateTime
import kotlin.math.roundToInt

/**
 * Only nested mappers are used from two dependencies: weightClassEntityMapper from
 * fightEntityMapper and stateMapper from fightResultsMapper.
 */
class FightRepositoryImpl(
    private val fightService: FightService,
    private val fightEntityMapper: FightCardMapper,
    private val fightResultsMapper: FightResultsMapper,
    private val competitionMapper: CompetitionMapper,
    private val errorMapper: ErrorToFailureMapper
) : FightRepository {

    /**
     * Optional text fields fall back to an empty string, and period is turned into text, so period
     * 3 gives round "3". A state is required: a missing type or state throws, and the error
     * becomes a failure Result. Once the state check passes, type is known to be non-null, so
     * description and detail read it without a safe call.
     */
    override fun getFight(competition: FeedState, eventId: Long, fightId: Long): Single<Result<FightResultEntity>> = fightService
        .getFightStatus(competitionMapper.mapFrom(competition), eventId, fightId, "no-cache")
        .map<Result<FightResultEntity>> { from ->
            Result.Success(
                FightResultEntity(
                    round = from.period?.toString() ?: "",
                    time = from.displayClock ?: "",
                    result = from.result?.displayName ?: "",
                    resultShort = from.result?.shortDisplayName ?: "",
                    state = from.type?.state?.let { fightResultsMapper.stateMapper.mapFrom(it) } ?: throw IllegalArgumentException("This fight does not have a state!"),
                    description = from.type.description ?: "",
                    detail = from.type.detail ?: ""
                )
            )
        }
        .onErrorReturn { errorMapper.mapFrom(it).toResult() }

    /**
     * The id is required. The fourth value takes the first entry of types, then type, then an
     * empty string. The date uses date, then endDate, and falls back to now when both are null; a
     * malformed date string makes DateTime.parse throw. The weight class comes only from type.text
     * and defaults to FeedState2.Loading. The segment name "prelims1" maps to EarlyPrelims and
     * "prelims2" to Prelims, while any other name, or no segment, gives MainCard. Two competitors
     * are required, so a list with one entry throws "No fighter id!". Winner flags default to
     * false.
     */
    override fun getFightStats(competition: FeedState, eventId: Long, fightId: Long): Single<Result<FightEntity>> = fightService
        .getFight(competitionMapper.mapFrom(competition), eventId, fightId)
        .map<Result<FightEntity>> { from ->
            Result.Success(
                FightEntity(
                    (from.id ?: throw IllegalArgumentException("Fight has no id")).toLong(),
                    from.matchNumber ?: 0,
                    from.description ?: "",
                    from.types?.firstOrNull()?.text ?: from.type?.text ?: "",
                    (from.date ?: from.endDate)?.let { DateTime.parse(it) } ?: DateTime.now(),
                    from.type?.text?.let { fightEntityMapper.weightClassEntityMapper.mapFrom(it) } ?: FeedState2.Loading,
                    from.cardSegment?.let { segment ->
                        when (segment.name ?: "") {
                            "prelims1" -> FightCardSegment.EarlyPrelims
                            "prelims2" -> FightCardSegment.Prelims
                            "main" -> FightCardSegment.MainCard
                            else -> FightCardSegment.MainCard
                        }
                    } ?: FightCardSegment.MainCard,
                    from.competitors?.firstOrNull()?.id?.toLong() ?: throw IllegalArgumentException("No fighter id!"),
                    from.competitors.getOrNull(1)?.id?.toLong() ?: throw IllegalArgumentException("No fighter id!"),
                    from.competitors.firstOrNull()?.winner ?: false,
                    from.competitors.getOrNull(1)?.winner ?: false
                )
            )
        }
        .onErrorReturn { errorMapper.mapFrom(it).toResult() }

    /**
     * A missing category or index yields 0, 0.0 or an empty string, so a list of only 10 stats
     * leaves takedowns, submissions and time in control at their defaults. Counts are rounded with
     * roundToInt, so 2.5 becomes 3, and a NaN value throws, which ends as a failure Result.
     * Accuracy stays a Double, and time in control uses displayValue instead of value.
     */
    override fun getFightRounds(
        competition: FeedState,
        eventId: Long,
        fightId: Long,
        competitorId: Long
    ): Single<Result<FightFighterStatsEntity>> = fightService
        .getFighterStatistics(
            competition = competitionMapper.mapFrom(competition),
            eventId = eventId,
            fightId = fightId,
            athleteId = competitorId,
            cacheControl = "no-cache"
        )
        .map<Result<FightFighterStatsEntity>> {
            // Each stat is read by its fixed position in the first category
            Result.Success(
                FightFighterStatsEntity(
                    knockDowns = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(0)?.value?.let { value -> value.roundToInt() } ?: 0,
                    totalStrikesAttempted = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(1)?.value?.let { value -> value.roundToInt() } ?: 0,
                    totalStrikesLanded = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(2)?.value?.let { value -> value.roundToInt() } ?: 0,
                    sigStrikesAttempted = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(3)?.value?.let { value -> value.roundToInt() } ?: 0,
                    sigStrikesLanded = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(4)?.value?.let { value -> value.roundToInt() } ?: 0,
                    takedownsAttempted = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(23)?.value?.let { value -> value.roundToInt() } ?: 0,
                    takedownsLanded = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(24)?.value?.let { value -> value.roundToInt() } ?: 0,
                    takedownAccuracy = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(26)?.value ?: 0.0,
                    submissions = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(39)?.value?.let { value -> value.roundToInt() } ?: 0,
                    timeInControl = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(41)?.displayValue ?: "",
                )
            )
        }
        .onErrorReturn { errorMapper.mapFrom(it).toResult() }

}
