package app.filter;

import app.domain.usecase.FilterUseCase;

import com.ralvilia.main.filter.FilterViewModel;

public final class FilterViewModelFactory implements b0.a.a {
    public final b0.a.a<FilterUseCase> filterDataSourceProvider;

    public FilterViewModelFactory(b0.a.a<FilterUseCase> filterDataSourceProvider) {
        this.filterDataSourceProvider = filterDataSourceProvider;
    }

    /**
     * Each call creates a fresh FilterViewModel from whatever filterDataSourceProvider returns
     * then.
     */
    @Override
    public Object get() {
        return new FilterViewModel(filterDataSourceProvider.get());
    }
}
