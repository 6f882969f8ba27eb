/*
 * Supplies a new ArticleViewModel on each get call, resolving a NewsFeedUseCase, a NewsUseCase and
 * a PreferencesUseCase from their providers at that moment.
 */
package app.news.article;

import com.ralvilia.news.article.ArticleViewModel;

import app.domain.usecase.NewsFeedUseCase;
import app.domain.usecase.NewsUseCase;
import app.domain.usecase.PreferencesUseCase;

import javax.inject.Provider;

/**
 * Creates instances of ArticleViewModel
 */
public final class ArticleViewModelFactory implements Provider {
  public final Provider<NewsFeedUseCase> repositoryProvider;
  public final Provider<NewsUseCase> useCaseProvider;
  public final Provider<PreferencesUseCase> dataSourceProvider;


  public ArticleViewModelFactory(
      Provider<NewsFeedUseCase> repositoryProvider,
      Provider<NewsUseCase> useCaseProvider,
      Provider<PreferencesUseCase> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    // Order is feed use case, news use case, then preferences use case; NewsActivityComponent
    // passes its providers in this same order.
    return new ArticleViewModel(
        this.repositoryProvider.get(), this.useCaseProvider.get(), this.dataSourceProvider.get());
  }
}
