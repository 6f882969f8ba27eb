/*
 * Shared INSTANCE whose get() returns a new StanceEntityMapper on every call and needs no inputs.
 */
package app.athletes.mappers;

import javax.inject.Provider;

public final class StatsMapperFactory implements Provider {
    public static final StatsMapperFactory INSTANCE = new StatsMapperFactory();

    @Override
    public Object get() {
        return new StanceEntityMapper();
    }
}
