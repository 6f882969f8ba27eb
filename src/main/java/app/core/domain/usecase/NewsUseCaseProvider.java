package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.NewsRepository;
import app.domain.usecase.NewsUseCaseFactory;
import javax.inject.Provider;

/**
 * Provides a new NewsUseCaseFactory on every get(), asking each provider again.
 */
public final class NewsUseCaseProvider implements Provider<NewsUseCaseFactory> {
  private final Provider<NewsRepository> newsRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public NewsUseCaseProvider(Provider<NewsRepository> newsRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public NewsUseCaseFactory get() {
    return new NewsUseCaseFactory(newsRepositoryProvider.get(), streamsProvider.get());
  }
}
