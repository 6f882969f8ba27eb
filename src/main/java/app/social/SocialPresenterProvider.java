/*
 * Builds a SocialRepository on every get() from three injected providers, giving it an
 * InstagramService, a SocialPostsUseCase and an ErrorToFailureMapper in that order.
 */
package app.social;

import app.data.ErrorToFailureMapper;
import app.instagram.model.InstagramService;

import javax.inject.Provider;

public final class SocialPresenterProvider implements Provider<SocialRepository> {
  public final Provider<InstagramService> serviceProvider;

  public final Provider<SocialPostsUseCase> repositoryProvider;

  /**
   * Supplies the ErrorToFailureMapper, the third and last SocialRepository argument.
   */
  public final Provider<ErrorToFailureMapper> analyticsProvider;

  public SocialPresenterProvider(Provider<InstagramService> serviceProvider,
      Provider<SocialPostsUseCase> repositoryProvider,
      Provider<ErrorToFailureMapper> analyticsProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialRepository get() {
    // Each provider is queried anew per call, so sharing of these pieces depends on provider
    // scoping.
    return new SocialRepository(serviceProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }
}
