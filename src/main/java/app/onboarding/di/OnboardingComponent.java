/*
 * Wires the onboarding screens' dependencies by hand. The constructor builds a graph of providers
 * that pull repositories and schedulers out of an AppComponent and pass them to use-case and
 * view-model factories. Fragments reach that graph through the dispatching injector from
 * createFragmentInjector, which picks an inner injector factory by the fragment's class. That
 * factory's members injector then sets the fragment's injector and a view-model factory from
 * createViewModelMap; for two screens it also sets a FeatureNavigator built on the stored context.
 * The injectors cache nothing: each injection builds a new dispatcher, a new view-model map and,
 * where used, a new navigator.
 */
package app.onboarding.di;

import android.app.Activity;
import android.content.Context;

import app.di4.AppComponent;
import app.navigation.FeatureNavigator;
import app.ui.common.ViewModelFactory;
import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.PreferencesRepository;
import app.common.contract.RankingRepository;
import app.common.contract.SsoRepository;
import app.domain.usecase.AthleteRankingFactory;
import app.core.domain.usecase.AthleteRankingFactoryProvider;
import app.domain.usecase.FavouriteFighterUseCase;
import app.core.domain.usecase.FavouriteFighterUseCaseFactory;
import app.domain.usecase.SaveCratePromo;
import app.core.domain.usecase.PreferencesHolder2Factory;
import app.domain.usecase.PreferencesHolderUseCase;
import app.core.domain.usecase.PreferencesHolderUseCaseFactory;
import app.domain.usecase.FetchCratePromoPresent;
import app.core.domain.usecase.PreferencesWrapperFactory;
import app.domain.usecase.RankingsUseCase;
import app.core.domain.usecase.RankingsUseCaseFactory;
import app.domain.usecase.SsoLoginFactory;
import app.sso.domain.usecase.SsoLoginFactoryProvider;
import app.factories.createaccount.CreateAccountViewModelFactory;
import app.caltavik.args.CaltaVikViewModelFactory;
import app.onboarding.viewmodel.privacypolicy.PrivacyPolicyViewModelFactory;
import app.factories.onboardingsearch.SearchFragment;
import app.factories.onboardingsearch.SearchViewModelFactory;
import app.caltavik.nav.WelcomeViewModelFactory;

import com.ralvilia.onboarding.createaccount.CreateAccountFragment;
import com.ralvilia.onboarding.createaccount.CreateAccountViewModel;
import com.ralvilia.onboarding.caltavik.CaltaVikFragment;
import com.ralvilia.onboarding.caltavik.CaltaVikViewModel;
import com.ralvilia.onboarding.privacypolicy.PrivacyPolicyFragment;
import com.ralvilia.onboarding.privacypolicy.PrivacyPolicyViewModel;
import com.ralvilia.onboarding.search.SearchViewModel;
import com.ralvilia.onboarding.welcome.WelcomeFragment;
import com.ralvilia.onboarding.welcome.WelcomeViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class OnboardingComponent {

    /**
     * Read only by the privacy policy and create account members injectors, which build a
     * FeatureNavigator from it on every injection.
     */
    public final Context context;

    /**
     * There is one injector factory provider per fragment type. Each keeps this component so that
     * its get() can create an inner factory bound to it. They only touch the component when get()
     * runs, so passing this from the constructor does not expose unfilled fields to them at
     * construction time.
     */
    public Provider<Object> privacyPolicyFragmentInjectorFactory;
    public Provider<Object> caltaVikFragmentInjectorFactory;
    public Provider<Object> welcomeFragmentInjectorFactory;
    public Provider<Object> createAccountFragmentInjectorFactory;
    public Provider<Object> activityInjectorFactory;

    /**
     * Backed by AppComponent.downloader(), and read by the privacy policy, favourite fighter,
     * preferences wrapper and create account factories.
     */
    public Provider<PreferencesRepository> fighterRepositoryProvider;

    public Provider<PreferencesHolderUseCase> privacyPolicyRepositoryProvider;
    public Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    public Provider<RankingRepository> userRepositoryProvider;
    public Provider<AthleteRepository> authRepositoryProvider;
    public Provider<Streams> configRepositoryProvider;

    public Provider<RankingsUseCase> caltaVikRepositoryProvider;
    public Provider<FavouriteFighterUseCase> caltaVikUseCaseProvider;
    public Provider<FetchCratePromoPresent> userDataProvider;
    public Provider<CaltaVikViewModel> caltaVikViewModelProvider;

    public Provider<AthleteRankingFactory> searchRepositoryProvider;
    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<SaveCratePromo> createAccountRepositoryProvider;
    public Provider<SsoRepository> dataProvider;
    public Provider<SsoLoginFactory> createAccountUseCaseProvider;
    public Provider<CreateAccountViewModel> createAccountViewModelProvider;

    // activity and privacyPolicyInjectorProvider are not used
    public OnboardingComponent(
            AppComponent baseComponent,
            Activity activity,
            Context context,
            PrivacyPolicyInjectorProvider privacyPolicyInjectorProvider
    ) {
        this.context = context;

        this.privacyPolicyFragmentInjectorFactory = new PrivacyPolicyInjectorProvider(this);
        this.caltaVikFragmentInjectorFactory = new CaltaVikInjectorProvider(this);
        this.welcomeFragmentInjectorFactory = new WelcomeInjectorProvider(this);
        this.createAccountFragmentInjectorFactory = new CreateAccountInjectorProvider(this);
        this.activityInjectorFactory = new ActivityInjectorProvider(this);

        // Each factory below keeps the provider objects it is handed at construction. A field must
        // therefore be assigned before any factory that reads it. Moving one of these lines
        // earlier would hand a null provider down the chain, and that null would only fail later,
        // when get() is called.
        this.fighterRepositoryProvider = new FighterDataProvider(baseComponent);

        this.privacyPolicyRepositoryProvider = new PreferencesHolderUseCaseFactory(fighterRepositoryProvider);
        this.privacyPolicyViewModelProvider = new PrivacyPolicyViewModelFactory(privacyPolicyRepositoryProvider);

        // These three adapt imagePipeline(), appSettings() and schedulers() of the base component.
        // The schedulers provider alone feeds five factories further down.
        this.userRepositoryProvider = new UserDataProvider(baseComponent);
        this.authRepositoryProvider = new AuthDataProvider(baseComponent);
        this.configRepositoryProvider = new ConfigDataProvider(baseComponent);
        // Both CaltaVik use cases share the auth and config providers. Beyond those, rankings also
        // reads the imagePipeline-backed provider, and the favourite fighter use case reads the
        // downloader-backed one.
        this.caltaVikRepositoryProvider = new RankingsUseCaseFactory(userRepositoryProvider, authRepositoryProvider, configRepositoryProvider);
        this.caltaVikUseCaseProvider = new FavouriteFighterUseCaseFactory(fighterRepositoryProvider, authRepositoryProvider, configRepositoryProvider);
        // One PreferencesWrapperFactory instance is shared by the CaltaVik and search view-model
        // factories.
        this.userDataProvider = new PreferencesWrapperFactory(fighterRepositoryProvider);
        this.caltaVikViewModelProvider = new CaltaVikViewModelFactory(caltaVikRepositoryProvider,
                caltaVikUseCaseProvider, userDataProvider);

        this.searchRepositoryProvider = new AthleteRankingFactoryProvider(authRepositoryProvider, configRepositoryProvider);
        // Search reaches the config provider twice: directly for its view model and again inside
        // its ranking factory.
        this.searchViewModelProvider = new SearchViewModelFactory(searchRepositoryProvider, userDataProvider, configRepositoryProvider);

        this.createAccountRepositoryProvider = new PreferencesHolder2Factory(fighterRepositoryProvider);
        // The SsoRepository comes from AppComponent.viewModelFactory(). The create account login
        // use case pairs it with the schedulers provider.
        this.dataProvider = new SearchDataProvider(baseComponent);
        this.createAccountUseCaseProvider = new SsoLoginFactoryProvider(dataProvider, configRepositoryProvider);
        this.createAccountViewModelProvider = new CreateAccountViewModelFactory(createAccountRepositoryProvider,
                createAccountUseCaseProvider);
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call. The map is keyed by exact fragment
     * class, so a subclass of one of these fragments finds no entry. SearchFragment is routed to
     * activityInjectorFactory, whose factory casts to SearchFragment.
     */
    public final DispatchingAndroidInjector<Object> createFragmentInjector() {
        ImmutableMap injectorFactoriesByClass = ImmutableMap.of(
                PrivacyPolicyFragment.class, privacyPolicyFragmentInjectorFactory,
                CaltaVikFragment.class, caltaVikFragmentInjectorFactory,
                WelcomeFragment.class, welcomeFragmentInjectorFactory,
                CreateAccountFragment.class, createAccountFragmentInjectorFactory,
                SearchFragment.class, activityInjectorFactory
        );
        // no injector factories keyed by class name
        ImmutableMap injectorFactoriesByName = ImmutableMap.of();
        // The dispatcher looks up the instance's class in the class map and asks the matching
        // provider for a factory. It then creates an injector and injects. The name map is
        // consulted too, and it is empty here.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass, injectorFactoriesByName);
    }

    /**
     * Static, and rebuilt on every call, so each injected fragment gets its own ViewModelFactory
     * over the same five providers. The raw Map cast drops the mixed generic types inferred for
     * the entries. Welcome uses the shared singleton factory, while the other four use this
     * component's fields.
     */
    public static ViewModelFactory createViewModelMap(OnboardingComponent component) {
        return new ViewModelFactory((Map) ImmutableMap.of(
                PrivacyPolicyViewModel.class, component.privacyPolicyViewModelProvider,
                CaltaVikViewModel.class, component.caltaVikViewModelProvider,
                SearchViewModel.class, component.searchViewModelProvider,
                WelcomeViewModel.class, WelcomeViewModelFactory.INSTANCE,
                CreateAccountViewModel.class, component.createAccountViewModelProvider
        ));
    }

    /**
     * An inner class, so it can only be created through an OnboardingComponent instance, as
     * PrivacyPolicyInjectorProvider does; the constructor argument is ignored.
     */
    public final class PrivacyPolicyInjectorFactory implements AndroidInjector.Factory {
        public PrivacyPolicyInjectorFactory(PrivacyPolicyInjectorProvider privacyPolicyInjectorProvider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            // A non-PrivacyPolicyFragment throws ClassCastException here. A null passes the cast
            // and is then rejected by the null check before any injector is built.
            PrivacyPolicyFragment privacyPolicyFragment = (PrivacyPolicyFragment) instance;
            Objects.requireNonNull(privacyPolicyFragment);
            return new PrivacyPolicyMembersInjector(privacyPolicyFragment);
        }
    }

    public final class PrivacyPolicyMembersInjector implements AndroidInjector {

        /**
         * Keeps nothing from the fragment it is built with; inject works only on the instance
         * passed to it.
         */
        public PrivacyPolicyMembersInjector(PrivacyPolicyFragment privacyPolicyFragment) {
        }

        @Override
        public void inject(Object instance) {
            PrivacyPolicyFragment injectTarget = (PrivacyPolicyFragment) instance;
            // Each injection gets its own dispatcher over the same five mappings, rather than one
            // shared dispatcher.
            injectTarget.androidInjector = createFragmentInjector();
            injectTarget.viewModelProvider = createViewModelMap(OnboardingComponent.this);
            // A new navigator for every injection, built from the context given to the component's
            // constructor.
            injectTarget.featureNavigator = new FeatureNavigator(context);
        }
    }

    /**
     * Builds injectors for CaltaVikFragment. The constructor argument is ignored.
     */
    public final class CaltaVikInjectorFactory implements AndroidInjector.Factory {
        public CaltaVikInjectorFactory(PrivacyPolicyInjectorProvider privacyPolicyInjectorProvider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Same cast-then-null-check order as the privacy policy factory: a wrong type fails on
            // the cast, and null fails on the check.
            CaltaVikFragment caltaVikFragment = (CaltaVikFragment) instance;
            Objects.requireNonNull(caltaVikFragment);
            return new CaltaVikMembersInjector(caltaVikFragment);
        }
    }

    public final class CaltaVikMembersInjector implements AndroidInjector {
        /**
         * Ignores its argument; inject acts on whatever instance it receives.
         */
        public CaltaVikMembersInjector(CaltaVikFragment caltaVikFragment) {
        }

        @Override
        public void inject(Object instance) {
            // Unlike the privacy policy and create account injectors, this one sets no
            // FeatureNavigator.
            CaltaVikFragment injectTarget = (CaltaVikFragment) instance;
            injectTarget.androidInjector = createFragmentInjector();
            injectTarget.viewModelProvider = createViewModelMap(OnboardingComponent.this);
        }
    }

    /**
     * Builds injectors for WelcomeFragment; the constructor argument is ignored, and
     * WelcomeInjectorProvider passes null.
     */
    public final class WelcomeInjectorFactory implements AndroidInjector.Factory {
        public WelcomeInjectorFactory(PrivacyPolicyInjectorProvider privacyPolicyInjectorProvider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            // A wrong type fails on the cast, and null fails on the following check.
            WelcomeFragment welcomeFragment = (WelcomeFragment) instance;
            Objects.requireNonNull(welcomeFragment);
            return new WelcomeMembersInjector(welcomeFragment);
        }
    }

    public final class WelcomeMembersInjector implements AndroidInjector {
        public WelcomeMembersInjector(WelcomeFragment welcomeFragment) {
        }

        @Override
        public void inject(Object instance) {
            // Sets only the dispatcher and the view-model factory; the welcome entry in that
            // factory uses the shared WelcomeViewModelFactory singleton.
            WelcomeFragment injectTarget = (WelcomeFragment) instance;
            injectTarget.androidInjector = createFragmentInjector();
            injectTarget.viewModelProvider = createViewModelMap(OnboardingComponent.this);
        }
    }

    /**
     * Builds injectors for CreateAccountFragment; the constructor argument is ignored.
     */
    public final class CreateAccountInjectorFactory implements AndroidInjector.Factory {
        public CreateAccountInjectorFactory(PrivacyPolicyInjectorProvider privacyPolicyInjectorProvider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            CreateAccountFragment createAccountFragment = (CreateAccountFragment) instance;
            Objects.requireNonNull(createAccountFragment);
            return new CreateAccountMembersInjector(createAccountFragment);
        }
    }

    public final class CreateAccountMembersInjector implements AndroidInjector {
        public CreateAccountMembersInjector(CreateAccountFragment createAccountFragment) {
        }

        @Override
        public void inject(Object instance) {
            // Sets the same three fields as the privacy policy injector, each built fresh for this
            // injection.
            CreateAccountFragment injectTarget = (CreateAccountFragment) instance;
            injectTarget.androidInjector = createFragmentInjector();
            injectTarget.viewModelProvider = createViewModelMap(OnboardingComponent.this);
            injectTarget.featureNavigator = new FeatureNavigator(context);
        }
    }

    /**
     * Despite its name, this factory serves SearchFragment: it is the value mapped to
     * SearchFragment.class in createFragmentInjector.
     */
    public final class ActivityInjectorFactory implements AndroidInjector.Factory {
        public ActivityInjectorFactory(PrivacyPolicyInjectorProvider privacyPolicyInjectorProvider) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            // A non-SearchFragment throws ClassCastException; a null passes the cast and then
            // fails the null check.
            SearchFragment searchFragment = (SearchFragment) instance;
            Objects.requireNonNull(searchFragment);
            return new ActivityMembersInjector(searchFragment);
        }
    }

    public final class ActivityMembersInjector implements AndroidInjector {
        public ActivityMembersInjector(SearchFragment searchFragment) {
        }

        @Override
        public void inject(Object instance) {
            SearchFragment injectTarget = (SearchFragment) instance;
            // SearchFragment's field is named injector rather than androidInjector, but it
            // receives the same kind of new dispatcher.
            injectTarget.injector = createFragmentInjector();
            injectTarget.viewModelProvider = createViewModelMap(OnboardingComponent.this);
        }
    }

    /**
     * Asks the base component again on every get() and keeps nothing. If schedulers() returns
     * null, it throws NullPointerException with the given message instead of passing null on.
     */
    public static class ConfigDataProvider implements Provider<Streams> {
        public final AppComponent baseComponent;

        public ConfigDataProvider(AppComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Streams get() {
            return Objects.requireNonNull(baseComponent.schedulers(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts appSettings() to an AthleteRepository provider with the same per-call lookup and null
     * check.
     */
    public static class AuthDataProvider implements Provider<AthleteRepository> {
        public final AppComponent baseComponent;

        public AuthDataProvider(AppComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public AthleteRepository get() {
            return Objects.requireNonNull(baseComponent.appSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts viewModelFactory() to an SsoRepository provider; it is the only source of
     * dataProvider.
     */
    public static class SearchDataProvider implements Provider<SsoRepository> {
        public final AppComponent baseComponent;

        public SearchDataProvider(AppComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public SsoRepository get() {
            return Objects.requireNonNull(baseComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts imagePipeline() to a RankingRepository provider; only the rankings use case reads it.
     */
    public static class UserDataProvider implements Provider<RankingRepository> {
        public final AppComponent baseComponent;

        public UserDataProvider(AppComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public RankingRepository get() {
            return Objects.requireNonNull(baseComponent.imagePipeline(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts downloader() to the PreferencesRepository provider that four factories share.
     */
    public static class FighterDataProvider implements Provider<PreferencesRepository> {
        public final AppComponent baseComponent;

        public FighterDataProvider(AppComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public PreferencesRepository get() {
            return Objects.requireNonNull(baseComponent.downloader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
