/*
 * Serves fight ratings from a per-fight Firestore collection plus a local table of the user's own
 * votes. getRatings reads every shared vote and tallies it into counts and whole-number
 * percentages per score and per emoji, an integer average and a top emoji. rateFight appends a
 * shared vote and only then records it locally, while getYourRating streams the local vote with a
 * placeholder first. The nested listener classes bridge store callbacks into Rx types on the main
 * thread. Read failures become an empty entity with average -1 instead of an error.
 */
package com.ralvilia.data.renbefen

import androidx.annotation.Keep
import app.common.base.Streams
import app.common.contract.ProfileRepository
import app.common.model.Emoji
import app.common.model.EmojiRatingsEntity
import app.common.model.OneTenRatingsEntity
import app.common.model.RatingsEntity
import app.common.model.StickersEntity
import app.common.model.YourRatingEntity
import app.renbefen.di.RoundComparator
import app.renbefen.data.RatingDao
import app.renbefen.data.YourRatingRoomEntity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.Function

/**
 * Repository for fight ratings: shared votes are kept in Firestore, the user's own vote in the local database.
 */
class RenbeFenRepositoryImpl(
    private val schedulerProvider: Streams,
    private val renbeFenDao: RatingDao,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val firestore: FirebaseFirestore
) :
    ProfileRepository {

    override fun getStickers(): Single<StickersEntity> {
        // The config value is split on commas and trimmed, so "a, b" gives ["a", "b"]. An empty
        // value still yields one empty name, because splitting an empty string returns one
        // element.
        val emojis = firebaseRemoteConfig.getString("emojis").split(
            ","
        ).map {
            it.trim()
        }
        val emojiEntities = emojis.map { emoji -> Emoji(emoji, "emojis/$emoji.png") }
        // One false flag per emoji keeps this list the same length as emojiEntities.
        val shared2 = emojis.map { false }
        val stickersEntity = StickersEntity(emojiEntities, shared2, true)
        return Single.just(stickersEntity)
    }

    override fun getRatings(fightId: Long, eventId: Long): Single<RatingsEntity> {
        // This name must match the one built in rateFight, or reads will not see the written
        // votes.
        val sharedCollection = "Rate_Event_${eventId}_Fight_${fightId}"

        return Single.create<RatingsEntity> { emitter ->
            val taskExecutor = TaskExecutors.MAIN_THREAD
            val firestoreTask = firestore.collection(sharedCollection).get()
            firestoreTask.addOnSuccessListener(taskExecutor, RatingsResultListener(emitter))
            firestoreTask.addOnFailureListener(taskExecutor, RatingsFailureListener(emitter))
        }
    }

    override fun rateFight(rating: Int, emojiName: String, fightId: Long, eventId: Long): Completable {
        val sharedCollection = "Rate_Event_${eventId}_Fight_${fightId}"
        val sharedRequestBody = hashMapOf("rating" to rating, "emoji" to emojiName)

        val firePart = Completable.create { emitter ->
            val firestoreTask = firestore
                    .collection(sharedCollection)
                    .add(sharedRequestBody)

            firestoreTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, SetRatingCompleteListener(emitter))
        }.subscribeOn(schedulerProvider.secondary)
            // The store's listener completes on the main thread; the local insert must not run there.
            .observeOn(schedulerProvider.secondary)

        // andThen subscribes to this insert only after the shared write completes, so a failed
        // store write leaves no local vote.
        val roomPart = renbeFenDao.insertRating(YourRatingRoomEntity(fightId, eventId, rating, emojiName))

        return (firePart.andThen(roomPart))
    }

    override fun getYourRating(fightId: Long, eventId: Long): Observable<YourRatingEntity> {
        // Rating -1 with the flag false marks "not rated yet". It is emitted first and also
        // replaces any database error, so subscribers always get a value.
        val sharedLeftOut = YourRatingEntity(eventId, fightId, -1, "", false)
        return (renbeFenDao.getRatings(fightId, eventId)
                .map(RatingEntityMapper)
                .startWith(YourRatingEntity(eventId, fightId, -1, "", false))
                .onErrorReturnItem(sharedLeftOut)
                .distinctUntilChanged())
    }

    object RatingEntityMapper : Function<YourRatingRoomEntity, YourRatingEntity> {
        override fun apply(it: YourRatingRoomEntity): YourRatingEntity {
            return YourRatingEntity(it.eventId, it.fightId, it.rating, it.emoji, true)
        }
    }

    class SetRatingCompleteListener(private val emitter: CompletableEmitter) :
        OnCompleteListener<DocumentReference> {
        override fun onComplete(it: Task<DocumentReference>) {
            if (it.isSuccessful) {
                emitter.onComplete()
            } else {
                emitter.onError(it.exception ?: IllegalStateException("Rating write did not complete"))
            }
        }
    }

    class RatingsResultListener(private val emitter: SingleEmitter<RatingsEntity>) :
        OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(result: QuerySnapshot) {
            try {
                // Documents that map to null are dropped. Missing fields take the RatingsResponse
                // defaults.
                val sharedRawRatings = result.documents.mapNotNull {
                    it.toObject(RatingsResponse::class.java)
                }

                val sharedCount = sharedRawRatings.size
                // Each vote counts how many votes share its rating, and distinctBy keeps one entry
                // per rating. For ratings 8, 8, 9: rating 8 has 2 votes, 2*100/3 = 66%; rating 9
                // has 1 vote, 33%. Percentages truncate, so they may not sum to 100.
                val ten = sharedRawRatings.map { response ->
                    val sharedPercentage = sharedRawRatings.filter {
                        response.rating == it.rating
                    }
                    val count = sharedPercentage.size
                    val votePercent = (count * 100) / sharedCount
                    OneTenRatingsEntity(response.rating, count, "$votePercent%", sharedCount, false)
                }.distinctBy { it.rating }

                // Same tally keyed by emoji instead of rating.
                val twenty = sharedRawRatings.map { response ->
                    val sharedPercentage = sharedRawRatings.filter {
                        response.emoji == it.emoji
                    }
                    val count = sharedPercentage.size
                    val votePercent = (count * 100) / sharedCount
                    EmojiRatingsEntity(response.emoji, count, "$votePercent%", sharedCount, false)
                }.distinctBy { it.emoji }

                // votes times rating over the distinct ratings equals the sum of all ratings. The
                // example gives 8*2 + 9*1 = 25.
                val tenSum = ten.map {
                    it.votes * it.rating
                }.sum()

                // Integer division truncates: 25/3 = 8. With no votes this divides by zero, which
                // lands in the catch below.
                val tenAverage = tenSum / sharedCount


                // The top emoji is whichever entry RoundComparator places first.
                val topEmo = twenty.sortedWith(RoundComparator()).first().emoji
                val topEmoji = "emojis/$topEmo.png"
                val entity = RatingsEntity(ten, twenty, tenAverage, topEmo, topEmoji, sharedCount.toLong())
                emitter.onSuccess(entity)
            }
            catch (exception: Exception){
                // Any failure while building the result yields this empty entity, so the Single
                // succeeds rather than erroring.
                val onFailEntity = RatingsEntity(listOf(), listOf(), -1, "", "", 0)
                emitter.onSuccess(onFailEntity)
            }
        }
    }

    class RatingsFailureListener(private val emitter: SingleEmitter<RatingsEntity>) : OnFailureListener {
        override fun onFailure(it: Exception) {
            val onFailEntity = RatingsEntity(listOf(), listOf(), -1, "", "", 0)
            // A failed query gives the same empty entity as a parsing failure, so callers only
            // need to check for average -1 or count 0.
            emitter.onSuccess(onFailEntity)
        }
    }

    @Keep
    data class RatingsResponse(
        val emoji: String = "",
        val rating: Int = 0
    )
}
