package app.social;

import app.data.ErrorToFailureMapper;
import app.social.model.SocialService;

/**
 * Builds a new SocialRepository per call from the service, use-case and error-mapper providers, in
 * that constructor order.
 */
public final class SocialPresenterProvider implements b0.a.Provider<SocialRepository> {
  public final b0.a.Provider<SocialService> serviceProvider;

  public final b0.a.Provider<SocialPostsUseCase> repositoryProvider;

  public final b0.a.Provider<ErrorToFailureMapper> analyticsProvider;

  public SocialPresenterProvider(b0.a.Provider<SocialService> serviceProvider,
      b0.a.Provider<SocialPostsUseCase> repositoryProvider,
      b0.a.Provider<ErrorToFailureMapper> analyticsProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialRepository get() {
    return new SocialRepository(serviceProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }
}
