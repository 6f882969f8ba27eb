/*
 * Supplies NewsUseCase from a NewsRepository and the Streams schedulers. The providers are public
 * final fields, set once and read only in get(), so whether instances share anything depends on
 * what those providers return.
 */
package app.domain.usecase;

import app.common.base.Streams;
import app.common.contract.NewsRepository;
import javax.inject.Provider;

public final class NewsUseCaseProvider implements Provider<NewsUseCase> {
  public final Provider<NewsRepository> repositoryProvider;
  public final Provider<Streams> schedulersProvider;

  public NewsUseCaseProvider(Provider<NewsRepository> repositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NewsUseCase get() {
    // A new use case per call, built from what the providers supply now.
    return new NewsUseCase(repositoryProvider.get(), schedulersProvider.get());
  }
}
