/*
 * Writes each emitted rating-promo state directly into championsData, with no filtering or
 * transformation.
 */
package app.di.home

import app.common.model.RatingPromoState
import com.ralvilia.main.home.HomeViewModel
import io.reactivex.functions.Consumer

class PostFeaturedConsumer(private val viewModel: HomeViewModel) : Consumer<RatingPromoState> {

    override fun accept(featuredSet: RatingPromoState) {
        viewModel.championsData.value = featuredSet
    }

}
