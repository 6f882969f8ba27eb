package app.athletes.mappers;

import app.event.di.CompetitionMapper;

/**
 * Despite its name, get() returns a new CompetitionListMapper on every call.
 */
public final class AthleteMapperFactory implements b0.a.a {
    public final b0.a.a<CompetitionMapper> sourceProvider;

    public AthleteMapperFactory(b0.a.a<CompetitionMapper> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new CompetitionListMapper(this.sourceProvider.get());
    }
}
