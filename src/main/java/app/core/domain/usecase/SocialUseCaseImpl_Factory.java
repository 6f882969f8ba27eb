package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.SocialRepository;
import app.domain.usecase.SocialUseCase;

import javax.inject.Provider;

/**
 * Provides a new SocialUseCase on every get(), over the social repository and the schedulers its
 * providers give at that time.
 */
public final class SocialUseCaseImpl_Factory implements Provider<SocialUseCase> {
  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<Streams> schedulersProvider;

  public SocialUseCaseImpl_Factory(Provider<SocialRepository> socialRepositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SocialUseCase get() {
    return new SocialUseCase(socialRepositoryProvider.get(), schedulersProvider.get());
  }
}
