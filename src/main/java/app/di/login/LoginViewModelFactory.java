/*
 * Creates a new login view model on every get(). It calls get() on the LoginUseCase,
 * SsoTokenFactory and SsoLoginFactory providers in that order and passes the results in the same
 * order. It holds no state beyond the three providers, so each view model receives whatever those
 * providers return at the time.
 */
package app.di.login;

import com.ralvilia.sso.login.LoginViewModel;

import app.domain.usecase.LoginUseCase;
import app.domain.usecase.SsoLoginFactory;
import app.domain.usecase.SsoTokenFactory;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Provider<LoginViewModel> {

  public final Provider<LoginUseCase> authRepositoryProvider;

  public final Provider<SsoTokenFactory> userRepositoryProvider;

  public final Provider<SsoLoginFactory> loginSessionRepositoryProvider;

  public LoginViewModelFactory(Provider<LoginUseCase> authRepositoryProvider,
                               Provider<SsoTokenFactory> userRepositoryProvider,
                               Provider<SsoLoginFactory> loginSessionRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginSessionRepositoryProvider = loginSessionRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return new LoginViewModel(authRepositoryProvider.get(), userRepositoryProvider.get(),
        loginSessionRepositoryProvider.get());
  }
}
