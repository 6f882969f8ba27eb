/*
 * Creates a new forgot-password view model on every get() from whatever the single SsoUseCase
 * provider returns at that moment; nothing is cached, so two calls give two view models.
 */
package app.di.forgotpassword;

import com.ralvilia.sso.forgotpassword.ForgotPasswordViewModel;

import app.domain.usecase.SsoUseCase;

import javax.inject.Provider;

public final class ForgotPasswordViewModelFactory implements Provider<ForgotPasswordViewModel> {

  public final Provider<SsoUseCase> forgotPasswordRepositoryProvider;

  public ForgotPasswordViewModelFactory(Provider<SsoUseCase> forgotPasswordRepositoryProvider) {
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return new ForgotPasswordViewModel(forgotPasswordRepositoryProvider.get());
  }
}
