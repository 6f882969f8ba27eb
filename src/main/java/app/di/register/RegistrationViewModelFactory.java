/*
 * Creates a new registration view model on every get(), fetching an SsoLoginUseCase, an
 * SsoFileUseCase and an SsoTokenFactory from its providers at call time and passing them in that
 * order. Nothing is cached between calls.
 */
package app.di.register;

import com.ralvilia.sso.register.RegistrationViewModel;

import app.domain.usecase.SsoFileUseCase;
import app.domain.usecase.SsoLoginUseCase;
import app.domain.usecase.SsoTokenFactory;

import javax.inject.Provider;

public final class RegistrationViewModelFactory implements Provider<RegistrationViewModel> {

  /**
   * Supplies the first view-model constructor argument, an SsoLoginUseCase.
   */
  public final Provider<SsoLoginUseCase> passwordRepositoryProvider;

  /**
   * Supplies the second argument, an SsoFileUseCase.
   */
  public final Provider<SsoFileUseCase> registrationRepositoryProvider;

  public final Provider<SsoTokenFactory> userRepositoryProvider;

  public RegistrationViewModelFactory(
      Provider<SsoLoginUseCase> passwordRepositoryProvider,
      Provider<SsoFileUseCase> registrationRepositoryProvider,
      Provider<SsoTokenFactory> userRepositoryProvider) {
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return new RegistrationViewModel(passwordRepositoryProvider.get(),
        registrationRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
