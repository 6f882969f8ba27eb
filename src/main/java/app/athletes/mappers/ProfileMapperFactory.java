/*
 * Shared INSTANCE whose get() returns a new GenderMapper on every call and needs no inputs.
 */
package app.athletes.mappers;

import javax.inject.Provider;

public final class ProfileMapperFactory implements Provider {
    public static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();

    @Override
    public Object get() {
        return new GenderMapper();
    }
}
