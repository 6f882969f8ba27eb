package app.athletes.mappers;

import app.sports.data.events.mappers.WeightClassMapper;

/**
 * Despite its name, get() builds a new AthleteEntityMapper from a GenderMapper and a
 * WeightClassMapper on every call.
 */
public final class AthleteRepositoryFactory implements b0.a.a {
    public final b0.a.a<GenderMapper> sourceProvider;
    public final b0.a.a<WeightClassMapper> mapperProvider;

    public AthleteRepositoryFactory(b0.a.a<GenderMapper> sourceProvider,
                                    b0.a.a<WeightClassMapper> mapperProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on each call, and nothing is cached here.
        return new AthleteEntityMapper(this.sourceProvider.get(), this.mapperProvider.get());
    }
}
