/*
 * Wraps a PreferencesRepository so it can be passed around as one holder value.
 */
package app.domain.usecase

import app.common.contract.PreferencesRepository

class PreferencesHolder(
    val preferencesRepository: PreferencesRepository
)
