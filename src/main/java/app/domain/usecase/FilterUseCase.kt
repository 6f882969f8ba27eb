package app.domain.usecase

import io.reactivex.Observable
import app.common.contract.PreferencesRepository
import app.common.model.FilterEntity

class FilterUseCase(private val preferencesRepository: PreferencesRepository) {
    /**
     * Returns the stored filter directly, with no scheduler provider involved.
     */
    fun getFilter() : Observable<FilterEntity> {
        return preferencesRepository.getFilter()
    }
}
