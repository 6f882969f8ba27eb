/*
 * Reads and stores the filter choice through the preferences store.
 */
package app.domain.usecase

import io.reactivex.Completable
import io.reactivex.Observable
import app.common.contract.PreferencesRepository
import app.common.model.FilterEntity

class FilterUseCase(private val preferencesRepository: PreferencesRepository) {
    /**
     * Passes the stream through without scheduler setup, unlike the use cases that take Streams.
     */
    fun getFilter() : Observable<FilterEntity> {
        return preferencesRepository.getFilter()
    }

    /**
     * Stores the filter as the new choice.
     */
    fun saveFilter(filter: FilterEntity) : Completable {
        return preferencesRepository.setFilter(filter)
    }
}
