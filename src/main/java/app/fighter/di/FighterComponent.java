/*
 * Wires the fighter screens by hand in the shape of a Dagger component. The constructor turns the
 * core component's getters into providers and builds use-case providers on them. It then registers
 * one view-model provider per view-model class and one injector factory per fragment class. The
 * lambdas here build a new object on each get(), while the activity provider hands back the same
 * instance. viewModelFactory() and dispatchingAndroidInjector() build new wrappers over those
 * fixed maps on each call. When a fragment is injected, FragmentInjector fills the base fields
 * first and then the fields of its own class.
 */
package app.fighter.di;

import android.app.Activity;
import android.content.Context;

import app.analytics.Analytics;
import app.analytics.AppModule;
import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.FightRepository;
import app.common.contract.NewsRepository;
import app.core.common.analytics.AnalyticsProvider;
import app.core.domain.usecase.AthleteFightsUseCaseProvider;
import app.core.domain.usecase.FightDataSourcesProvider;
import app.di4.AppComponent;
import app.domain.usecase.AthleteRankingFactory;
import app.domain.usecase.AthleteUseCaseFactory;
import app.domain.usecase.GetAthleteUseCase;
import app.domain.usecase.NewsUseCaseFactory;
import app.fighter.drarevex.DrareVexFragment;
import app.fighter.drarevex.DrareVexViewModelFactory;
import app.fighter.news.FighterNewsFragment;
import app.fighter.news.FighterNewsViewModelFactory;
import app.fighter.parent.FighterParentViewModelFactory;
import app.fighter.profile.FighterProfileFragment;
import app.fighter.profile.FighterProfileViewModelFactory;
import app.navigation.FeatureNavigator;
import app.ui.base.BaseFragment2;
import app.ui.common.ViewModelFactory;
import app.util.ViewUtils;

import com.google.common.collect.ImmutableMap;
import com.ralvilia.fighter.drarevex.DrareVexViewModel;
import com.ralvilia.fighter.fighterlist.FighterListFragment;
import com.ralvilia.fighter.fighterlist.FighterListViewModel;
import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel;
import com.ralvilia.fighter.news.FighterNewsViewModel;
import com.ralvilia.fighter.parent.FighterParentFragment;
import com.ralvilia.fighter.parent.FighterParentViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The fighter screens' component (FighterActivity: the search, the profile and its three tabs),
 * built on the core component. Each view model's factory takes its use cases from the core
 * component's athlete, fight and news repositories and schedulers; each fragment gets the one
 * android injector (the profile's tabs are its children), the view model factory, analytics and,
 * where it opens other screens, the feature navigator.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FighterComponent {
    // Needed only by FragmentInjector, which passes it to ViewUtils.createProvider when it
    // resolves analytics.
    public final AppModule appModule;
    // FragmentInjector creates a FeatureNavigator over this context on every inject.
    public final Context context;
    // Dagger's InstanceFactory returns this same activity from every get(); the AnalyticsProvider
    // reads it.
    public final Provider<Activity> activityProvider;
    // These four call the core component's getter on each get(), so whether fragments share a
    // repository or scheduler set is decided by AppComponent.
    public final Provider<AthleteRepository> athleteRepositoryProvider;
    public final Provider<FightRepository> fightRepositoryProvider;
    public final Provider<NewsRepository> newsRepositoryProvider;
    public final Provider<Streams> schedulersProvider;
    // One new GetAthleteUseCase per get(); the parent and profile view-model factories both draw
    // from this provider.
    public final Provider<GetAthleteUseCase> getAthleteUseCaseProvider;
    // A new AthleteUseCaseFactory per get(), so each get() through either of the profile factory's
    // two arguments yields a separate instance.
    public final Provider<AthleteUseCaseFactory> athleteUseCaseProvider;
    public final Map<Class<?>, Provider<?>> viewModelProviders;
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories;

    public FighterComponent(AppModule appModule, AppComponent appComponent, Activity activity, Context context) {
        this.appModule = appModule;
        this.context = context;
        this.activityProvider = InstanceFactory.create(activity);
        this.athleteRepositoryProvider = appComponent::getAthleteRepository;
        this.fightRepositoryProvider = appComponent::getFightRepository;
        this.newsRepositoryProvider = appComponent::getNewsRepository;
        this.schedulersProvider = appComponent::getSchedulers;
        this.getAthleteUseCaseProvider =
                () -> new GetAthleteUseCase(athleteRepositoryProvider.get(), schedulersProvider.get());
        this.athleteUseCaseProvider =
                () -> new AthleteUseCaseFactory(athleteRepositoryProvider.get(), schedulersProvider.get());
        // Kept local because only FighterListViewModel uses it; it reads the repository and
        // schedulers anew on each get().
        Provider<AthleteRankingFactory> searchUseCaseProvider =
                () -> new AthleteRankingFactory(athleteRepositoryProvider.get(), schedulersProvider.get());
        Provider<NewsUseCaseFactory> newsUseCaseProvider =
                () -> new NewsUseCaseFactory(newsRepositoryProvider.get(), schedulersProvider.get());
        // Made once per component and given the providers themselves, not their values. It feeds
        // only the DrareVex view model, through AthleteFightsUseCaseProvider.
        FightDataSourcesProvider fightDataSources =
                new FightDataSourcesProvider(fightRepositoryProvider, athleteRepositoryProvider, schedulersProvider);
        AthleteFightsUseCaseProvider athleteFightsUseCase =
                new AthleteFightsUseCaseProvider(fightDataSources, athleteRepositoryProvider, schedulersProvider);
        // The profile's record and stats use cases have the same shape: the repository and the
        // schedulers.
        this.viewModelProviders = ImmutableMap.of(
                FighterListViewModel.class,
                (Provider) () -> new FighterListViewModel(searchUseCaseProvider.get(), schedulersProvider.get()),
                FighterParentViewModel.class, new FighterParentViewModelFactory(getAthleteUseCaseProvider),
                FighterProfileViewModel.class,
                new FighterProfileViewModelFactory(getAthleteUseCaseProvider, athleteUseCaseProvider, athleteUseCaseProvider),
                DrareVexViewModel.class, new DrareVexViewModelFactory(athleteFightsUseCase),
                FighterNewsViewModel.class, new FighterNewsViewModelFactory(newsUseCaseProvider));
        // Every get() returns a factory that ignores the fragment it is given and makes a new
        // FragmentInjector, so all five fragment classes share one injection routine.
        Provider<AndroidInjector.Factory<?>> fragmentInjector = () -> instance -> new FragmentInjector();
        this.injectorFactories = ImmutableMap.of(
                FighterListFragment.class, fragmentInjector,
                FighterParentFragment.class, fragmentInjector,
                FighterProfileFragment.class, fragmentInjector,
                DrareVexFragment.class, fragmentInjector,
                FighterNewsFragment.class, fragmentInjector);
    }

    /** A new view model factory over the five fighter view models. */
    public ViewModelFactory viewModelFactory() {
        // The raw cast lets the class-keyed provider map pass as the factory's map type; each call
        // returns a new factory over the same providers.
        return new ViewModelFactory((Map) viewModelProviders);
    }

    /** The injector the fighter activity and each fighter fragment hand to the fragments below. */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Each call makes a new dispatcher from the class-keyed factories, with an empty
        // string-keyed map.
        return DispatchingAndroidInjector_Factory.newInstance((Map) injectorFactories, ImmutableMap.of());
    }

    /** Injects one fighter fragment; analytics tracks screens through the activity. */
    public final class FragmentInjector implements AndroidInjector<Object> {
        @Override
        public void inject(Object instance) {
            // Resolved on every inject, through the module and an AnalyticsProvider over the
            // activity, then cast to Analytics.
            Analytics analytics = (Analytics) ViewUtils.createProvider(appModule, new AnalyticsProvider(activityProvider)).get();
            // Built on every inject, though only the DrareVex and news fragments take it.
            FeatureNavigator featureNavigator = new FeatureNavigator(context);
            // Every fighter fragment takes the injector and the view-model factory from its base.
            if (instance instanceof BaseFragment2) {
                ((BaseFragment2<?, ?>) instance).androidInjector = dispatchingAndroidInjector();
                ((BaseFragment2<?, ?>) instance).viewModelProvider = viewModelFactory();
            }
            // The chain is checked in this order and stops at the first match; a fragment of any
            // other class keeps only the base fields set above.
            if (instance instanceof FighterListFragment) {
                ((FighterListFragment) instance).firebaseAnalytics = analytics;
            } else if (instance instanceof FighterParentFragment) {
                ((FighterParentFragment) instance).firebaseAnalytics = analytics;
            } else if (instance instanceof FighterProfileFragment) {
                ((FighterProfileFragment) instance).firebaseAnalytics = analytics;
            } else if (instance instanceof DrareVexFragment) {
                // The DrareVex and news fragments open other screens, so they also get the
                // navigator.
                DrareVexFragment fragment = (DrareVexFragment) instance;
                fragment.firebaseAnalytics = analytics;
                fragment.featureNavigator = featureNavigator;
            } else if (instance instanceof FighterNewsFragment) {
                FighterNewsFragment fragment = (FighterNewsFragment) instance;
                fragment.firebaseAnalytics = analytics;
                fragment.featureNavigator = featureNavigator;
            }
        }
    }
}
