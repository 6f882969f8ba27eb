/*
 * Returns a new NewsEntityMapper on every get call, through one shared static instance.
 */
package app.news.repository;

import javax.inject.Provider;

public final class NewsHelperProvider implements Provider {
    public static final NewsHelperProvider INSTANCE = new NewsHelperProvider();

    @Override
    public Object get() {
        return new NewsEntityMapper();
    }
}
