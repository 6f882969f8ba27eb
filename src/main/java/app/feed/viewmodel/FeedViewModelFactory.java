/*
 * Builds a new FeedViewModel on every get, asking the wrapped provider for a SocialUseCase each
 * time instead of keeping one.
 */
package app.feed.viewmodel;

import app.domain.usecase.SocialUseCase;

import javax.inject.Provider;

import com.ralvilia.social.feed.FeedViewModel;

public final class FeedViewModelFactory implements Provider<FeedViewModel> {
    public final Provider<SocialUseCase> serviceProvider;

    public FeedViewModelFactory(Provider<SocialUseCase> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public FeedViewModel get() {
    return new FeedViewModel(serviceProvider.get());
  }
}
