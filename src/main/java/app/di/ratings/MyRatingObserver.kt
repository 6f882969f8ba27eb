/*
 * Publishes each incoming rating to ratingsLiveData only when it is above zero, so a zero or
 * negative rating leaves the previous value in place.
 */
package app.di.ratings

import app.common.model.YourRatingEntity
import app.ui.base.BaseObserver
import com.ralvilia.renbefen.ratings.RatingsViewModel

class MyRatingObserver(
    private val viewModel: RatingsViewModel
) : BaseObserver<YourRatingEntity>() {
    override fun onNext(myRating: YourRatingEntity) {
        if (myRating.rating > 0) {
            viewModel.ratingsLiveData.postValue(myRating)
        }
    }
}
