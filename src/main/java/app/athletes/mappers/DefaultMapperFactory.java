/*
 * Shared INSTANCE whose get() creates a new WeightClassMapper with no dependencies on every call.
 */
package app.athletes.mappers;

import app.event.di.WeightClassMapper;
import javax.inject.Provider;

public final class DefaultMapperFactory implements Provider {
    public static final DefaultMapperFactory INSTANCE = new DefaultMapperFactory();

    @Override
    public Object get() {
        return new WeightClassMapper();
    }
}
