/*
 * Builds a new CompetitionListMapper on each get() call, passing in whatever the injected
 * CompetitionMapper provider returns at that moment.
 */
package app.athletes.mappers;

import app.event.di.CompetitionMapper;
import javax.inject.Provider;

public final class AthleteMapperFactory implements Provider {
    public final Provider<CompetitionMapper> sourceProvider;

    public AthleteMapperFactory(Provider<CompetitionMapper> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new CompetitionListMapper(this.sourceProvider.get());
    }
}
