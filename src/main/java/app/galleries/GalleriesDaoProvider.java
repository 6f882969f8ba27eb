/*
 * Supplies the gallery Room DAO each time get is called. It takes the database from the injected
 * provider and returns whatever the database's ratingDao method gives, and it throws rather than
 * inject null.
 */
package app.galleries;

import app.gallery.room.GalleryRoomDao;
import com.ralvilia.data.common.UfcDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GalleriesDaoProvider implements Provider {
    public final Provider<UfcDatabase> databaseProvider;

    public GalleriesDaoProvider(Provider<UfcDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        UfcDatabase ufcDatabase = this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(ufcDatabase, "ufcDatabase");
        GalleryRoomDao galleryDao = ufcDatabase.ratingDao();
        // A null DAO throws a NullPointerException with this message, so a consumer never receives
        // null.
        Objects.requireNonNull(galleryDao, "Cannot return null from a non-@Nullable @Provides method");
        return galleryDao;
    }
}
