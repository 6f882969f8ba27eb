/*
 * Forwards every ratings entity it receives to the view model's ratingResultLiveData, without any
 * filtering.
 */
package app.di.ratings

import app.common.model.RatingsEntity
import app.ui.base.BaseObserver
import com.ralvilia.renbefen.ratings.RatingsViewModel

class RatingsListObserver(
    private val viewModel: RatingsViewModel
) : BaseObserver<RatingsEntity>() {
    override fun onNext(ratings: RatingsEntity) {
        viewModel.ratingResultLiveData.postValue(ratings)
    }
}
