/*
 * Wires the weight rankings screen's objects by hand from an AppComponent, an activity and a
 * context. The constructor runs initialize, which builds a chain of providers: the athlete
 * repository and stream sources feed the GetAthleteUseCase factory, and the ranking repository and
 * the same stream sources feed the RankingsDataSource factory. Both of those then feed the view
 * model factory. inject(RankingsActivity) hands the activity a dispatching injector whose single
 * entry leads, through WeightRankingsInjectorFactory and InjectorBuilder, to a new
 * FragmentInjector per fragment. That injector fills the fragment's injector, view model factory,
 * analytics and navigator fields.
 */
package app.rankings.inject;

import android.app.Activity;
import android.content.Context;

import com.ralvilia.rankings.RankingsActivity;
import com.ralvilia.rankings.weightclass.WeightRankingsFragment;
import com.ralvilia.rankings.weightclass.WeightRankingsViewModel;
import com.google.common.collect.ImmutableMap;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.RankingRepository;
import app.domain.usecase.GetAthleteUseCase;
import app.domain.usecase.GetAthleteUseCaseFactory;
import app.domain.usecase.RankingsDataSource;
import app.domain.usecase.RankingsDataSourceFactory;
import app.rankings.factory.WeightRankingsViewModelFactory;
import app.analytics.Analytics;
import app.core.common.analytics.AnalyticsProvider;
import app.analytics.AnalyticsTracker;
import app.analytics.AppModule;
import app.ui.common.ViewModelFactory;
import app.di4.AppComponent;
import app.navigation.FeatureNavigator;

import common.inject.AppModule_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class WeightRankingsComponent {
  public final AppModule appProvider;

  public final Context context;

  public Provider<Streams> cacheProvider;

  public Provider<RankingRepository> rankingRepositoryProvider;

  public Provider<AthleteRepository> appRepositoryProvider;

  public Provider<GetAthleteUseCase> getAthleteUseCaseProvider;

  public Provider<RankingsDataSource> dataSourceProvider;

  public Provider<AndroidInjector.Factory<?>> injectorFactoryProvider;

  public Provider<WeightRankingsViewModel> viewModelProvider;

  public Provider<Activity> activityProvider;

  public WeightRankingsComponent(AppModule appProvider, AppComponent component, Activity activity,
      Context context, WeightRankingsInjectorFactory injectorFactory) {
    this.appProvider = appProvider;
    this.context = context;
    initialize(component, activity);
  }

  /**
   * Each factory receives the provider field values at the moment it is built, so every provider
   * must be assigned before the factory that takes it. Moving the use case or data source line
   * above its repository or cache line would hand that factory a null.
   */
  private void initialize(final AppComponent component, final Activity activity) {
    this.injectorFactoryProvider = new WeightRankingsInjectorFactory(this);
    this.appRepositoryProvider = new AthleteRepositoryProvider(component);
    this.cacheProvider = new StreamsProvider(component);
    this.getAthleteUseCaseProvider = new GetAthleteUseCaseFactory(appRepositoryProvider,
        cacheProvider);
    this.rankingRepositoryProvider = new RankingRepositoryProvider(component);
    this.dataSourceProvider = new RankingsDataSourceFactory(rankingRepositoryProvider,
        cacheProvider);
    this.viewModelProvider = new WeightRankingsViewModelFactory(getAthleteUseCaseProvider,
        dataSourceProvider);
    // A null activity fails here with a NullPointerException carrying this message, ending
    // construction. Fragment injection later reads activityProvider through AnalyticsProvider.
    Objects.requireNonNull(activity, "instance cannot be null");
    this.activityProvider = InstanceFactory.create(activity);
  }

  /**
   * Gives the activity the injector its fragments are injected from; it knows only the weight
   * rankings fragment.
   */
  public void inject(RankingsActivity activity) {
    activity.injector = DispatchingAndroidInjector_Factory.newInstance(
        ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(
            WeightRankingsFragment.class, injectorFactoryProvider),
        ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Creates one FragmentInjector per fragment; WeightRankingsInjectorFactory builds a fresh
   * builder on every get().
   */
  public final class InjectorBuilder implements AndroidInjector.Factory<WeightRankingsFragment> {

    public InjectorBuilder(WeightRankingsInjectorFactory injectorFactory) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public AndroidInjector<WeightRankingsFragment> create(WeightRankingsFragment instance) {
      // A null fragment throws NullPointerException before any injector is made.
      Objects.requireNonNull(instance);
      return new FragmentInjector(instance, null);
    }
  }

  /**
   * Holds per-fragment analytics providers, built once in the constructor and read by each inject
   * call on this injector.
   */
  public final class FragmentInjector implements AndroidInjector<WeightRankingsFragment> {

    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    public Provider<Analytics> trackerProvider;

    public FragmentInjector(WeightRankingsFragment fragment,
        WeightRankingsInjectorFactory injectorFactory) {
      initialize(fragment);
    }

    private void initialize(final WeightRankingsFragment fragment) {
      // Uses the outer activityProvider, which the outer initialize always assigns during
      // construction, before any InjectorBuilder can exist.
      AnalyticsProvider analyticsProvider = new AnalyticsProvider(activityProvider);
      this.analyticsTrackerProvider = analyticsProvider;
      this.trackerProvider = AppModule_Factory
          .create(appProvider, analyticsProvider);
    }

    @Override
    public void inject(WeightRankingsFragment instance) {
      injectWeightRankingsFragment(instance);
    }

    private WeightRankingsFragment injectWeightRankingsFragment(WeightRankingsFragment instance) {
      // The fragment gets the same single-entry map as the activity, so a nested
      // WeightRankingsFragment is served by the same component-level injectorFactoryProvider.
      instance.androidInjector = DispatchingAndroidInjector_Factory
          .newInstance(
              ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(
                  WeightRankingsFragment.class,
                  WeightRankingsComponent.this.injectorFactoryProvider),
              ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      // The raw Map cast drops the ImmutableMap's generic types before the map reaches
      // ViewModelFactory. The only key is WeightRankingsViewModel.class, so other view model
      // classes have no provider in this map.
      instance.viewModelProvider = new ViewModelFactory((Map) ImmutableMap.of(
          WeightRankingsViewModel.class, WeightRankingsComponent.this.viewModelProvider));
      // trackerProvider.get() runs once per injection, and a new FeatureNavigator is built each
      // time over the component's context.
      instance.firebaseAnalytics = trackerProvider.get();
      instance.featureNavigator = new FeatureNavigator(WeightRankingsComponent.this.context);
      return instance;
    }
  }

  /**
   * Each get() asks the component's appSettings() again and throws NullPointerException with the
   * message if it returns null; nothing is cached here. The two providers below follow the same
   * pattern with schedulers() and imagePipeline().
   */
  public static class AthleteRepositoryProvider implements Provider<AthleteRepository> {
    public final AppComponent component;

    public AthleteRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AthleteRepository get() {
      return Objects.requireNonNull(component.appSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class StreamsProvider implements Provider<Streams> {
    public final AppComponent component;

    public StreamsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Streams get() {
      return Objects.requireNonNull(component.schedulers(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RankingRepositoryProvider implements Provider<RankingRepository> {
    public final AppComponent component;

    public RankingRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RankingRepository get() {
      return Objects.requireNonNull(component.imagePipeline(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
