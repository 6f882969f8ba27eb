/*
 * Builds NewsDetailUseCase for dependency injection. Only providers are held, so the news
 * repository and Streams are looked up on each get(), repository first, and handed to the new use
 * case. Two calls give two use cases, which may share whatever the providers return.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.NewsRepository;
import app.domain.usecase.NewsDetailUseCase;
import javax.inject.Provider;

/**
 * Provides a new NewsDetailUseCase on every get(), asking each provider again.
 */
public final class NewsDetailUseCaseProvider implements Provider<NewsDetailUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public NewsDetailUseCaseProvider(Provider<NewsRepository> newsRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public NewsDetailUseCase get() {
    return new NewsDetailUseCase(newsRepositoryProvider.get(), streamsProvider.get());
  }
}
