/*
 * Supplies NewsFeedUseCase to injection code, pairing a NewsRepository with the Streams
 * schedulers. Both providers are public final fields, set once in the constructor and read only in
 * get(), so sharing a repository depends on that provider.
 */
package app.domain.usecase;

import app.common.base.Streams;
import app.common.contract.NewsRepository;
import javax.inject.Provider;

public final class NewsFeedUseCaseProvider implements Provider<NewsFeedUseCase> {
  public final Provider<NewsRepository> repositoryProvider;
  public final Provider<Streams> schedulersProvider;

  public NewsFeedUseCaseProvider(Provider<NewsRepository> repositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NewsFeedUseCase get() {
    // A new use case per call, built from what the providers supply now.
    return new NewsFeedUseCase(repositoryProvider.get(), schedulersProvider.get());
  }
}
