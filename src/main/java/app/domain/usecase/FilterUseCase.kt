package app.domain.usecase

import a0.c.l
import app.common.contract.PreferencesRepository
import app.common.model.FilterEntity

class FilterUseCase(private val preferencesRepository: PreferencesRepository) {
    /**
     * Returns the stored filter directly, with no scheduler provider involved.
     */
    fun getFilter() : l<FilterEntity> {
        return preferencesRepository.getFilter()
    }
}
