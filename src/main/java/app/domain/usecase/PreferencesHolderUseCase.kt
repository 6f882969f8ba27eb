/*
 * Holds the preferences store.
 */
package app.domain.usecase

import app.common.contract.PreferencesRepository

class PreferencesHolderUseCase(val preferencesRepository: PreferencesRepository)
