/*
 * Builds a NewsRepository from five injected providers: the news DAO, the MmaNewsService, the
 * NewsFeedService, the error-to-failure mapper and the news entity mapper. On each get call it
 * pulls one fresh value from every provider and passes them in that order. The constructor takes
 * the providers in the same order, which differs from the order in which the fields are declared.
 */
package app.news.repository;

import app.data.ErrorToFailureMapper;
import app.news.model.MmaNewsService;
import app.news.model.NewsFeedService;
import app.newsroom.NewsRoomDao;

import javax.inject.Provider;

public final class NewsViewModelProvider implements Provider {
    /**
     * Supplies the ErrorToFailureMapper, which becomes the repository's fourth argument.
     */
    public final Provider<ErrorToFailureMapper> newsCacheProvider;
    public final Provider<NewsRoomDao> newsDaoProvider;
    public final Provider<NewsFeedService> newsFighterServiceProvider;
    public final Provider<NewsEntityMapper> newsHelperProvider;
    public final Provider<MmaNewsService> newsServiceProvider;

    public NewsViewModelProvider(Provider<NewsRoomDao> newsDaoProvider, Provider<MmaNewsService> newsServiceProvider,
            Provider<NewsFeedService> newsFighterServiceProvider, Provider<ErrorToFailureMapper> newsCacheProvider,
            Provider<NewsEntityMapper> newsHelperProvider) {
        this.newsDaoProvider = newsDaoProvider;
        this.newsServiceProvider = newsServiceProvider;
        this.newsFighterServiceProvider = newsFighterServiceProvider;
        this.newsCacheProvider = newsCacheProvider;
        this.newsHelperProvider = newsHelperProvider;
    }

    @Override
    public Object get() {
        // Argument order: DAO, MmaNewsService, NewsFeedService, error mapper, entity mapper;
        // swapping the two services would still compile only if their types allowed it.
        return new NewsRepository(this.newsDaoProvider.get(), this.newsServiceProvider.get(), this.newsFighterServiceProvider.get(), this.newsCacheProvider.get(), this.newsHelperProvider.get());
    }
}
