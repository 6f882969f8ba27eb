package app.domain.usecase

import a0.c.l
import app.common.contract.PreferencesRepository

class NotificationsUseCase(private val preferencesRepository: PreferencesRepository) {
    /**
     * Reads the flag straight from preferences, with no further mapping.
     */
    fun isNotificationsEnabled(): l<Boolean> {
        return preferencesRepository.isNotificationsEnabled()
    }
}
