/*
 * Supplies NewsUseCaseFactory to injection code from a NewsRepository and the Streams schedulers,
 * the same pair that NewsUseCaseProvider and NewsFeedUseCaseProvider take. The providers are
 * public final fields, set once and read only in get().
 */
package app.domain.usecase;

import app.common.base.Streams;
import app.common.contract.NewsRepository;
import javax.inject.Provider;

public class NewsUseCaseFactoryProvider implements Provider<NewsUseCaseFactory> {
  public final Provider<NewsRepository> repositoryProvider;
  public final Provider<Streams> schedulersProvider;

  public NewsUseCaseFactoryProvider(Provider<NewsRepository> repositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NewsUseCaseFactory get() {
    // A new use case per call, built from what the providers supply now.
    return new NewsUseCaseFactory(repositoryProvider.get(), schedulersProvider.get());
  }
}
