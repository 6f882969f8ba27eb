/*
 * Returns a new GalleryMapper on every get call, through one shared static instance.
 */
package app.galleries;

import javax.inject.Provider;

public final class GalleryHelperProvider implements Provider {
    public static final GalleryHelperProvider INSTANCE = new GalleryHelperProvider();

    @Override
    public Object get() {
        return new GalleryMapper();
    }
}
