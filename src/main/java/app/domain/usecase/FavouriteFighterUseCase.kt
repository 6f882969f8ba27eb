/*
 * Turns the stored favourite fighter id into the athlete record, fetching it again whenever the
 * stored id emits. An unset id becomes an error Result instead of a lookup.
 */
package app.domain.usecase

import app.common.base.Result
import app.common.base.Streams
import app.common.contract.AthleteRepository
import app.common.contract.PreferencesRepository
import app.common.model.AthleteEntity
import app.common.base.Failure
import app.common.rx.applyObservableSchedulers
import io.reactivex.Observable

class FavouriteFighterUseCase(private val preferencesRepository: PreferencesRepository,
                              private val athleteRepository: AthleteRepository,
                              private val schedulerProvider: Streams) {

    /**
     * switchMap drops any lookup still running when a new id arrives, so the output always
     * reflects the latest stored id.
     */
    fun getFavouriteFighter(): Observable<Result<AthleteEntity>> {
        // An id of 0 means no favourite fighter has been chosen
        val favouriteFighter = preferencesRepository.getFavouriteFighter()
            .observeOn(schedulerProvider.secondary)
            .switchMap { favouriteFighterId ->
                if (favouriteFighterId != 0L) {
                    athleteRepository.getAthlete(favouriteFighterId).toObservable()
                } else {
                    // A missing favourite is sent as a Result.Error value, so subscribers receive
                    // it as data and the stream stays open.
                    Observable.just<Result<AthleteEntity>>(Result.Error(Failure.TimeoutFailure(Exception("No favourite Fighter!"))))
                }
            }
        // Passes the stream to applyObservableSchedulers with the same provider that supplied the
        // secondary scheduler above.
        return favouriteFighter.applyObservableSchedulers(schedulerProvider)
    }
}
