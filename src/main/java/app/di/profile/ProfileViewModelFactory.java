/*
 * Creates a new profile view model on every get() from one SsoSchedulerFactory and one
 * SsoUseCaseFactory, each fetched from its provider at call time; the instance holds no state
 * besides those two providers.
 */
package app.di.profile;

import com.ralvilia.sso.profile.ProfileViewModel;

import app.domain.usecase.SsoSchedulerFactory;
import app.domain.usecase.SsoUseCaseFactory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Provider<ProfileViewModel> {

  public final Provider<SsoSchedulerFactory> sessionStoreProvider;

  public final Provider<SsoUseCaseFactory> profileRepositoryProvider;

  public ProfileViewModelFactory(Provider<SsoSchedulerFactory> sessionStoreProvider,
      Provider<SsoUseCaseFactory> profileRepositoryProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return new ProfileViewModel(sessionStoreProvider.get(), profileRepositoryProvider.get());
  }
}
