/*
 * Creates a new edit-profile view model on every get(). It pulls a value from each of its three
 * providers in constructor order: the scheduler factory, the session use case, then the file use
 * case. This class caches nothing, so whether those values are shared between view models depends
 * on the providers passed in.
 */
package app.di.editprofile;

import com.ralvilia.sso.editprofile.EditProfileViewModel;

import app.domain.usecase.SsoFileUseCase;
import app.domain.usecase.SsoSchedulerFactory;
import app.domain.usecase.SsoSessionUseCase;

import javax.inject.Provider;

public final class EditProfileViewModelFactory implements Provider<EditProfileViewModel> {

  public final Provider<SsoSchedulerFactory> sessionStoreProvider;

  public final Provider<SsoSessionUseCase> profileRepositoryProvider;

  public final Provider<SsoFileUseCase> userProfileRepositoryProvider;

  public EditProfileViewModelFactory(Provider<SsoSchedulerFactory> sessionStoreProvider,
      Provider<SsoSessionUseCase> profileRepositoryProvider,
      Provider<SsoFileUseCase> userProfileRepositoryProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return new EditProfileViewModel(sessionStoreProvider.get(), profileRepositoryProvider.get(),
        userProfileRepositoryProvider.get());
  }
}
