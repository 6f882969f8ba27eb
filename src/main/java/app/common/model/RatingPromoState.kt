/*
 * Closed set of rating-promo states, so a when over them can be exhaustive; every variant except
 * Empty carries its fight.
 */
package app.common.model

sealed class RatingPromoState {

    data class HaveYourSayPromo(
            val ratingsEntity: RatingsEntity,
            val fight: FightEntity
    ) : RatingPromoState()

    data class PostRatingPromo(
            val ratingsEntity: RatingsEntity,
            val fight: FightEntity
    ) : RatingPromoState()

    /**
     * The only variant that also holds the viewer's own rating.
     */
    data class YourRatingPromo(
            val ratingsEntity: RatingsEntity,
            val myRating: YourRatingEntity,
            val fight: FightEntity
    ) : RatingPromoState()

    data class HaveYourSayFirst(
            val fight: FightEntity
    ) : RatingPromoState()

    object Empty : RatingPromoState()

}
