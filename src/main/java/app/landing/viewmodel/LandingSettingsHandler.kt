/*
 * Publishes a loaded athlete to the view model's fighterState, overwriting the previous value for
 * its observers.
 */
package app.landing.viewmodel

import app.common.model.AthleteEntity
import com.ralvilia.settings.landing.LandingViewModel

class LandingSettingsHandler(
    private val viewModel: LandingViewModel,
) : (AthleteEntity) -> Unit {

    override fun invoke(athlete: AthleteEntity) {
        viewModel.fighterState.value = athlete
    }
}
