/*
 * Wires the predictor feature's dependencies by hand. The constructor turns accessors of the
 * shared AppComponent into providers, chains them into use-case and view-model providers, and
 * creates one builder provider per fragment type. A fragment is injected through androidInjector,
 * which maps its class to a builder provider. That builder casts and null-checks the fragment and
 * returns a members injector, whose inject fills in a fresh dispatching injector, a new
 * ViewModelFactory and an analytics object. The inner builders and injectors read this component's
 * fields, so they depend on the constructor having assigned all of them, activityProvider
 * included.
 */
package app.predictor.di2;

import android.app.Activity;
import android.content.Context;

import app.analytics.Analytics;
import app.core.common.analytics.AnalyticsProvider;
import app.analytics.AnalyticsTracker;
import app.analytics.AppModule;
import app.di4.AppComponent;
import app.navigation.FeatureNavigator;
import app.ui.common.ViewModelFactory;
import app.ui.common.ViewShareHelper;
import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.CompetitionRepository;
import app.common.contract.EventRepository;
import app.common.contract.FightRepository;
import app.domain.usecase.AthleteFightsUseCase;
import app.core.domain.usecase.AthleteFightsUseCaseFactory;
import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.FightDataSources;
import app.core.domain.usecase.FightDataSourcesFactory;
import app.domain.usecase.FightScreenUseCase;
import app.core.domain.usecase.FightScreenUseCaseFactory;
import app.domain.usecase.FightUseCase;
import app.core.domain.usecase.FightUseCaseImpl;
import app.domain.usecase.GetEventsUseCase;
import app.core.domain.usecase.GetEventsWithStreamsUseCase;
import app.domain.usecase.GetFightUseCase;
import app.core.domain.usecase.GetFightUseCaseImpl;
import app.core.domain.usecase.GetMainEventFromEventsUseCase;
import app.domain.usecase.GetMainEventUseCase;
import app.domain.usecase.ModelProviderFactory;
import app.details.PredictorDetailsFragment;
import app.details.PredictorDetailsViewModelProvider;
import app.core.predictor.landing.LandingViewModelProvider;
import app.drarevex.DrareVexFragment;
import app.drarevex.DrareVexViewModelFactory;
import app.core.predictor.predictions.PredictionsViewModelProvider;
import app.support.inject.factory.Factories;

import com.ralvilia.predictor.details.PredictorDetailsViewModel;
import com.ralvilia.predictor.landing.PredictorLandingFragment;
import com.ralvilia.predictor.landing.PredictorLandingViewModel;
import com.ralvilia.predictor.drarevex.DrareVexViewModel;
import com.ralvilia.predictor.predictions.PredictionsFragment;
import com.ralvilia.predictor.predictions.PredictionsViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import com.google.common.collect.ImmutableMap;

import java.util.Objects;

import javax.inject.Provider;

public final class PredictorComponent {

    /**
     * The seven providers used as map values by buildViewModelFactory and androidInjector; each is
     * assigned once in the constructor.
     */
    public Provider<PredictorLandingViewModel> landingViewModelProvider;
    public Provider<Object> landingFragmentBuilderProvider;
    public Provider<Object> detailsActivityBuilderProvider;
    public Provider<PredictionsViewModel> predictionsViewModelProvider;
    public Provider<Object> predictionsFragmentBuilderProvider;
    public Provider<DrareVexViewModel> drareVexViewModelProvider;
    public Provider<Object> predictorActivityBuilderProvider;

    /**
     * activityProvider feeds the AnalyticsProvider of every members injector; the others feed,
     * directly or through one another, the view-model providers above.
     */
    public Provider<Activity> activityProvider;
    public Provider<FightRepository> fightRepositoryProvider;
    public Provider<AthleteRepository> athleteRepositoryProvider;
    public Provider<Streams> schedulerProvider;
    public Provider<EventRepository> remoteSourceProvider;
    public Provider<FightUseCase> dataStoreProvider;
    public Provider<EventDetailsUseCase> interactorProvider;
    public Provider<GetFightUseCase> repositoryProvider;
    public Provider<GetEventsUseCase> getEventsUseCaseProvider;
    public Provider<GetMainEventUseCase> predictionsRepositoryProvider;
    public Provider<CompetitionRepository> fightProvider;
    public Provider<FightScreenUseCase> viewModelFactory;
    public Provider<FightDataSources> predictionStoreProvider;
    public Provider<AthleteFightsUseCase> fightInteractorProvider;

    /**
     * appComponent goes to Factories.createProvider in each members injector, coreComponent backs
     * the static providers and the direct lookups of PredictionsFragmentMembersInjector, and
     * context is what FeatureNavigator receives.
     */
    public final AppModule appComponent;
    public final AppComponent coreComponent;
    public final Context context;

    public PredictorComponent(AppModule appComponent, AppComponent coreComponent, Activity instance, Context context, LandingFragmentBuilderProvider landingFragmentBuilderProvider) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;

        this.context = context;

        // Each builder provider keeps this, so its get() can create an inner builder later; none
        // of them is called during construction.
        this.landingFragmentBuilderProvider = new LandingFragmentBuilderProvider(this);
        this.detailsActivityBuilderProvider = new DetailsActivityBuilderProvider(this);
        this.predictionsFragmentBuilderProvider = new PredictionsFragmentBuilderProvider(this);
        this.predictorActivityBuilderProvider = new PredictorActivityBuilderProvider(this);

        // Wrappers that query coreComponent on each get(); the use-case providers below are built
        // from them, so they must be assigned first.
        this.fightRepositoryProvider = new RepositoryProvider(coreComponent);
        this.athleteRepositoryProvider = new CacheProvider(coreComponent);
        this.schedulerProvider = new UseCaseProvider(coreComponent);

        // Each constructor call receives the current field values, so an input assigned later
        // would arrive as null. For example, dataStoreProvider takes fightRepositoryProvider,
        // athleteRepositoryProvider and schedulerProvider, all set just above.
        this.dataStoreProvider = new FightUseCaseImpl(fightRepositoryProvider, athleteRepositoryProvider, schedulerProvider);
        this.remoteSourceProvider = new RemoteSourceProvider(coreComponent);

        this.interactorProvider = new ModelProviderFactory(remoteSourceProvider, schedulerProvider);

        this.repositoryProvider = new GetFightUseCaseImpl(fightRepositoryProvider, schedulerProvider);
        this.getEventsUseCaseProvider = new GetEventsWithStreamsUseCase(remoteSourceProvider, schedulerProvider);

        // Takes only getEventsUseCaseProvider, so it must come after that assignment.
        this.predictionsRepositoryProvider = new GetMainEventFromEventsUseCase(getEventsUseCaseProvider);

        this.fightProvider = new FightProvider(coreComponent);

        // Six inputs, all assigned above; this one provider object is then shared by the landing
        // and predictions view-model providers.
        this.viewModelFactory = FightScreenUseCaseFactory.create(dataStoreProvider, repositoryProvider, predictionsRepositoryProvider, interactorProvider, fightProvider, schedulerProvider);

        this.landingViewModelProvider = new LandingViewModelProvider(dataStoreProvider, interactorProvider, viewModelFactory);

        this.predictionsViewModelProvider = new PredictionsViewModelProvider(dataStoreProvider, interactorProvider, viewModelFactory);

        // A second chain: predictionStoreProvider feeds fightInteractorProvider, which is the only
        // input of drareVexViewModelProvider.
        this.predictionStoreProvider = new FightDataSourcesFactory(fightRepositoryProvider, athleteRepositoryProvider, schedulerProvider);

        this.fightInteractorProvider = new AthleteFightsUseCaseFactory(predictionStoreProvider, athleteRepositoryProvider, schedulerProvider);

        this.drareVexViewModelProvider = new DrareVexViewModelFactory(fightInteractorProvider);

        // A null Activity throws NullPointerException with this message, ending construction
        // before activityProvider is set.
        Objects.requireNonNull(instance, "instance cannot be null");
        // InstanceFactory returns this same Activity from every get(); members injectors pass this
        // field to AnalyticsProvider when they are constructed.
        this.activityProvider = InstanceFactory.create(instance);

    }

    /**
     * Static, taking the component explicitly; the injectors pass PredictorComponent.this. Every
     * call builds a new map and a new ViewModelFactory, so no factory is shared between fragments.
     */
    public static ViewModelFactory buildViewModelFactory(PredictorComponent component) {
        // Keys are view-model classes and values their providers. Guava's ImmutableMap.of throws
        // IllegalArgumentException on a repeated key, so each class may appear once. The details
        // entry is the shared INSTANCE, not a component field.
        ImmutableMap map = ImmutableMap.of(
                PredictorLandingViewModel.class, component.landingViewModelProvider,
                PredictorDetailsViewModel.class, PredictorDetailsViewModelProvider.INSTANCE,
                PredictionsViewModel.class, component.predictionsViewModelProvider,
                DrareVexViewModel.class, component.drareVexViewModelProvider);

        return new ViewModelFactory(map);
    }

    /**
     * Builds a new injector on each call. Each fragment class is listed beside the provider of its
     * builder. PredictorDetailsFragment uses detailsActivityBuilderProvider, and
     * DrareVexFragment uses predictorActivityBuilderProvider.
     */
    public final DispatchingAndroidInjector<Object> androidInjector() {

        // A fragment class absent from this map gets no builder from the returned injector, and a
        // repeated key fails at this call as above.
        ImmutableMap injectorKeys = ImmutableMap.of(
                PredictorLandingFragment.class, landingFragmentBuilderProvider,
                PredictorDetailsFragment.class, detailsActivityBuilderProvider,
                PredictionsFragment.class, predictionsFragmentBuilderProvider,
                DrareVexFragment.class, predictorActivityBuilderProvider);

        // No string-keyed entries are given, so only the class-keyed map above supplies builders.
        ImmutableMap fallbackKeys = ImmutableMap.of();

        return DispatchingAndroidInjector_Factory.newInstance(injectorKeys, fallbackKeys);
    }

    /**
     * Returned by LandingFragmentBuilderProvider.get(); each create call yields a new members
     * injector for one fragment.
     */
    public final class LandingFragmentBuilder implements AndroidInjector.Factory {
        public LandingFragmentBuilder(LandingFragmentBuilderProvider mapProvider) {
        }

        @Override
        public AndroidInjector create(Object object) {
            // Any other type throws ClassCastException here; null passes the cast and fails
            // requireNonNull instead.
            PredictorLandingFragment instance = (PredictorLandingFragment) object;
            Objects.requireNonNull(instance);
            return new LandingFragmentMembersInjector(instance, null);
        }
    }

    /**
     * Builds its analytics provider chain once in the constructor, so every inject call on this
     * injector reuses the same mergedFactory.
     */
    public final class LandingFragmentMembersInjector implements AndroidInjector {
        public Provider<AnalyticsTracker> activityFactory;
        public Provider<Analytics> mergedFactory;

        public LandingFragmentMembersInjector(PredictorLandingFragment delegate, LandingFragmentBuilderProvider mapProvider) {
            // Reads activityProvider, so the component constructor must have finished; each
            // injector builds its own AnalyticsProvider rather than sharing one.
            activityFactory = new AnalyticsProvider(activityProvider);
            mergedFactory = Factories.createProvider(appComponent, activityFactory);
        }

        @Override
        public void inject(Object instance) {
            PredictorLandingFragment target = (PredictorLandingFragment) instance;
            // androidInjector() builds a new dispatching injector with the same four entries for
            // every target.
            target.androidInjector = androidInjector();
            target.viewModelProvider = buildViewModelFactory(PredictorComponent.this);
            // get() runs on every inject call, not once per injector.
            target.firebaseAnalytics = mergedFactory.get();
        }
    }

    /**
     * Same as LandingFragmentBuilder, but the cast in create expects PredictorDetailsFragment.
     */
    public final class DetailsActivityBuilder implements AndroidInjector.Factory {
        public DetailsActivityBuilder(LandingFragmentBuilderProvider mapProvider) {
        }

        @Override
        public AndroidInjector create(Object object) {
            PredictorDetailsFragment instance = (PredictorDetailsFragment) object;
            Objects.requireNonNull(instance);
            return new DetailsActivityMembersInjector(instance, null);
        }
    }

    public final class DetailsActivityMembersInjector implements AndroidInjector {
        public Provider<AnalyticsTracker> activityFactory;
        public Provider<Analytics> mergedFactory;

        public DetailsActivityMembersInjector(PredictorDetailsFragment delegate, LandingFragmentBuilderProvider mapProvider) {
            activityFactory = new AnalyticsProvider(activityProvider);
            mergedFactory = Factories.createProvider(appComponent, activityFactory);
        }

        @Override
        public void inject(Object instance) {
            PredictorDetailsFragment target = (PredictorDetailsFragment) instance;
            // This fragment's field is named injector, not androidInjector as on the landing
            // fragment.
            target.injector = androidInjector();
            target.viewModelProvider = buildViewModelFactory(PredictorComponent.this);
            target.firebaseAnalytics = mergedFactory.get();
        }
    }

    /**
     * Same pattern again, with the cast expecting PredictionsFragment.
     */
    public final class PredictionsFragmentBuilder implements AndroidInjector.Factory {
        public PredictionsFragmentBuilder(LandingFragmentBuilderProvider mapProvider) {
        }

        @Override
        public AndroidInjector create(Object object) {
            PredictionsFragment instance = (PredictionsFragment) object;
            Objects.requireNonNull(instance);
            return new PredictionsFragmentMembersInjector(instance, null);
        }
    }

    public final class PredictionsFragmentMembersInjector implements AndroidInjector {
        public Provider<AnalyticsTracker> activityFactory;
        public Provider<Analytics> mergedFactory;

        public PredictionsFragmentMembersInjector(PredictionsFragment delegate, LandingFragmentBuilderProvider mapProvider) {
            activityFactory = new AnalyticsProvider(activityProvider);
            mergedFactory = Factories.createProvider(appComponent, activityFactory);
        }

        /**
         * Sets the three common fields, then an image sharer, a navigator and schedulers.
         */
        @Override
        public void inject(Object instance) {
            PredictionsFragment target = (PredictionsFragment) instance;
            target.androidInjector = androidInjector();
            target.viewModelProvider = buildViewModelFactory(PredictorComponent.this);
            target.firebaseAnalytics = mergedFactory.get();
            // The application context comes from coreComponent; a null throws NullPointerException
            // with this message before ViewShareHelper is built.
            Context appContext = coreComponent.context();
            Objects.requireNonNull(appContext, "Cannot return null from a non-@Nullable component method");
            target.imageSharer = new ViewShareHelper(
                    appContext
            );
            // Uses the component's context field rather than coreComponent.context().
            target.featureNavigator = new FeatureNavigator(context);
            // Fetched straight from coreComponent rather than through schedulerProvider; both
            // paths call schedulers() and null-check the result.
            Streams schedulers = coreComponent.schedulers();
            Objects.requireNonNull(schedulers, "Cannot return null from a non-@Nullable component method");
            target.schedulerProvider = schedulers;
        }
    }

    /**
     * Created by PredictorActivityBuilderProvider.get(); a null target passes the cast in create
     * and fails requireNonNull.
     */
    public final class PredictorActivityBuilder implements AndroidInjector.Factory {
        public PredictorActivityBuilder(LandingFragmentBuilderProvider mapProvider) {
        }

        @Override
        public AndroidInjector create(Object object) {
            // Despite the builder's name, the target is DrareVexFragment.
            DrareVexFragment instance = (DrareVexFragment) object;
            Objects.requireNonNull(instance);
            return new PredictorActivityMembersInjector(instance, null);
        }
    }

    public final class PredictorActivityMembersInjector implements AndroidInjector {
        public Provider<AnalyticsTracker> activityFactory;
        public Provider<Analytics> mergedFactory;

        public PredictorActivityMembersInjector(DrareVexFragment delegate, LandingFragmentBuilderProvider mapProvider) {
            activityFactory = new AnalyticsProvider(activityProvider);
            mergedFactory = Factories.createProvider(appComponent, activityFactory);
        }

        @Override
        public void inject(Object instance) {
            DrareVexFragment target = (DrareVexFragment) instance;
            // Like the details fragment, DrareVexFragment receives its dispatching injector in a
            // field named injector.
            target.injector = androidInjector();
            target.viewModelProvider = buildViewModelFactory(PredictorComponent.this);
            target.firebaseAnalytics = mergedFactory.get();
        }
    }

    /**
     * Each static provider wraps one coreComponent accessor, calls it again on every get(), and
     * throws NullPointerException with the same message when it returns null.
     */
    public static class RepositoryProvider implements Provider {

        public final AppComponent coreComponent;

        public RepositoryProvider(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            // fileCache() supplies the FightRepository that dataStoreProvider, repositoryProvider
            // and predictionStoreProvider take.
            FightRepository fightRepository = coreComponent.fileCache();
            Objects.requireNonNull(fightRepository, "Cannot return null from a non-@Nullable component method");
            return fightRepository;
        }
    }

    public static class CacheProvider implements Provider {

        public final AppComponent coreComponent;

        public CacheProvider(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            // appSettings() supplies the AthleteRepository taken by dataStoreProvider,
            // predictionStoreProvider and fightInteractorProvider.
            AthleteRepository athleteRepository = coreComponent.appSettings();
            Objects.requireNonNull(athleteRepository, "Cannot return null from a non-@Nullable component method");
            return athleteRepository;
        }
    }

    public static class UseCaseProvider implements Provider {

        public final AppComponent coreComponent;

        public UseCaseProvider(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            // schedulers() backs schedulerProvider, which seven of the constructor's providers
            // take.
            Streams splitSchedulerProvider = coreComponent.schedulers();
            Objects.requireNonNull(splitSchedulerProvider, "Cannot return null from a non-@Nullable component method");
            return splitSchedulerProvider;
        }
    }

    public static class RemoteSourceProvider implements Provider {

        public final AppComponent coreComponent;

        public RemoteSourceProvider(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            // preferences() supplies the EventRepository behind interactorProvider and
            // getEventsUseCaseProvider.
            EventRepository eventRepository = coreComponent.preferences();
            Objects.requireNonNull(eventRepository, "Cannot return null from a non-@Nullable component method");
            return eventRepository;
        }
    }

    public static class FightProvider implements Provider {

        public final AppComponent coreComponent;

        public FightProvider(AppComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Object get() {
            // cacheStore() supplies the CompetitionRepository that only viewModelFactory takes.
            CompetitionRepository cacheStore = coreComponent.cacheStore();
            Objects.requireNonNull(cacheStore, "Cannot return null from a non-@Nullable component method");
            return cacheStore;
        }
    }
}
