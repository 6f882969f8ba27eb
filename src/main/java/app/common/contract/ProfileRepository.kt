package app.common.contract

import a0.c.b
import a0.c.l
import a0.c.r
import app.common.model.RatingsEntity
import app.common.model.StickersEntity
import app.common.model.YourRatingEntity

/**
 * Unlike most contracts here, these results are not wrapped in Result.
 */
interface ProfileRepository {
    fun getStickers() : r<StickersEntity>
    fun getRatings(eventId: Long, fightId: Long) : r<RatingsEntity>
    fun getYourRating(eventId: Long, fightId: Long) : l<YourRatingEntity>
    /**
     * The rating and sticker apply to the fight given by the event id and fight id.
     */
    fun rateFight(rating:Int, sticker:String, eventId: Long, fightId: Long) : b
}
