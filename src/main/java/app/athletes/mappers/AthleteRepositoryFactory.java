/*
 * Builds a new AthleteEntityMapper on each get() call, asking both injected providers for their
 * values at call time. The GenderMapper goes first and the WeightClassMapper second, matching the
 * constructor's argument order.
 */
package app.athletes.mappers;

import app.event.di.WeightClassMapper;
import javax.inject.Provider;

public final class AthleteRepositoryFactory implements Provider {
    public final Provider<GenderMapper> sourceProvider;
    public final Provider<WeightClassMapper> mapperProvider;

    public AthleteRepositoryFactory(Provider<GenderMapper> sourceProvider,
                                    Provider<WeightClassMapper> mapperProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        return new AthleteEntityMapper(this.sourceProvider.get(), this.mapperProvider.get());
    }
}
