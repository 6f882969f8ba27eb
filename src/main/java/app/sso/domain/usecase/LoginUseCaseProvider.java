/*
 * Builds LoginUseCase objects for dependency injection. The constructor only stores the two
 * providers, and each get() call draws from them, so nothing is resolved before the first get().
 */
package app.sso.domain.usecase;

import app.common.base.Streams;
import app.common.contract.SsoRepository;
import app.domain.usecase.LoginUseCase;
import javax.inject.Provider;

public final class LoginUseCaseProvider implements Provider<LoginUseCase> {
  public final Provider<SsoRepository> repositoryProvider;

  public final Provider<Streams> schedulersProvider;

  /**
   * Neither provider is checked for null here, so a null one throws NullPointerException only when
   * get() runs.
   */
  public LoginUseCaseProvider(Provider<SsoRepository> repositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LoginUseCase get() {
    // A new LoginUseCase on every call, over the repository and schedulers the providers give.
    return new LoginUseCase(repositoryProvider.get(), schedulersProvider.get());
  }
}
