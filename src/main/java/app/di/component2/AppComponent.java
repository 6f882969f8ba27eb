/*
 * Wires five fragments (login, registration, forgot-password, profile and edit-profile) to their
 * view models using Dagger Android types. The constructor stores the application context and then
 * builds a chain of providers. Two providers read objects from the core component, use-case
 * providers are built on those two, and one view-model provider per screen is built on the use
 * cases. When a fragment is injected, the dispatching injector picks that fragment class's
 * factory, and the resulting injector fills the fragment's injector and view-model factory fields,
 * plus a navigator for login and registration. The provider graph is built once per component, but
 * every injection builds a fresh dispatching injector, view-model factory and, where set,
 * navigator.
 */
package app.di.component2;

import android.app.Activity;
import android.content.Context;

import com.ralvilia.sso.editprofile.EditProfileFragment;
import com.ralvilia.sso.editprofile.EditProfileViewModel;
import com.ralvilia.sso.forgotpassword.ForgotPasswordFragment;
import com.ralvilia.sso.forgotpassword.ForgotPasswordViewModel;
import com.ralvilia.sso.login.LoginFragment;
import com.ralvilia.sso.login.LoginViewModel;
import com.ralvilia.sso.profile.ProfileFragment;
import com.ralvilia.sso.profile.ProfileViewModel;
import com.ralvilia.sso.register.RegistrationFragment;
import com.ralvilia.sso.register.RegistrationViewModel;

import app.navigation.FeatureNavigator;
import app.ui.common.ViewModelFactory;
import app.di.editprofile.EditProfileViewModelFactory;
import app.di.forgotpassword.ForgotPasswordViewModelFactory;
import app.di.login.LoginViewModelFactory;
import app.di.profile.ProfileViewModelFactory;
import app.di.register.RegistrationViewModelFactory;
import app.common.contract.SsoRepository;
import app.common.base.Streams;
import app.domain.usecase.LoginUseCase;
import app.sso.domain.usecase.LoginUseCaseProvider;
import app.domain.usecase.SsoFileUseCase;
import app.sso.domain.usecase.SsoFileUseCaseFactory;
import app.domain.usecase.SsoLoginFactory;
import app.sso.domain.usecase.SsoLoginFactoryProvider;
import app.domain.usecase.SsoLoginUseCase;
import app.sso.domain.usecase.SsoLoginUseCaseFactory;
import app.domain.usecase.SsoSchedulerFactory;
import app.sso.domain.usecase.SsoSchedulerFactoryProvider;
import app.domain.usecase.SsoSessionUseCase;
import app.sso.domain.usecase.SsoSessionUseCaseFactory;
import app.domain.usecase.SsoTokenFactory;
import app.sso.domain.usecase.SsoTokenFactoryProvider;
import app.domain.usecase.SsoUseCase;
import app.domain.usecase.SsoUseCaseFactory;
import app.sso.domain.usecase.SsoUseCaseFactoryProvider;
import app.sso.domain.usecase.SsoUseCaseProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Every inner factory and injector below is an inner class, so it needs an instance of this
 * component and reads its fields at the time it runs.
 */
public final class AppComponent {
  // The last parameter is never read; it only marks this constructor.
  public AppComponent(app.di4.AppComponent coreComponent,
      Activity parentActivity, Context appContext,
      LoginFragmentFactoryProvider loginFragmentFactoryProvider) {

    // Stored before initialize runs; the login and registration injectors read it later to build
    // their FeatureNavigator.
    this.appContext = appContext;

    // Fills every provider field; until it returns, all of them are null.
    initialize(coreComponent);
  }

  public final Context appContext;

  /**
   * The fragment factory providers are typed as Provider<Object> so they fit the untyped map built
   * in dispatchingAndroidInjector; each get() returns a new factory bound to this component.
   */
  public Provider<Object> loginFragmentFactoryProvider;

  public Provider<Object> registrationFragmentFactoryProvider;

  public Provider<Object> forgotPasswordFragmentFactoryProvider;

  public Provider<Object> profileFragmentFactoryProvider;

  public Provider<Object> editProfileFragmentFactoryProvider;

  /**
   * Backed by LocalDatabaseProvider, which calls coreComponent.viewModelFactory() on every get().
   */
  public Provider<SsoRepository> localDatabaseProvider;

  /**
   * Backed by ApiConfigProvider, which calls coreComponent.schedulers() on every get().
   */
  public Provider<Streams> apiConfigProvider;

  public Provider<LoginUseCase> authRepositoryProvider;

  /**
   * Shared by the login and registration view-model providers.
   */
  public Provider<SsoTokenFactory> userRepositoryProvider;

  public Provider<SsoLoginFactory> registrationRepositoryProvider;

  public Provider<LoginViewModel> loginViewModelProvider;

  public Provider<SsoLoginUseCase> registrationUseCaseProvider;

  /**
   * Shared by the registration and edit-profile view-model providers.
   */
  public Provider<SsoFileUseCase> passwordRepositoryProvider;

  public Provider<RegistrationViewModel> registrationViewModelProvider;

  public Provider<SsoUseCase> forgotPasswordRepositoryProvider;

  public Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  /**
   * Shared by the profile and edit-profile view-model providers.
   */
  public Provider<SsoSchedulerFactory> sessionStoreProvider;

  public Provider<SsoUseCaseFactory> profileRepositoryProvider;

  public Provider<ProfileViewModel> profileViewModelProvider;

  public Provider<SsoSessionUseCase> editProfileRepositoryProvider;

  public Provider<EditProfileViewModel> editProfileViewModelProvider;

  /**
   * Builds a new dispatching injector on each call from the five fragment factory providers, with
   * an empty map for the name-keyed factories.
   */
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // Keys are fragment classes and values are the providers themselves, so a factory object is
    // only made when a fragment of that class is injected; Guava throws IllegalArgumentException
    // if a key appears twice.
    ImmutableMap fragmentInjectorFactories = ImmutableMap.of(
        LoginFragment.class,
        loginFragmentFactoryProvider,
        RegistrationFragment.class,
        registrationFragmentFactoryProvider,
        ForgotPasswordFragment.class,
        forgotPasswordFragmentFactoryProvider,
        ProfileFragment.class,
        profileFragmentFactoryProvider,
        EditProfileFragment.class,
        editProfileFragmentFactoryProvider);
    // No injector factories are keyed by class name.
    ImmutableMap stringKeyedInjectorFactories = ImmutableMap.of();
    // Injecting a fragment whose class is not a key here makes the returned injector throw
    // IllegalArgumentException.
    return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories,
        stringKeyedInjectorFactories);
  }

  /**
   * Static and given the instance, so the inner injectors call it as
   * createViewModelMap(AppComponent.this). It reads the five view-model provider fields at call
   * time. If initialize had not yet run, those fields would be null, and ImmutableMap throws
   * NullPointerException on null values.
   */
  public static ViewModelFactory createViewModelMap(AppComponent instance) {
    // The raw Map cast lets a map keyed by concrete view-model classes pass to ViewModelFactory's
    // constructor whatever map type it declares.
    return new ViewModelFactory(
        (Map) ImmutableMap.of(
            LoginViewModel.class,
            instance.loginViewModelProvider,
            RegistrationViewModel.class,
            instance.registrationViewModelProvider,
            ForgotPasswordViewModel.class,
            instance.forgotPasswordViewModelProvider,
            ProfileViewModel.class,
            instance.profileViewModelProvider,
            EditProfileViewModel.class,
            instance.editProfileViewModelProvider));
  }

  /**
   * Order matters: each constructor receives the field's current value, so a provider must be
   * assigned before any line that passes it on. For example, moving the authRepositoryProvider
   * assignment above localDatabaseProvider would hand LoginUseCaseProvider a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(app.di4.AppComponent coreComponent) {
    // The fragment factory providers only keep this reference and read no other field until get(),
    // so they can come first.
    this.loginFragmentFactoryProvider =
        new LoginFragmentFactoryProvider(this);
    this.registrationFragmentFactoryProvider =
        new RegistrationFragmentFactoryProvider(this);
    this.forgotPasswordFragmentFactoryProvider =
        new ForgotPasswordFragmentFactoryProvider(this);
    this.profileFragmentFactoryProvider =
        new ProfileFragmentFactoryProvider(this);
    this.editProfileFragmentFactoryProvider =
        new EditProfileFragmentFactoryProvider(this);
    // The two root providers; every use-case provider below takes both, in the order each
    // constructor lists them.
    this.localDatabaseProvider =
        new LocalDatabaseProvider(coreComponent);
    this.apiConfigProvider =
        new ApiConfigProvider(coreComponent);
    this.authRepositoryProvider =
        new LoginUseCaseProvider(localDatabaseProvider, apiConfigProvider);
    this.userRepositoryProvider =
        new SsoTokenFactoryProvider(apiConfigProvider, localDatabaseProvider);
    this.registrationRepositoryProvider =
        new SsoLoginFactoryProvider(localDatabaseProvider, apiConfigProvider);
    // Built only after its three use-case providers are assigned just above.
    this.loginViewModelProvider = new LoginViewModelFactory(authRepositoryProvider, userRepositoryProvider, registrationRepositoryProvider);
    this.registrationUseCaseProvider =
        new SsoLoginUseCaseFactory(localDatabaseProvider, apiConfigProvider);
    this.passwordRepositoryProvider = new SsoFileUseCaseFactory(localDatabaseProvider, apiConfigProvider);
    // Needs passwordRepositoryProvider and userRepositoryProvider, which are both already assigned
    // above.
    this.registrationViewModelProvider = new RegistrationViewModelFactory(registrationUseCaseProvider, passwordRepositoryProvider, userRepositoryProvider);
    this.forgotPasswordRepositoryProvider = new SsoUseCaseProvider(localDatabaseProvider, apiConfigProvider);
    this.forgotPasswordViewModelProvider = new ForgotPasswordViewModelFactory(forgotPasswordRepositoryProvider);
    this.sessionStoreProvider = new SsoSchedulerFactoryProvider(apiConfigProvider, localDatabaseProvider);
    this.profileRepositoryProvider = new SsoUseCaseFactoryProvider(localDatabaseProvider, apiConfigProvider);
    // sessionStoreProvider must precede this line and the edit-profile line below, which both take
    // it.
    this.profileViewModelProvider = new ProfileViewModelFactory(sessionStoreProvider, profileRepositoryProvider);
    this.editProfileRepositoryProvider = new SsoSessionUseCaseFactory(localDatabaseProvider, apiConfigProvider);
    // Reuses passwordRepositoryProvider, the same provider given to the registration view model.
    this.editProfileViewModelProvider = new EditProfileViewModelFactory(sessionStoreProvider, editProfileRepositoryProvider, passwordRepositoryProvider);
  }

  // The factories' constructor parameter is never read.
  public final class LoginFragmentSubcomponentFactory
      implements
      AndroidInjector.Factory<LoginFragment> {

    public LoginFragmentSubcomponentFactory(LoginFragmentFactoryProvider unused) {
    }

    /**
     * A null fragment throws NullPointerException; otherwise each call returns a new injector, and
     * the fragment it fills is the one later passed to inject.
     */
    @Override
    public AndroidInjector<LoginFragment> create(LoginFragment instance) {
      Objects.requireNonNull(instance);
      return new LoginFragmentSubcomponentImpl(instance);
    }
  }

  public final class RegistrationFragmentSubcomponentFactory
      implements
      AndroidInjector.Factory<RegistrationFragment> {

    public RegistrationFragmentSubcomponentFactory(LoginFragmentFactoryProvider unused) {
    }

    @Override
    public AndroidInjector<RegistrationFragment> create(RegistrationFragment instance) {
      Objects.requireNonNull(instance);
      return new RegistrationFragmentSubcomponentImpl(instance);
    }
  }

  public final class ForgotPasswordFragmentSubcomponentFactory
      implements
      AndroidInjector.Factory<ForgotPasswordFragment> {

    public ForgotPasswordFragmentSubcomponentFactory(LoginFragmentFactoryProvider unused) {
    }

    @Override
    public AndroidInjector<ForgotPasswordFragment> create(ForgotPasswordFragment instance) {
      Objects.requireNonNull(instance);
      return new ForgotPasswordFragmentSubcomponentImpl(instance);
    }
  }

  public final class ProfileFragmentSubcomponentFactory
      implements
      AndroidInjector.Factory<ProfileFragment> {

    public ProfileFragmentSubcomponentFactory(LoginFragmentFactoryProvider unused) {
    }

    @Override
    public AndroidInjector<ProfileFragment> create(ProfileFragment instance) {
      Objects.requireNonNull(instance);
      return new ProfileFragmentSubcomponentImpl(instance);
    }
  }

  public final class EditProfileFragmentSubcomponentFactory
      implements
      AndroidInjector.Factory<EditProfileFragment> {

    public EditProfileFragmentSubcomponentFactory(LoginFragmentFactoryProvider unused) {
    }

    @Override
    public AndroidInjector<EditProfileFragment> create(EditProfileFragment instance) {
      Objects.requireNonNull(instance);
      return new EditProfileFragmentSubcomponentImpl(instance);
    }
  }

  public final class LoginFragmentSubcomponentImpl
      implements
      AndroidInjector<LoginFragment> {

    public LoginFragmentSubcomponentImpl(LoginFragment fragment) {

    }

    /**
     * Assigns the fragment's fields directly, so they cannot be private. Each call builds its own
     * dispatching injector, ViewModelFactory and FeatureNavigator.
     */
    @Override
    public void inject(LoginFragment instance) {
      instance.androidInjector = dispatchingAndroidInjector();
      instance.viewModelProvider = createViewModelMap(AppComponent.this);
      instance.featureNavigator = new FeatureNavigator(appContext);
    }
  }

  public final class RegistrationFragmentSubcomponentImpl
      implements
      AndroidInjector<RegistrationFragment> {

    public RegistrationFragmentSubcomponentImpl(RegistrationFragment fragment) {

    }

    @Override
    public void inject(RegistrationFragment instance) {
      instance.androidInjector = dispatchingAndroidInjector();
      instance.viewModelProvider = createViewModelMap(AppComponent.this);
      instance.featureNavigator = new FeatureNavigator(appContext);
    }
  }

  public final class ForgotPasswordFragmentSubcomponentImpl
      implements
      AndroidInjector<ForgotPasswordFragment> {

    public ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment fragment) {

    }

    @Override
    public void inject(ForgotPasswordFragment instance) {
      // Unlike the login and registration injectors, no navigator is set here; the same holds for
      // profile and edit-profile.
      instance.androidInjector = dispatchingAndroidInjector();
      instance.viewModelProvider = createViewModelMap(AppComponent.this);
    }
  }

  public final class ProfileFragmentSubcomponentImpl
      implements
      AndroidInjector<ProfileFragment> {

    public ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

    }

    @Override
    public void inject(ProfileFragment instance) {
      instance.androidInjector = dispatchingAndroidInjector();
      instance.viewModelProvider = createViewModelMap(AppComponent.this);
    }
  }

  public final class EditProfileFragmentSubcomponentImpl
      implements
      AndroidInjector<EditProfileFragment> {

    public EditProfileFragmentSubcomponentImpl(EditProfileFragment fragment) {

    }

    @Override
    public void inject(EditProfileFragment instance) {
      instance.androidInjector = dispatchingAndroidInjector();
      instance.viewModelProvider = createViewModelMap(AppComponent.this);
    }
  }

  /**
   * Caches nothing: every get() asks the core component again.
   */
  public static class LocalDatabaseProvider implements Provider<SsoRepository> {
    public final app.di4.AppComponent coreComponent;

    public LocalDatabaseProvider(app.di4.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SsoRepository get() {
      // Throws NullPointerException with this message if the core component returns null.
      return Objects.requireNonNull(coreComponent.viewModelFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApiConfigProvider implements Provider<Streams> {
    public final app.di4.AppComponent coreComponent;

    public ApiConfigProvider(app.di4.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Streams get() {
      // Same null check as LocalDatabaseProvider, applied to the schedulers result.
      return Objects.requireNonNull(coreComponent.schedulers(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
