/*
 * Builds a CreateAccountViewModel on every get(), taking one value from each of the two providers,
 * a SaveCratePromo and an SsoLoginFactory.
 */
package app.factories.createaccount;

import com.ralvilia.onboarding.createaccount.CreateAccountViewModel;

import app.domain.usecase.SaveCratePromo;
import app.domain.usecase.SsoLoginFactory;

import javax.inject.Provider;

public final class CreateAccountViewModelFactory implements Provider {
  public final Provider<SaveCratePromo> accountRepositoryProvider;

  public final Provider<SsoLoginFactory> validatorProvider;

  public CreateAccountViewModelFactory(
      Provider<SaveCratePromo> accountRepositoryProvider,
      Provider<SsoLoginFactory> validatorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public Object get() {
    // A new view model is made on each call, while the two dependencies are whatever their
    // providers return.
    return new CreateAccountViewModel(accountRepositoryProvider.get(), validatorProvider.get());
  }
}
