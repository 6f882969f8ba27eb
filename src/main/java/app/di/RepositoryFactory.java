/*
 * Supplies a new Repository on every get call, built from whatever apiServiceProvider returns at
 * that moment; nothing is cached here.
 */
package app.di;

import app.athletes.mappers.GenderMapper;

public final class RepositoryFactory implements b0.a.a {
    public final b0.a.a<GenderMapper> apiServiceProvider;

    public RepositoryFactory(b0.a.a<GenderMapper> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        return new Repository(apiServiceProvider.get());
    }
}
