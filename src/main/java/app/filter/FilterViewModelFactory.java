/*
 * Creates a fresh FilterViewModel on each get call, pulling the FilterUseCase from
 * filterDataSourceProvider at that moment. Whether the use case is shared therefore depends on
 * that provider.
 */
package app.filter;

import app.domain.usecase.FilterUseCase;

import com.ralvilia.main.filter.FilterViewModel;

public final class FilterViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<FilterUseCase> filterDataSourceProvider;

    public FilterViewModelFactory(javax.inject.Provider<FilterUseCase> filterDataSourceProvider) {
        this.filterDataSourceProvider = filterDataSourceProvider;
    }

    @Override
    public Object get() {
        return new FilterViewModel(filterDataSourceProvider.get());
    }
}
