/*
 * Wires the providers for the landing, stickers and ratings screens. The constructor turns
 * AppComponent accessors into providers, builds use-case factories and view-model providers on top
 * of them, and stores each one as a field. Fragment injection goes through a
 * DispatchingAndroidInjector keyed by fragment class. Its entries are the subcomponent providers,
 * whose get returns an inner factory; that factory's create returns an inner injector, and the
 * injector's inject fills the fragment's fields. The factories and injectors are inner classes
 * that read this component's fields, so the constructor must set every field before any injection
 * runs.
 */
package app.di.component;

import android.app.Activity;
import android.content.Context;

import com.ralvilia.renbefen.landing.RenbeFenLandingFragment;
import com.ralvilia.renbefen.landing.RenbeFenLandingViewModel;
import com.ralvilia.renbefen.ratings.RatingsFragment;
import com.ralvilia.renbefen.ratings.RatingsViewModel;
import com.ralvilia.renbefen.stickers.RenbeFenStickersFragment;
import com.ralvilia.renbefen.stickers.RenbeFenStickersViewModel;
import com.google.common.collect.ImmutableMap;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.EventRepository;
import app.common.contract.FightRepository;
import app.common.contract.ProfileRepository;
import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.EventsUseCaseHolder;
import app.common.usecase.EventsUseCaseHolderImpl_Factory;
import app.domain.usecase.FightUseCase;
import app.common.usecase.FightUseCaseImpl_Factory;
import app.domain.usecase.GetEventsUseCase;
import app.common.usecase.GetEventsUseCaseImpl_Factory;
import app.domain.usecase.GetFightUseCase;
import app.common.usecase.GetFightUseCaseImpl_Factory;
import app.common.usecase.ModelProviderFactory_Factory;
import app.domain.usecase.RenbeFenUseCase;
import app.common.usecase.RateTheFightUseCaseFactory_Factory;
import app.di4.AppComponent;
import app.navigation.FeatureNavigator;
import app.ui.common.ViewModelFactory;
import app.ui.common.ViewShareHelper;
import app.di.landing.LandingViewModelProvider;
import app.di.ratings.RatingsViewModelProvider;
import app.di.stickers.StickersViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class RenbeFenComponentImpl {

  /**
   * Source of the repositories, schedulers and other app-wide objects; the nested providers and
   * the ratings injector call its accessors on each request rather than once.
   */
  public final AppComponent appComponent;

  /**
   * The context passed to the constructor; only the ratings injector reads it, to build a
   * FeatureNavigator, while the share helper gets appComponent.context() instead.
   */
  public final Context context;

  /**
   * One view-model provider per screen; viewModelFactory reads these three fields into its
   * class-keyed map, so they must be set before any injection.
   */
  public Provider<RenbeFenLandingViewModel> landingViewModelProvider;

  public Provider<RatingsViewModel> ratingsViewModelProvider;

  public Provider<RenbeFenStickersViewModel> stickersViewModelProvider;

  /**
   * Shared FightUseCase provider: all three view-model providers and the RenbeFenUseCase factory
   * take it as an input.
   */
  public Provider<FightUseCase> viewModelDependenciesProvider;

  public Provider<Object> landingSubcomponentProvider;

  public Provider<Object> ratingsSubcomponentProvider;

  public Provider<Object> stickersSubcomponentProvider;

  public Provider<EventRepository> ratingsRepositoryProvider;

  public Provider<EventsUseCaseHolder> fightDataProvider;

  public Provider<GetEventsUseCase> ratingsDataSource;

  public Provider<AthleteRepository> athleteRepositoryProvider;

  public Provider<FightRepository> fightRepositoryProvider;

  public Provider<Streams> sessionAccessProvider;

  public Provider<GetFightUseCase> stickersDependenciesProvider;

  public Provider<EventDetailsUseCase> ratingsRepository;

  public Provider<ProfileRepository> fightEventProvider;

  public Provider<RenbeFenUseCase> renbeFenDataSourceProvider;

  /**
   * Builds providers bottom-up. Each provider object captures its input fields' values when it is
   * constructed, so an input must be assigned before any constructor that reads it; otherwise null
   * is captured and fails on the first get.
   */
  public RenbeFenComponentImpl(AppComponent appComponentArg,
      Activity activityArg,
      Context contextArg,
      LandingSubcomponentProvider homeFragment) {
    this.appComponent = appComponentArg;
    this.context = contextArg;
    this.landingSubcomponentProvider =
        new LandingSubcomponentProvider(this);
    this.stickersSubcomponentProvider =
        new StickersSubcomponentProvider(this);
    this.ratingsSubcomponentProvider =
        new RatingsSubcomponentProvider(this);
    // Leaf providers over AppComponent accessors; they come first because the use-case factories
    // below read them.
    this.fightRepositoryProvider = new FighterRepositoryProvider(appComponent);
    this.athleteRepositoryProvider = new RatingsRepositoryProvider(appComponent);
    this.sessionAccessProvider = new SessionAccessProvider(appComponent);
    // Needs the three leaf providers above; the landing, stickers and ratings view-model providers
    // and the RenbeFenUseCase factory read it in turn.
    this.viewModelDependenciesProvider =
        new FightUseCaseImpl_Factory(
            fightRepositoryProvider, athleteRepositoryProvider, sessionAccessProvider
        );
    this.landingViewModelProvider =
        new LandingViewModelProvider(viewModelDependenciesProvider);
    this.stickersDependenciesProvider =
        new GetFightUseCaseImpl_Factory(
            fightRepositoryProvider, sessionAccessProvider
        );
    // The event chain runs EventRepository provider, then GetEventsUseCase, then
    // EventsUseCaseHolder, so these assignments must stay in this order; the model-provider
    // factory also reads the repository provider.
    this.ratingsRepositoryProvider = new FighterDataProvider(appComponent);
    this.ratingsDataSource =
        new GetEventsUseCaseImpl_Factory(
            ratingsRepositoryProvider, sessionAccessProvider
        );
    this.fightDataProvider = new EventsUseCaseHolderImpl_Factory(ratingsDataSource);
    this.ratingsRepository =
        new ModelProviderFactory_Factory(
            ratingsRepositoryProvider, sessionAccessProvider
        );
    this.fightEventProvider = new FightEventProvider(appComponent);
    // Combines six providers assigned above, so it must follow all of them; the stickers and
    // ratings view-model providers depend on it and therefore come last.
    this.renbeFenDataSourceProvider =
        RateTheFightUseCaseFactory_Factory.create(
            viewModelDependenciesProvider,
            stickersDependenciesProvider,
            fightDataProvider,
            ratingsRepository,
            fightEventProvider,
            sessionAccessProvider
        );
    this.stickersViewModelProvider =
        new StickersViewModelProvider(
            viewModelDependenciesProvider,
            renbeFenDataSourceProvider);
    this.ratingsViewModelProvider =
        new RatingsViewModelProvider(
            viewModelDependenciesProvider,
            renbeFenDataSourceProvider);
  }

  /**
   * Builds a new ViewModelFactory on each call from a map of view-model class to provider; the raw
   * Map cast lets the typed providers pass as the factory's parameter type. ImmutableMap.of throws
   * on a null value, so an unset provider field fails here at injection time.
   */
  public static ViewModelFactory viewModelFactory(RenbeFenComponentImpl component) {
    return new ViewModelFactory((Map) ImmutableMap.of(RenbeFenLandingViewModel.class, component.landingViewModelProvider, RenbeFenStickersViewModel.class, component.stickersViewModelProvider, RatingsViewModel.class, component.ratingsViewModelProvider));
  }

  /**
   * Creates a new DispatchingAndroidInjector on each call, mapping each fragment class to the
   * provider of its subcomponent factory; the second, empty map adds no bindings. When a fragment
   * is injected through it, the matching provider yields a fresh factory, then create and inject
   * follow.
   */
  @SuppressWarnings("unchecked")
  public final DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance((ImmutableMap) ImmutableMap.of(RenbeFenLandingFragment.class, landingSubcomponentProvider, RenbeFenStickersFragment.class, stickersSubcomponentProvider, RatingsFragment.class, ratingsSubcomponentProvider),
        (ImmutableMap) ImmutableMap.of());
  }

  /**
   * Each get asks AppComponent again and throws NullPointerException with the given message if the
   * accessor returns null. Nothing is cached here, so whether instances are reused is up to
   * AppComponent. The next four providers follow the same pattern with other accessors.
   */
  public static class FighterRepositoryProvider implements Provider<FightRepository> {
    public final AppComponent appComponent;

    public FighterRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FightRepository get() {
      return Objects.requireNonNull(appComponent.fileCache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RatingsRepositoryProvider implements Provider<AthleteRepository> {
    public final AppComponent appComponent;

    public RatingsRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AthleteRepository get() {
      return Objects.requireNonNull(appComponent.appSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SessionAccessProvider implements Provider<Streams> {
    public final AppComponent appComponent;

    public SessionAccessProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Streams get() {
      return Objects.requireNonNull(appComponent.schedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class FighterDataProvider implements Provider<EventRepository> {
    public final AppComponent appComponent;

    public FighterDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventRepository get() {
      return Objects.requireNonNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class FightEventProvider implements Provider<ProfileRepository> {
    public final AppComponent appComponent;

    public FightEventProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfileRepository get() {
      return Objects.requireNonNull(appComponent.resourceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Inner so the injector it creates can reach this component's fields; the constructor argument
   * is ignored, which is why the subcomponent providers can pass null.
   */
  public final class LandingFragmentSubcomponentFactory implements
      AndroidInjector.Factory<RenbeFenLandingFragment> {
    public LandingFragmentSubcomponentFactory(LandingSubcomponentProvider homeFragment) {
    }

    @Override
    public AndroidInjector<RenbeFenLandingFragment> create(
        RenbeFenLandingFragment extendingFragment) {
      // Rejects a null fragment with NullPointerException; the injector does not keep the
      // fragment, and inject fills whichever fragment it is handed.
      Objects.requireNonNull(extendingFragment);
      return new LandingFragmentInjector(extendingFragment);
    }
  }

  public final class StickersFragmentSubcomponentFactory implements
      AndroidInjector.Factory<RenbeFenStickersFragment> {
    public StickersFragmentSubcomponentFactory(LandingSubcomponentProvider homeFragment) {
    }

    @Override
    public AndroidInjector<RenbeFenStickersFragment> create(
        RenbeFenStickersFragment stickersFragment) {
      Objects.requireNonNull(stickersFragment);
      return new StickersFragmentInjector(stickersFragment);
    }
  }

  public final class RatingsFragmentSubcomponentFactory implements
      AndroidInjector.Factory<RatingsFragment> {
    public RatingsFragmentSubcomponentFactory(LandingSubcomponentProvider homeFragment) {
    }

    @Override
    public AndroidInjector<RatingsFragment> create(RatingsFragment extendingFragment) {
      Objects.requireNonNull(extendingFragment);
      return new RatingsFragmentInjector(extendingFragment);
    }
  }

  /**
   * Sets the landing fragment's injector and view-model factory, building a fresh instance of each
   * per injection; the stickers injector below does the same.
   */
  public final class LandingFragmentInjector implements AndroidInjector<RenbeFenLandingFragment> {
    public LandingFragmentInjector(RenbeFenLandingFragment homeFragment) {
    }

    @Override
    public void inject(RenbeFenLandingFragment extendingFragment) {
      extendingFragment.androidInjector = dispatchingInjector();
      extendingFragment.viewModelProvider = viewModelFactory(RenbeFenComponentImpl.this);
    }
  }

  public final class StickersFragmentInjector implements AndroidInjector<RenbeFenStickersFragment> {
    public StickersFragmentInjector(RenbeFenStickersFragment homeFragment) {
    }

    @Override
    public void inject(RenbeFenStickersFragment extendingFragment) {
      extendingFragment.androidInjector = dispatchingInjector();
      extendingFragment.viewModelProvider = viewModelFactory(RenbeFenComponentImpl.this);
    }
  }

  public final class RatingsFragmentInjector implements AndroidInjector<RatingsFragment> {
    public RatingsFragmentInjector(RatingsFragment homeFragment) {
    }

    @Override
    public void inject(RatingsFragment extendingFragment) {
      // Besides the two fields every injector sets, firebaseStorage receives
      // appComponent.jsonParser(). The share helper gets appComponent.context(), and the
      // schedulers come from appComponent.schedulers(). A null from any accessor throws
      // NullPointerException with the message, leaving the fields assigned before it already set.
      extendingFragment.androidInjector = dispatchingInjector();
      extendingFragment.viewModelProvider = viewModelFactory(RenbeFenComponentImpl.this);
      extendingFragment.firebaseStorage = Objects
          .requireNonNull(appComponent.jsonParser(), "Cannot return null from a non-@Nullable component method");
      // Uses the component's own context, not appComponent.context().
      extendingFragment.featureNavigator = new FeatureNavigator(context);
      extendingFragment.imageSharer = new ViewShareHelper(Objects
          .requireNonNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
      extendingFragment.schedulerProvider = Objects
          .requireNonNull(appComponent.schedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
