/*
 * Keeps the user's own fight pick in a local Room table and everyone's picks in one Firestore
 * collection per fight. getCompetitionFights streams the local pick, saveCompetition writes
 * remotely and then locally, and getCompetition reduces all remote picks to counts. Finish methods
 * are stored as text in both places and go through the mapper when read back.
 */
package com.ralvilia.data.predictor

import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.internal.operators.single.SingleCreate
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
import app.common.util.toFightMethodText
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

class PredictionRepositoryImpl(
    private val schedulerProvider: Streams,
    private val predictorDao: PredictionDao,
    private val finishTypeMapper: FinishMethodMapper,
    private val firestore: FirebaseFirestore,
) : CompetitionRepository {

    /**
     * The argument order is fightId then eventId, unlike getCompetition. The stream opens with a
     * placeholder marked hasPredicted false with -1 ids, then emits each stored pick. If the DAO
     * stream fails, the placeholder is emitted in its place and the stream completes instead of
     * erroring.
     */
    override fun getCompetitionFights(fightId: Long, eventId: Long): Observable<PredictionEntity> =
        ObservableOnErrorReturn(
            predictorDao.getPredictions(fightId, eventId)
                .map { prediction ->
                    PredictionEntity(
                        eventId = prediction.eventId,
                        fightId = prediction.fightId,
                        fighterPredictedId = prediction.fighterPredictedId,
                        round = prediction.round,
                        finishType = finishTypeMapper.toFinishMethod(prediction.finishType),
                        hasPredicted = true
                    )
                }
                .startWith(
                    PredictionEntity(
                        eventId = eventId,
                        fightId = fightId,
                        fighterPredictedId = -1,
                        round = -1,
                        finishType = ProfileUnknown,
                        hasPredicted = false
                    )
                ),
            // On error, emit the same empty prediction
            Functions.justFunction(PredictionEntity(
                eventId = eventId,
                fightId = fightId,
                fighterPredictedId = -1,
                round = -1,
                finishType = ProfileUnknown,
                hasPredicted = false
            ))
        ).distinctUntilChanged()

    /**
     * add creates a new auto-id document on every call, so saving twice adds two picks to the
     * shared counts. If the remote write fails, the Completable errors and the local insert is
     * never subscribed, although its Completable is built here.
     */
    override fun saveCompetition(prediction: PredictionEntity): Completable {
        // The collection name comes from both ids: event 12 and fight 3 give
        // Predict_Event_12_Fight_3, and getCompetition reads the same name.
        val document = "Predict_Event_${prediction.eventId}_Fight_${prediction.fightId}"
        // These keys must match the PredictionResponse property names that getCompetition maps
        // documents back into.
        val data = hashMapOf(
            "fighter_predicted" to prediction.fighterPredictedId,
            "round_predicted" to prediction.round,
            "finish_type_predicted" to prediction.finishType.toFightMethodText()
        )
        // Writes to Firestore first, then stores the prediction locally
        return CompletableAndThenCompletable(
            CompletableCreate(CompletableOnSubscribe { emitter ->
                firestore.collection(document)
                    .add(data)
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, EmitterCompleteListener(emitter))
            })
                .subscribeOn(schedulerProvider.secondary)
                // The store's listener completes on the main thread; the local insert must not run there.
                .observeOn(schedulerProvider.secondary),
            predictorDao.insertPrediction(
                PredictionRoomEntity(
                    eventId = prediction.eventId,
                    fightId = prediction.fightId,
                    fighterPredictedId = prediction.fighterPredictedId,
                    round = prediction.round,
                    finishType = when (prediction.finishType) {
                        // The local column keeps fixed text for each method, so ProfileSaved is
                        // stored as KO. The when covers all five states, and an unknown method is
                        // stored as an empty string.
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

    /**
     * Fetches every pick for one fight and reduces them to counts. EmitterErrorListener turns
     * failures into Result.Error, so subscribers get a success value either way.
     */
    override fun getCompetition(eventId: Long, fightId: Long): Single<Result<PredictionStatsEntity>> {
        val document = "Predict_Event_${eventId}_Fight_$fightId"
        return SingleCreate(SingleOnSubscribe<Result<PredictionStatsEntity>> { emitter ->
            val task = firestore.collection(document)
                .get()
            task.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                OnSuccessListener<QuerySnapshot> { result ->
                    val predictions = result.documents.mapNotNull { it.toObject(PredictionResponse::class.java) }
                    // Documents that map to null are dropped, so the total counts only parsed
                    // picks. An empty collection gives zero and empty maps.
                    val totalPredictions = predictions.size
                    // Each map goes from key to count, so picks for fighters 7, 7 and 9 give {7=2,
                    // 9=1}.
                    val predictionsFighters = predictions.groupingBy { it.fighter_predicted }
                        .eachCount()
                    val predictionsRounds =
                        predictions.groupingBy { it.round_predicted }.eachCount()
                    // Counting runs on the raw strings before the keys are mapped. If two strings
                    // map to the same method, mapKeys keeps only the count of the later one.
                    val predictionsFinishTypes =
                        predictions.groupingBy { it.finish_type_predicted }.eachCount()
                            .mapKeys { finishTypeMapper.toFinishMethod(it.key) }
                    emitter.onSuccess(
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
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, EmitterErrorListener(emitter))
        })
    }

    @Keep
    data class PredictionResponse(
        val fighter_predicted: Long = 0,
        val round_predicted: Int = 0,
        val finish_type_predicted: String = "",
    )
}
