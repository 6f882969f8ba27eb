package app.domain.usecase

import io.reactivex.Completable
import io.reactivex.Observable
import app.common.contract.PreferencesRepository

class NotificationsUseCase(private val preferencesRepository: PreferencesRepository) {
    /**
     * Reads the flag straight from preferences, with no further mapping.
     */
    fun isNotificationsEnabled(): Observable<Boolean> {
        return preferencesRepository.observeRankingsType()
    }

    /*
     * The rankings tab reads this flag as its men's/women's switch: get() is the stored value and
     * save() stores a new one.
     */
    fun get(): Observable<Boolean> = isNotificationsEnabled()

    fun save(isMensRankings: Boolean): Completable = preferencesRepository.setMensRankings(isMensRankings)
}
