package app.domain.usecase

import app.common.contract.PreferencesRepository

class FetchFollowedFighters(val preferencesRepository: PreferencesRepository)
