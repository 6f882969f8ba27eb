/*
 * Supplies the news Room DAO on each get call. It fetches the database from the injected provider
 * and returns what its roundDao method gives, and it throws rather than inject null.
 */
package app.news.repository;

import app.newsroom.NewsRoomDao;
import com.ralvilia.data.common.UfcDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDaoProvider implements Provider {
    public final Provider<UfcDatabase> databaseProvider;

    public NewsDaoProvider(Provider<UfcDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        UfcDatabase ufcDatabase = this.databaseProvider.get();
        // Throws at once if the database provider returned null.
        Intrinsics.checkNotNullParameter(ufcDatabase, "ufcDatabase");
        NewsRoomDao newsDao = ufcDatabase.roundDao();
        Objects.requireNonNull(newsDao, "Cannot return null from a non-@Nullable @Provides method");
        return newsDao;
    }
}
