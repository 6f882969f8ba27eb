/*
 * Supplies NewsViewModel instances: each get() builds a new one around whatever repositoryProvider
 * returns on that call, so this class keeps no view model between calls.
 */
package app.news.actions;

import com.ralvilia.news.news.NewsViewModel;

import app.domain.usecase.NewsUseCaseFactory;

import javax.inject.Provider;

public final class NewsViewModelFactory implements Provider<NewsViewModel> {
  public final Provider<NewsUseCaseFactory> repositoryProvider;

  public NewsViewModelFactory(Provider<NewsUseCaseFactory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    return new NewsViewModel(repositoryProvider.get());
  }
}
