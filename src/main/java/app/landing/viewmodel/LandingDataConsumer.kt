/*
 * Casts each result to FilterEntity, stores it as the view model's filter and publishes its
 * competition to competitionState. An input that is not a FilterEntity throws ClassCastException.
 */
package app.landing.viewmodel

import app.common.model.FilterEntity
import com.ralvilia.settings.landing.LandingViewModel
import io.reactivex.functions.Consumer

class LandingDataConsumer<T>(
    private val viewModel: LandingViewModel,
) : Consumer<T> {

    override fun accept(filterResult: T) {
        (filterResult as FilterEntity).let {
            viewModel.filter = it
            viewModel.competitionState.value = it.competition
        }
    }
}
