package app.factories.createaccount;

import com.ralvilia.onboarding.createaccount.CreateAccountViewModel;

import app.domain.usecase.PreferencesHolder2;
import app.domain.usecase.SsoLoginFactory;

/**
 * Each get() returns a new CreateAccountViewModel built from the PreferencesHolder2 and
 * SsoLoginFactory providers, in that order.
 */
public final class CreateAccountViewModelFactory implements b0.a.a {
  public final b0.a.a<PreferencesHolder2> accountRepositoryProvider;

  public final b0.a.a<SsoLoginFactory> validatorProvider;

  public CreateAccountViewModelFactory(
      b0.a.a<PreferencesHolder2> accountRepositoryProvider,
      b0.a.a<SsoLoginFactory> validatorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public Object get() {
    return new CreateAccountViewModel(accountRepositoryProvider.get(), validatorProvider.get());
  }
}
