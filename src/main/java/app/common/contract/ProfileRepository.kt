/*
 * Declares profile actions on a fight identified by event id and fight id: reading ratings and
 * your own rating, and rating with a score and a sticker.
 */
package app.common.contract

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.common.model.RatingsEntity
import app.common.model.StickersEntity
import app.common.model.YourRatingEntity

interface ProfileRepository {
    fun getStickers() : Single<StickersEntity>
    fun getRatings(eventId: Long, fightId: Long) : Single<RatingsEntity>
    fun getYourRating(eventId: Long, fightId: Long) : Observable<YourRatingEntity>
    /**
     * Pairs an Int score with a sticker string and completes without returning a value.
     */
    fun rateFight(rating:Int, sticker:String, eventId: Long, fightId: Long) : Completable
}
