package app.fight

import a0.c.r
import app.common.base.Result
import app.common.contract.FightRepository
import app.common.model.FeedState
import app.common.model.FightCardSegment
import app.common.model.FightEntity
import app.common.model.FightFighterStatsEntity
import app.common.model.FightResult
import app.common.model.FightStatus
import app.common.util.toResult
import app.data.ErrorToFailureMapper
import app.event.di.CompetitionMapper
import app.event.di.FightCardMapper
import fight.response.FightService

class FightRepositoryImpl(
    private val fightService: FightService,
    private val fightEntityMapper: FightCardMapper,
    private val fightResultsMapper: FightResultsMapper,
    private val competitionMapper: CompetitionMapper,
    private val errorMapper: ErrorToFailureMapper
) : FightRepository {

    /**
     * Sends "no-cache" with the request. A missing type or state throws IllegalArgumentException,
     * and every other missing field becomes "". Because the state argument is evaluated before the
     * description argument and throws when type is null, from.type is known non-null in the later
     * arguments.
     */
    override fun getFight(competition: FeedState, eventId: Long, fightId: Long): r<Result<FightResult>> = fightService
        .getFightResults(competitionMapper.toKey(competition), eventId, fightId, "no-cache")
        .h<Result<FightResult>> { from ->
            Result.Success(
                FightResult(
                    periodRound = from.period?.toString() ?: "",
                    clock = from.displayClock ?: "",
                    finishDisplayMethodName = from.result?.displayName ?: "",
                    finishShortDisplayName = from.result?.shortDisplayName ?: "",
                    state = from.type?.state?.let { fightResultsMapper.stateMapper.toState(it) } ?: throw IllegalArgumentException("This fight does not have a state!"),
                    finishDescription = from.type.description ?: "",
                    finishDetail = from.type.detail ?: ""
                )
            )
        }
        .k { errorMapper.mapFailure(it).toResult() }

    /**
     * Throws when the fight id or either of the first two competitor ids is missing. Competitor
     * lookup order matters: the first lookup throws if competitors is null, so the second can use
     * it without a null check. A missing winner flag counts as false. The status text prefers the
     * first entry of statuses over status. A missing date falls back to startDate, and then to
     * g0.b.a.b(). A missing or unrecognised segment name maps to Main.
     */
    override fun getFightStats(competition: FeedState, eventId: Long, fightId: Long): r<Result<FightEntity>> = fightService
        .getFight(competitionMapper.toKey(competition), eventId, fightId)
        .h<Result<FightEntity>> { from ->
            Result.Success(
                FightEntity(
                    (from.id ?: throw IllegalArgumentException("Fight has no id")).toLong(),
                    from.matchNumber ?: 0,
                    from.description ?: "",
                    from.statuses?.firstOrNull()?.type ?: from.status?.type ?: "",
                    (from.date ?: from.startDate)?.let { g0.b.a.b.D(it) } ?: g0.b.a.b(),
                    from.status?.type?.let { fightEntityMapper.statusMapper.toStatus(it) } ?: FightStatus.Default,
                    from.segment?.let { segment ->
                        when (segment.name ?: "") {
                            "prelims1" -> FightCardSegment.Prelims1
                            "prelims2" -> FightCardSegment.Prelims2
                            "main" -> FightCardSegment.Main
                            else -> FightCardSegment.Main
                        }
                    } ?: FightCardSegment.Main,
                    from.competitors?.firstOrNull()?.id?.toLong() ?: throw IllegalArgumentException("No fighter id!"),
                    from.competitors.getOrNull(1)?.id?.toLong() ?: throw IllegalArgumentException("No fighter id!"),
                    from.competitors.firstOrNull()?.winner ?: false,
                    from.competitors.getOrNull(1)?.winner ?: false
                )
            )
        }
        .k { errorMapper.mapFailure(it).toResult() }

    /**
     * Sends "no-cache" with the request. A missing category, or a stats list too short for an
     * index, gives 0, 0.0 or "" instead of failing. takedownsShotsDisplay keeps the raw Double
     * value, and cageBottomPositionTime uses displayValue rather than value.
     */
    override fun getFightRounds(
        competition: FeedState,
        eventId: Long,
        fightId: Long,
        competitorId: Long
    ): r<Result<FightFighterStatsEntity>> = fightService
        .getFightFighterStats(
            competition = competitionMapper.toKey(competition),
            eid = eventId,
            cid = fightId,
            acid = competitorId,
            cacheControl = "no-cache"
        )
        .h<Result<FightFighterStatsEntity>> {
            // Each stat is read by its fixed position in the first category
            Result.Success(
                FightFighterStatsEntity(
                    controlTime = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(0)?.value?.let { value -> a0.c.c0.a.J1(value) } ?: 0,
                    connectAttempts = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(1)?.value?.let { value -> a0.c.c0.a.J1(value) } ?: 0,
                    ssAttempted = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(2)?.value?.let { value -> a0.c.c0.a.J1(value) } ?: 0,
                    ssLanded = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(3)?.value?.let { value -> a0.c.c0.a.J1(value) } ?: 0,
                    ssAbsorbed = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(4)?.value?.let { value -> a0.c.c0.a.J1(value) } ?: 0,
                    takedownsLanded = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(23)?.value?.let { value -> a0.c.c0.a.J1(value) } ?: 0,
                    passAttemptsDisplay = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(24)?.value?.let { value -> a0.c.c0.a.J1(value) } ?: 0,
                    takedownsShotsDisplay = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(26)?.value ?: 0.0,
                    bloodAmount = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(39)?.value?.let { value -> a0.c.c0.a.J1(value) } ?: 0,
                    cageBottomPositionTime = it.splits?.categories?.firstOrNull()?.stats?.getOrNull(41)?.displayValue ?: "",
                )
            )
        }
        .k { errorMapper.mapFailure(it).toResult() }

}
