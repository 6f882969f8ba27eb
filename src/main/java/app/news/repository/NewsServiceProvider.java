/*
 * Creates the MmaNewsService client on each get call. It takes the current Retrofit instance from
 * the injected provider and builds the service through ViewUtils.getService.
 */
package app.news.repository;

import app.news.model.MmaNewsService;
import app.util.ViewUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public NewsServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (MmaNewsService) ViewUtils.getService(retrofit, "retrofit", MmaNewsService.class,
                "retrofit.create(NewsService::class.java)");
    }
}
