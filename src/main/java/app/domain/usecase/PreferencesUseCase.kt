package app.domain.usecase

import app.common.contract.PreferencesRepository

/**
 * Holds the preferences repository and declares no methods of its own.
 */
class PreferencesUseCase(private val preferencesRepository: PreferencesRepository) {
    /** The name the view models read. */
    val repository get() = preferencesRepository
}
