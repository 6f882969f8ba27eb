/*
 * Holds a preferences repository and exposes it as a public property.
 */
package app.domain.usecase

import app.common.contract.PreferencesRepository

class SaveCratePromo(val preferencesRepository: PreferencesRepository)
