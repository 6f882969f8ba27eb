package com.ralvilia.data.predictor

import a0.c.b
import a0.c.e
import a0.c.r
import a0.c.u
import a0.c.z.e.e.x_2
import androidx.annotation.Keep
import app.fight.FinishMethodMapper
import app.prediction.room.PredictionDao
import app.prediction.room.PredictionRoomEntity
import app.common.base.Result
import app.common.base.Streams
import app.common.model.PredictionEntity
import app.common.model.PredictionStatsEntity
import app.common.model.ProfileUpdateState.ProfileCancelled
import app.common.model.ProfileUpdateState.ProfileIdle
import app.common.model.ProfileUpdateState.ProfileLoading
import app.common.model.ProfileUpdateState.ProfileSaved
import app.common.model.ProfileUpdateState.ProfileUnknown
import app.common.contract.CompetitionRepository
import app.ufc.domain.util.toFightMethodText
import d.j.a.c.o.f
import d.j.a.c.o.j
import d.j.c.p.l

class PredictionRepositoryImpl(
    private val schedulerProvider: Streams,
    private val predictorDao: PredictionDao,
    private val finishTypeMapper: FinishMethodMapper,
    private val firestore: l,
) : CompetitionRepository {

    /**
     * The placeholder uses -1 for fighter and round and isLocalCache false, so callers can tell it
     * apart from a stored prediction, which sets isLocalCache true.
     */
    override fun getCompetitionFights(fightId: Long, eventId: Long): a0.c.l<PredictionEntity> =
        x_2(
            predictorDao.getPredictions(fightId, eventId)
                .r { prediction ->
                    PredictionEntity(
                        eventId = prediction.eventId,
                        fightId = prediction.fightId,
                        fighterPredictedId = prediction.fighterPredictedId,
                        round = prediction.round,
                        finishType = finishTypeMapper.toFinishMethod(prediction.finishType),
                        isLocalCache = true
                    )
                }
                .t(
                    PredictionEntity(
                        eventId = eventId,
                        fightId = fightId,
                        fighterPredictedId = -1,
                        round = -1,
                        finishType = ProfileUnknown,
                        isLocalCache = false
                    )
                ),
            // On error, emit the same empty prediction
            a0.c.z.b.a.i(PredictionEntity(
                eventId = eventId,
                fightId = fightId,
                fighterPredictedId = -1,
                round = -1,
                finishType = ProfileUnknown,
                isLocalCache = false
            ))
        ).l()

    override fun saveCompetition(prediction: PredictionEntity): b {
        // Must stay identical to the document string built in getCompetition, or saved predictions
        // would not be counted there.
        val document = "Predict_Event_${prediction.eventId}_Fight_${prediction.fightId}"
        val data = hashMapOf(
            "fighter_predicted" to prediction.fighterPredictedId,
            "round_predicted" to prediction.round,
            "finish_type_predicted" to toFightMethodText(prediction.finishType)
        )
        // Writes to Firestore first, then stores the prediction locally
        return a0.c.z.e.a.a(
            a0.c.z.e.a.b(e { emitter ->
                firestore.a(document)
                    .c(data)
                    .d(j.a, EmitterCompleteListener(emitter))
            })
                .d(schedulerProvider.secondary()),
            predictorDao.insertPrediction(
                PredictionRoomEntity(
                    eventId = prediction.eventId,
                    fightId = prediction.fightId,
                    fighterPredictedId = prediction.fighterPredictedId,
                    round = prediction.round,
                    finishType = when (prediction.finishType) {
                        // This when has no else branch, so a new ProfileUpdateState subtype stops
                        // compilation here until it gets a stored string.
                        ProfileIdle -> "Decision"
                        ProfileLoading -> "TKO"
                        ProfileSaved -> "KO"
                        ProfileCancelled -> "Submission"
                        ProfileUnknown -> ""
                    }
                )
            )
        )
    }

    override fun getCompetition(eventId: Long, fightId: Long): r<Result<PredictionStatsEntity>> {
        val document = "Predict_Event_${eventId}_Fight_$fightId"
        return a0.c.z.e.f.a(u<Result<PredictionStatsEntity>> { emitter ->
            val task = firestore.a(document)
                .a()
            task.h(
                j.a,
                f<d.j.c.p.x_2> { result ->
                    val predictions = result.h().mapNotNull { it.c(PredictionResponse::class.java) }
                    // Entries that convert to null are dropped by mapNotNull, so the total counts
                    // only converted responses.
                    val totalPredictions = predictions.size
                    // Example: responses predicting fighters 7, 7 and 9 give {7=2, 9=1}; rounds
                    // and finish types are tallied the same way.
                    val predictionsFighters = predictions.groupingBy { it.fighter_predicted }
                        .eachCount()
                    val predictionsRounds =
                        predictions.groupingBy { it.round_predicted }.eachCount()
                    // Counting runs on raw strings before mapKeys; if two strings map to the same
                    // finish method, the later count overwrites the earlier instead of adding.
                    val predictionsFinishTypes =
                        predictions.groupingBy { it.finish_type_predicted }.eachCount()
                            .mapKeys { finishTypeMapper.toFinishMethod(it.key) }
                    emitter.a(
                        Result.Success(
                            PredictionStatsEntity(
                                totalPredictions,
                                predictionsFighters,
                                predictionsRounds,
                                predictionsFinishTypes
                            )
                        )
                    )
                }
            )
            task.f(j.a, EmitterErrorListener(emitter))
        })
    }

    @Keep
    data class PredictionResponse(
        val fighter_predicted: Long = 0,
        val round_predicted: Int = 0,
        val finish_type_predicted: String = "",
    )
}
