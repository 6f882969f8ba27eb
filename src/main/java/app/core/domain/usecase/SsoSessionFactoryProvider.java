/*
 * Builds SsoSessionFactory from an SSO repository provider and a Streams provider. It is made the
 * same way as the use cases built beside it: each get() resolves both providers and constructs a
 * new instance.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.SsoRepository;
import app.domain.usecase.SsoSessionFactory;
import javax.inject.Provider;

/**
 * Provides a new SsoSessionFactory on every get(), asking each provider again.
 */
public final class SsoSessionFactoryProvider implements Provider<SsoSessionFactory> {
  private final Provider<SsoRepository> ssoRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public SsoSessionFactoryProvider(Provider<SsoRepository> ssoRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public SsoSessionFactory get() {
    return new SsoSessionFactory(ssoRepositoryProvider.get(), streamsProvider.get());
  }
}
