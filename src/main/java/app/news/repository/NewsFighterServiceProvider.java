/*
 * Creates the NewsFeedService client on each get call. It takes the Retrofit instance the injected
 * provider returns and builds the service through ViewUtils.getService, then casts the result to
 * NewsFeedService before handing it to the injector.
 */
package app.news.repository;

import app.news.model.NewsFeedService;
import app.util.ViewUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsFighterServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public NewsFighterServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (NewsFeedService) ViewUtils.getService(retrofit, "retrofit", NewsFeedService.class,
                "retrofit.create(NewsFighterService::class.java)");
    }
}
