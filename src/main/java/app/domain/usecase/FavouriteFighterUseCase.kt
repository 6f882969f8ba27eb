package app.domain.usecase

import a0.c.l
import app.common.base.Result
import app.common.base.Streams
import app.common.contract.AthleteRepository
import app.common.contract.PreferencesRepository
import app.common.model.AthleteEntity
import app.common.base.Failure

class FavouriteFighterUseCase(private val preferencesRepository: PreferencesRepository,
                              private val athleteRepository: AthleteRepository,
                              private val schedulerProvider: Streams) {

    /**
     * Emits the details of the stored favourite fighter, or an Error result when none is set.
     */
    fun getFavouriteFighter(): l<Result<AthleteEntity>> {
        // An id of 0 means no favourite fighter has been chosen
        val favouriteFighter = preferencesRepository.getFavouriteFighter()
            .s(schedulerProvider.secondary)
            .x { favouriteFighterId ->
                if (favouriteFighterId != 0L) {
                    // A non-zero id is looked up as an athlete.
                    athleteRepository.getAthlete(favouriteFighterId).o()
                } else {
                    // A zero id produces an Error result directly, so no athlete lookup is made
                    // for the unset id.
                    a0.c.z.e.e.u<Result<AthleteEntity>>(Result.Error(Failure.TimeoutFailure(Exception("No favourite Fighter!"))))
                }
            }
        return x.u.z.c.d(favouriteFighter, schedulerProvider)
    }
}
