/*
 * Wraps a preferences repository, exposing it as a public read-only property.
 */
package app.domain.usecase

import app.common.contract.PreferencesRepository

class PreferencesReader(val preferencesRepository: PreferencesRepository)
