package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.NewsRepository;
import app.domain.usecase.NewsUseCaseFactoryProvider;
import javax.inject.Provider;

/** The name the app component (app.di2.AppComponent) uses: the same provider as NewsUseCaseFactoryProvider. */
public final class NewsUseCaseProvider extends NewsUseCaseFactoryProvider {
  public NewsUseCaseProvider(Provider<NewsRepository> newsRepositoryProvider, Provider<Streams> streamsProvider) {
    super(newsRepositoryProvider, streamsProvider);
  }
}
