package app.domain.usecase

import io.reactivex.Observable
import app.common.contract.PreferencesRepository

class NotificationsUseCase(private val preferencesRepository: PreferencesRepository) {
    /**
     * Reads the flag straight from preferences, with no further mapping.
     */
    fun isNotificationsEnabled(): Observable<Boolean> {
        return preferencesRepository.observeRankingsType()
    }
}
