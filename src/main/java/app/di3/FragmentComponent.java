/*
 * Builds the fragment-level dependency graph for one activity by hand. The constructor turns
 * AppComponent accessors into providers, chains them through use-case factories, and ends with one
 * provider per view model. fragmentInjector maps six fragment classes to injector providers. Each
 * provider yields a fresh factory whose create wraps the fragment in a members injector. inject
 * then sets the fragment's dispatcher, view model factory and analytics, plus a navigator or
 * storage for some screens. createViewModelFactory exposes the six view-model providers by class.
 * Construction must finish before any injection, because the injectors read the component's
 * fields, including activityProvider, which is set last.
 */
package app.di3;

import android.app.Activity;
import android.content.Context;

import com.ralvilia.event.archive.ArchiveFragment;
import com.ralvilia.event.archive.ArchiveViewModel;
import com.ralvilia.event.eventdetails.EventDetailsFragment;
import com.ralvilia.event.eventdetails.EventDetailsViewModel;
import com.ralvilia.event.eventoverview.EventOverviewViewModel;
import com.ralvilia.event.eventresults.EventResultsViewModel;
import com.ralvilia.event.dorlario.DorlaRioViewModel;
import com.ralvilia.event.year.YearFragment;
import com.ralvilia.event.year.YearViewModel;
import com.google.common.collect.ImmutableMap;

import app.analytics.Analytics;
import app.core.common.analytics.AnalyticsProvider;
import app.analytics.AnalyticsTracker;
import app.analytics.AppModule;
import app.di4.AppComponent;
import app.navigation.FeatureNavigator;
import app.ui.common.ViewModelFactory;
import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.CompetitionRepository;
import app.common.contract.EventRepository;
import app.common.contract.FightCardRepository;
import app.common.contract.FightRepository;
import app.common.contract.FighterPhotoRepository;
import app.common.contract.PreferencesRepository;
import app.common.contract.ProfileRepository;
import app.domain.usecase.EventDetailsDependencies;
import app.core.domain.usecase.EventDetailsDependenciesFactory;
import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.EventListUseCase;
import app.core.domain.usecase.EventListUseCaseFactory;
import app.domain.usecase.EventsUseCaseHolder;
import app.core.domain.usecase.EventsUseCaseHolderFactory;
import app.domain.usecase.FightScreenUseCase;
import app.core.domain.usecase.FightScreenUseCaseFactory;
import app.domain.usecase.FightStatisticsUseCase;
import app.core.domain.usecase.FightStatisticsUseCaseFactory;
import app.domain.usecase.FightUseCase;
import app.core.domain.usecase.FightUseCaseFactory;
import app.domain.usecase.FightUseCases;
import app.core.domain.usecase.FightUseCasesFactory;
import app.domain.usecase.GetAthleteUseCase;
import app.domain.usecase.GetEventsUseCase;
import app.core.domain.usecase.GetEventsUseCaseFactory;
import app.domain.usecase.GetFightUseCase;
import app.core.domain.usecase.GetFightUseCaseFactory;
import app.domain.usecase.GetMainEventUseCase;
import app.core.domain.usecase.GetMainEventUseCaseFactory;
import app.domain.usecase.ModelProviderFactory;
import app.domain.usecase.PlaylistVideosUseCase;
import app.core.domain.usecase.PlaylistVideosUseCaseFactory;
import app.domain.usecase.PreferencesHolder;
import app.core.domain.usecase.PreferencesHolderFactory;
import app.domain.usecase.PreferencesReader;
import app.domain.usecase.PreferencesReaderFactory;
import app.domain.usecase.RankingsRepositoryFactory;
import app.domain.usecase.RenbeFenUseCase;
import app.core.domain.usecase.RateTheFightUseCaseFactory;
import app.domain.usecase.VenueDependencies;
import app.core.domain.usecase.VenueDependenciesFactory;
import app.di.archive.ArchiveViewModelFactory;
import app.factories.eventdetails.EventDetailsViewModelFactory;
import app.core.ui.eventoverview.EventOverviewFragment;
import app.eventoverview.EventOverviewViewModelFactory;
import app.eventresults.EventResultsFragment;
import app.eventresults.EventResultsViewModelFactory;
import app.dorlario.DorlaRioFragment;
import app.dorlario.DorlaRioViewModelFactory;
import app.factories.year.YearViewModelFactory;
import app.util.ViewUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FragmentComponent {

    /**
     * Passed with each injector's AnalyticsProvider to ViewUtils.createProvider to build the
     * Analytics provider used during injection.
     */
    public final AppModule uiModule;
    /**
     * Source for every nested provider below, each of which calls one accessor per get().
     * EventDetails injection also reads jsonParser from it directly.
     */
    public final AppComponent appComponent;
    /**
     * Used to build each FeatureNavigator during injection of the DorlaRio, results and overview
     * fragments. The activity is held separately in activityProvider.
     */
    public final Context applicationContext;

    /**
     * The fragment keys for these providers are set in fragmentInjector. resultsInjector serves
     * EventOverviewFragment, videosInjector serves EventResultsFragment, and overviewInjector
     * serves DorlaRioFragment. Each get() returns a new injector factory.
     */
    public Provider<Object> eventDetailsInjector;
    public Provider<Object> resultsInjector;
    public Provider<Object> videosInjector;
    public Provider<Object> overviewInjector;
    public Provider<Object> yearInjector;
    public Provider<Object> archiveInjector;

    /**
     * Each of these fields is assigned once in the constructor and passed by value into later
     * factories. Reassigning one afterwards therefore does not reach factories already built. It
     * only changes what createViewModelFactory reads, for the six view-model fields.
     */
    public Provider<EventRepository> repositoryProvider;
    public Provider<Streams> cacheProvider;
    public Provider<EventDetailsUseCase> archiveRepositoryProvider;
    public Provider<FightCardRepository> databaseProvider;
    public Provider<VenueDependencies> viewModelFactoryProvider;
    public Provider<EventDetailsViewModel> eventDetailsViewModelProvider;
    public Provider<AthleteRepository> sessionProvider;
    public Provider<GetAthleteUseCase> eventRepositoryProvider;
    public Provider<FightRepository> configProvider;
    public Provider<GetFightUseCase> videoRepositoryProvider;
    public Provider<FightStatisticsUseCase> preferenceProvider;
    public Provider<FightUseCases> resultsRepositoryProvider;
    public Provider<PreferencesRepository> metadataProvider;
    public Provider<PreferencesHolder> overviewProvider;
    public Provider<FightUseCase> eventsProvider;
    public Provider<GetEventsUseCase> thumbnailProvider;
    public Provider<EventsUseCaseHolder> mediaProvider;
    public Provider<ProfileRepository> videoProvider;
    public Provider<RenbeFenUseCase> playerProvider;
    public Provider<PreferencesReader> clockProvider;
    public Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> themeProvider;
    public Provider<GetMainEventUseCase> searchProvider;
    public Provider<CompetitionRepository> yearProvider;
    public Provider<FightScreenUseCase> archiveProvider;
    public Provider<EventResultsViewModel> resultsViewModelProvider;
    public Provider<EventDetailsDependencies> detailsProvider;
    public Provider<EventListUseCase> overviewViewModelProvider;
    public Provider<EventOverviewViewModel> overviewCacheProvider;
    public Provider<FighterPhotoRepository> videosViewModelProvider;
    public Provider<PlaylistVideosUseCase> storageProvider;
    public Provider<DorlaRioViewModel> videosViewModelFactory;
    public Provider<ArchiveViewModel> archiveViewModelProvider;
    /**
     * Set last in the constructor. Each members injector reads it when it is created, to build its
     * AnalyticsProvider.
     */
    public Provider<Activity> activityProvider;

    /**
     * The graph as EventActivity builds it: no EventDetailsInjectorProvider is handed in (the
     * constructor below makes its own).
     */
    public FragmentComponent(AppModule uiModule, AppComponent appComponent, Activity activity,
                             Context applicationContext) {
        this(uiModule, appComponent, activity, applicationContext, null);
    }

    /**
     * The nested providers only store appComponent and defer their accessor calls to get(), so
     * building the graph here fetches nothing through them.
     */
    public FragmentComponent(AppModule uiModule,
                             AppComponent appComponent,
                             Activity activity,
                             Context applicationContext,
                             EventDetailsInjectorProvider eventDetailsInjectorProvider)
    {
        this.uiModule = uiModule;
        this.appComponent = appComponent;
        this.applicationContext = applicationContext;

        // Each injector provider keeps a reference to this component and reads its fields only
        // through the factories it returns. Creating these providers before the graph below is
        // therefore fine.
        this.eventDetailsInjector = new EventDetailsInjectorProvider(this);
        this.resultsInjector = new ResultsInjectorProvider(this);
        this.videosInjector = new VideosInjectorProvider(this);
        this.overviewInjector = new OverviewInjectorProvider(this);
        yearInjector = new YearInjectorProvider(this);
        archiveInjector = new ArchiveInjectorProvider(this);

        // Leaf providers come first because each factory receives the current field values; a
        // factory built before its inputs would get null. Here EventDetailsUseCase and
        // VenueDependencies both feed the EventDetailsViewModel provider.
        this.repositoryProvider = new ServiceProvider(appComponent);
        this.cacheProvider = new PreferenceProvider(appComponent);
        this.archiveRepositoryProvider = new ModelProviderFactory(this.repositoryProvider, this.cacheProvider);
        this.databaseProvider = new CacheProvider(appComponent);
        this.viewModelFactoryProvider =  new VenueDependenciesFactory(this.databaseProvider, this.cacheProvider);
        this.eventDetailsViewModelProvider = new EventDetailsViewModelFactory(this.archiveRepositoryProvider, this.viewModelFactoryProvider);

        // Athlete and fight repositories feed three use cases. These are combined with the
        // EventDetailsUseCase provider built above into FightUseCases for the results view model.
        this.sessionProvider = new DatabaseProvider(appComponent);
        this.eventRepositoryProvider = new RankingsRepositoryFactory(this.sessionProvider, this.cacheProvider);
        this.configProvider = new ConfigProvider(appComponent);
        this.videoRepositoryProvider = new GetFightUseCaseFactory(this.configProvider, this.cacheProvider);
        this.preferenceProvider = new FightStatisticsUseCaseFactory(this.configProvider, this.cacheProvider);
        this.resultsRepositoryProvider = new FightUseCasesFactory(this.archiveRepositoryProvider, this.eventRepositoryProvider, this.videoRepositoryProvider, this.preferenceProvider, this.cacheProvider);

        // The preferences repository yields both PreferencesHolder and PreferencesReader. The
        // fight, events and profile sources combine into RenbeFenUseCase, and remote config comes
        // from the AppComponent gson accessor.
        metadataProvider = new ResultsRepositoryProvider(appComponent);
        overviewProvider = new PreferencesHolderFactory(metadataProvider);
        eventsProvider = new FightUseCaseFactory(configProvider, sessionProvider, cacheProvider);
        thumbnailProvider = new GetEventsUseCaseFactory(repositoryProvider, cacheProvider);
        // EventsUseCaseHolder wraps only the GetEventsUseCase provider. That provider is also
        // reused by the main-event use case and by the ArchiveViewModel factory below.
        mediaProvider = new EventsUseCaseHolderFactory(thumbnailProvider);
        videoProvider = new VideoRepositoryProvider(appComponent);
        playerProvider = RateTheFightUseCaseFactory.create(eventsProvider, videoRepositoryProvider, mediaProvider, archiveRepositoryProvider, videoProvider, cacheProvider);
        clockProvider = new PreferencesReaderFactory(metadataProvider);
        themeProvider = new ThemeProvider(appComponent);

        // FightScreenUseCase reuses the fight use case, get-fight use case and EventDetailsUseCase
        // providers, and adds GetMainEventUseCase and CompetitionRepository.
        searchProvider = new GetMainEventUseCaseFactory(thumbnailProvider);
        yearProvider = new EventRepositoryProvider(appComponent);
        archiveProvider = FightScreenUseCaseFactory.create(eventsProvider, videoRepositoryProvider, searchProvider, archiveRepositoryProvider, yearProvider, cacheProvider);

        // The results view model takes seven providers, the most of any here: Streams, fight use
        // cases, preferences holder and reader, RenbeFenUseCase, remote config and
        // FightScreenUseCase.
        resultsViewModelProvider = new EventResultsViewModelFactory(cacheProvider, resultsRepositoryProvider, overviewProvider, playerProvider, clockProvider, themeProvider, archiveProvider);
        // The overview view model combines EventDetailsDependencies and EventListUseCase with the
        // PreferencesHolder and FightScreenUseCase providers that the results view model also
        // uses.
        detailsProvider = new EventDetailsDependenciesFactory(archiveRepositoryProvider, eventRepositoryProvider, cacheProvider);
        overviewViewModelProvider = new EventListUseCaseFactory(repositoryProvider, cacheProvider);
        overviewCacheProvider = new EventOverviewViewModelFactory(detailsProvider, overviewViewModelProvider, overviewProvider, archiveProvider);

        // The DorlaRio view model needs only EventDetailsUseCase and a PlaylistVideosUseCase built
        // over FighterPhotoRepository.
        videosViewModelProvider = new ArchiveRepositoryProvider(appComponent);
        storageProvider = new PlaylistVideosUseCaseFactory(videosViewModelProvider, cacheProvider);
        videosViewModelFactory = new DorlaRioViewModelFactory(archiveRepositoryProvider, storageProvider);

        // ArchiveViewModel depends on GetEventsUseCase alone. YearViewModel gets no provider here
        // and is served by a shared factory instance in createViewModelFactory.
        archiveViewModelProvider = new ArchiveViewModelFactory(thumbnailProvider);

        // InstanceFactory returns this same activity on every get(). Members injectors read this
        // field only when they are created, which is after construction.
        this.activityProvider = InstanceFactory.create(activity);
    }

    /**
     * Builds a fresh DispatchingAndroidInjector on every call, keyed by fragment class, with an
     * empty string-keyed map. The raw Map cast lets Provider<Object> values stand in for factory
     * providers, so a provider returning the wrong factory type fails only when a fragment of that
     * class is injected. Guava's build rejects duplicate keys with IllegalArgumentException, and
     * the size of 6 is only a hint.
     */
    public final DispatchingAndroidInjector<Object> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance((Map) ImmutableMap
                .builderWithExpectedSize(6)
                .put(EventDetailsFragment.class, eventDetailsInjector)
                .put(EventOverviewFragment.class, resultsInjector)
                .put(EventResultsFragment.class, videosInjector)
                .put(DorlaRioFragment.class, overviewInjector)
                .put(YearFragment.class, yearInjector)
                .put(ArchiveFragment.class, archiveInjector)
                .build(),
                ImmutableMap.of());
    }

    /**
     * Returned by ArchiveInjectorProvider. As an inner class, it reaches this component's fields
     * through FragmentComponent.this.
     */
    public final class ArchiveFragmentInjectorFactory implements AndroidInjector.Factory<ArchiveFragment> {

        public ArchiveFragmentInjectorFactory(EventDetailsInjectorProvider unused) {

        }

        @Override
        public AndroidInjector<ArchiveFragment> create(ArchiveFragment fragment) {
            // checkNotNull throws NullPointerException for a null fragment before any injector
            // state is built.
            return new FragmentComponent.ArchiveFragmentMembersInjector(Preconditions.checkNotNull(fragment), null);
        }
    }

    public final class ArchiveFragmentMembersInjector implements AndroidInjector<ArchiveFragment> {

        public Provider<AnalyticsTracker> fragmentProvider;
        public Provider<Analytics> viewModelsProvider;

        public ArchiveFragmentMembersInjector(ArchiveFragment fragment, EventDetailsInjectorProvider unused) {
            // This is built per created injector, so each create call gets its own
            // AnalyticsProvider and Analytics provider chain.
            this.fragmentProvider = new AnalyticsProvider(FragmentComponent.this.activityProvider);
            this.viewModelsProvider = ViewUtils.createProvider(FragmentComponent.this.uiModule, this.fragmentProvider);
        }

        @Override
        public void inject(ArchiveFragment fragment) {
            // Each injection builds a new dispatcher and a new view model factory; neither is
            // cached in the component.
            fragment.androidInjector = FragmentComponent.this.fragmentInjector();
            fragment.viewModelProvider = FragmentComponent.createViewModelFactory(FragmentComponent.this);
            // get() runs at injection time, so the fragment stores an Analytics instance rather
            // than the provider.
            fragment.firebaseAnalytics = this.viewModelsProvider.get();
        }
    }

    /**
     * Same shape as the Archive pair. Only the dispatcher, view model factory and analytics are
     * injected, with no navigator.
     */
    public final class YearFragmentInjectorFactory implements AndroidInjector.Factory<YearFragment> {

        public YearFragmentInjectorFactory(EventDetailsInjectorProvider unused) {

        }

        @Override
        public AndroidInjector<YearFragment> create(YearFragment fragment) {
            return new FragmentComponent.YearFragmentMembersInjector(Preconditions.checkNotNull(fragment), null);
        }
    }

    public final class YearFragmentMembersInjector implements AndroidInjector<YearFragment> {

        public Provider<AnalyticsTracker> fragmentProvider;
        public Provider<Analytics> viewModelsProvider;

        public YearFragmentMembersInjector(YearFragment fragment, EventDetailsInjectorProvider unused) {
            this.fragmentProvider = new AnalyticsProvider(FragmentComponent.this.activityProvider);
            this.viewModelsProvider = ViewUtils.createProvider(FragmentComponent.this.uiModule, this.fragmentProvider);
        }

        @Override
        public void inject(YearFragment fragment) {
            fragment.androidInjector = FragmentComponent.this.fragmentInjector();
            fragment.viewModelProvider = FragmentComponent.createViewModelFactory(FragmentComponent.this);
            fragment.firebaseAnalytics = this.viewModelsProvider.get();
        }
    }

    /**
     * Factory for DorlaRioFragment, supplied by OverviewInjectorProvider.
     */
    public final class VideosFragmentInjectorFactory implements AndroidInjector.Factory<DorlaRioFragment> {

        public VideosFragmentInjectorFactory(EventDetailsInjectorProvider unused) {

        }

        @Override
        public AndroidInjector<DorlaRioFragment> create(DorlaRioFragment fragment) {
            return new FragmentComponent.VideosFragmentMembersInjector(Preconditions.checkNotNull(fragment), null);
        }
    }

    public final class VideosFragmentMembersInjector implements AndroidInjector<DorlaRioFragment> {

        public Provider<AnalyticsTracker> fragmentProvider;
        public Provider<Analytics> viewModelsProvider;

        public VideosFragmentMembersInjector(DorlaRioFragment fragment, EventDetailsInjectorProvider unused) {
            this.fragmentProvider = new AnalyticsProvider(FragmentComponent.this.activityProvider);
            this.viewModelsProvider = ViewUtils.createProvider(FragmentComponent.this.uiModule, this.fragmentProvider);
        }

        @Override
        public void inject(DorlaRioFragment fragment) {
            fragment.androidInjector = FragmentComponent.this.fragmentInjector();
            fragment.viewModelProvider = FragmentComponent.createViewModelFactory(FragmentComponent.this);
            fragment.firebaseAnalytics = this.viewModelsProvider.get();
            // A new FeatureNavigator is created on each injection, built from the application
            // context rather than the activity.
            fragment.featureNavigator = new FeatureNavigator(FragmentComponent.this.applicationContext);
        }
    }

    /**
     * Factory for EventResultsFragment, supplied by VideosInjectorProvider. Its injector also sets
     * a new FeatureNavigator.
     */
    public final class ResultsFragmentInjectorFactory implements AndroidInjector.Factory<EventResultsFragment> {

        public ResultsFragmentInjectorFactory(EventDetailsInjectorProvider unused) {

        }

        @Override
        public AndroidInjector<EventResultsFragment> create(EventResultsFragment fragment) {
            return new FragmentComponent.ResultsFragmentMembersInjector(Preconditions.checkNotNull(fragment), null);
        }
    }

    public final class ResultsFragmentMembersInjector implements AndroidInjector<EventResultsFragment> {

        public Provider<AnalyticsTracker> fragmentProvider;
        public Provider<Analytics> viewModelsProvider;

        public ResultsFragmentMembersInjector(EventResultsFragment fragment, EventDetailsInjectorProvider unused) {
            this.fragmentProvider = new AnalyticsProvider(FragmentComponent.this.activityProvider);
            this.viewModelsProvider = ViewUtils.createProvider(FragmentComponent.this.uiModule, this.fragmentProvider);
        }

        @Override
        public void inject(EventResultsFragment fragment) {
            fragment.androidInjector = FragmentComponent.this.fragmentInjector();
            fragment.viewModelProvider = FragmentComponent.createViewModelFactory(FragmentComponent.this);
            fragment.firebaseAnalytics = this.viewModelsProvider.get();
            fragment.featureNavigator = new FeatureNavigator(FragmentComponent.this.applicationContext);
        }
    }

    /**
     * Factory for EventOverviewFragment, supplied by ResultsInjectorProvider.
     */
    public final class OverviewFragmentInjectorFactory implements AndroidInjector.Factory<EventOverviewFragment> {

        public OverviewFragmentInjectorFactory(EventDetailsInjectorProvider unused) {

        }

        @Override
        public AndroidInjector<EventOverviewFragment> create(EventOverviewFragment fragment) {
            return new FragmentComponent.OverviewFragmentMembersInjector(Preconditions.checkNotNull(fragment), null);
        }
    }

    public final class OverviewFragmentMembersInjector implements AndroidInjector<EventOverviewFragment> {

        public Provider<AnalyticsTracker> fragmentProvider;
        public Provider<Analytics> viewModelsProvider;

        public OverviewFragmentMembersInjector(EventOverviewFragment fragment, EventDetailsInjectorProvider unused) {
            this.fragmentProvider = new AnalyticsProvider(FragmentComponent.this.activityProvider);
            this.viewModelsProvider = ViewUtils.createProvider(FragmentComponent.this.uiModule, this.fragmentProvider);
        }

        @Override
        public void inject(EventOverviewFragment fragment) {
            fragment.androidInjector = FragmentComponent.this.fragmentInjector();
            fragment.viewModelProvider = FragmentComponent.createViewModelFactory(FragmentComponent.this);
            // This fragment's analytics field is named analytics, unlike the firebaseAnalytics
            // field that the other five injectors set.
            fragment.analytics = this.viewModelsProvider.get();
            fragment.featureNavigator = new FeatureNavigator(FragmentComponent.this.applicationContext);
        }
    }

    /**
     * Factory for EventDetailsFragment. Its members injector is the only one that calls an
     * AppComponent accessor inside inject.
     */
    public final class EventDetailsFragmentInjectorFactory implements AndroidInjector.Factory<EventDetailsFragment> {

        public EventDetailsFragmentInjectorFactory(EventDetailsInjectorProvider unused) {

        }

        @Override
        public AndroidInjector<EventDetailsFragment> create(EventDetailsFragment fragment) {
            return new FragmentComponent.EventDetailsFragmentMembersInjector(Preconditions.checkNotNull(fragment), null);
        }
    }

    public final class EventDetailsFragmentMembersInjector implements AndroidInjector<EventDetailsFragment> {

        public Provider<AnalyticsTracker> fragmentProvider;
        public Provider<Analytics> viewModelsProvider;

        public EventDetailsFragmentMembersInjector(EventDetailsFragment fragment, EventDetailsInjectorProvider unused) {
            this.fragmentProvider = new AnalyticsProvider(FragmentComponent.this.activityProvider);
            this.viewModelsProvider = ViewUtils.createProvider(FragmentComponent.this.uiModule, this.fragmentProvider);
        }

        @Override
        public void inject(EventDetailsFragment fragment) {
            fragment.androidInjector = FragmentComponent.this.fragmentInjector();
            fragment.viewModelProvider = FragmentComponent.createViewModelFactory(FragmentComponent.this);
            fragment.firebaseAnalytics = this.viewModelsProvider.get();
            // jsonParser() is called on each injection. A null result throws NullPointerException
            // with the given message instead of leaving the field null.
            fragment.firebaseStorage = Preconditions.checkNotNull(FragmentComponent.this.appComponent.jsonParser(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies EventRepository from preferences() and feeds the EventDetailsUseCase,
     * GetEventsUseCase and EventListUseCase factories. Like every nested provider below, it calls
     * its accessor on each get() and throws NullPointerException with the fixed message on a null
     * result.
     */
    public static class ServiceProvider implements Provider<EventRepository> {
        public final AppComponent component;

        public ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public EventRepository get() {
            return Preconditions.checkNotNull(this.component.preferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Streams from schedulers(). This is the one source passed to most factories in the
     * constructor.
     */
    public static class PreferenceProvider implements Provider<Streams> {
        public final AppComponent component;

        public PreferenceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Streams get() {
            return Preconditions.checkNotNull(this.component.schedulers(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies FightCardRepository from dispatcher(); it is used only for VenueDependencies.
     */
    public static class CacheProvider implements Provider<FightCardRepository> {
        public final AppComponent component;

        public CacheProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public FightCardRepository get() {
            return Preconditions.checkNotNull(this.component.dispatcher(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies AthleteRepository from appSettings(); it feeds GetAthleteUseCase and FightUseCase.
     */
    public static class DatabaseProvider implements Provider<AthleteRepository> {
        public final AppComponent component;

        public DatabaseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AthleteRepository get() {
            return Preconditions.checkNotNull(this.component.appSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies FightRepository from fileCache(); it feeds GetFightUseCase, FightStatisticsUseCase
     * and FightUseCase.
     */
    public static class ConfigProvider implements Provider<FightRepository> {
        public final AppComponent component;

        public ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public FightRepository get() {
            return Preconditions.checkNotNull(this.component.fileCache(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies PreferencesRepository from downloader(); it feeds both PreferencesHolder and
     * PreferencesReader.
     */
    public static class ResultsRepositoryProvider implements Provider<PreferencesRepository> {
        public final AppComponent component;

        public ResultsRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PreferencesRepository get() {
            return Preconditions.checkNotNull(this.component.downloader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies remote config from gson(); it is passed only to the EventResultsViewModel factory.
     */
    public static class ThemeProvider implements Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> {
        public final AppComponent component;

        public ThemeProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public com.google.firebase.remoteconfig.FirebaseRemoteConfig get() {
            return Preconditions.checkNotNull(this.component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies CompetitionRepository from cacheStore(); it is used only by FightScreenUseCase.
     */
    public static class EventRepositoryProvider implements Provider<CompetitionRepository> {
        public final AppComponent component;

        public EventRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public CompetitionRepository get() {
            return Preconditions.checkNotNull(this.component.cacheStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies FighterPhotoRepository from imageLoader(); it is used only by
     * PlaylistVideosUseCase.
     */
    public static class ArchiveRepositoryProvider implements Provider<FighterPhotoRepository> {
        public final AppComponent component;

        public ArchiveRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public FighterPhotoRepository get() {
            return Preconditions.checkNotNull(this.component.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies ProfileRepository from resourceManager(); it is used only by RenbeFenUseCase.
     */
    public static class VideoRepositoryProvider implements Provider<ProfileRepository> {
        public final AppComponent component;

        public VideoRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ProfileRepository get() {
            return Preconditions.checkNotNull(this.component.resourceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Called on every injection, so each fragment gets its own ViewModelFactory over the same six
     * providers. It reads the component's provider fields at call time, and the constructor has
     * set all of them by then. The raw Map cast works as in fragmentInjector. YearViewModel is the
     * one entry not backed by a component field.
     */
    public static ViewModelFactory createViewModelFactory(FragmentComponent component) {
        return new ViewModelFactory((Map) ImmutableMap
                .builderWithExpectedSize(6)
                .put(EventDetailsViewModel.class, component.eventDetailsViewModelProvider)
                .put(EventResultsViewModel.class, component.resultsViewModelProvider)
                .put(EventOverviewViewModel.class, component.overviewCacheProvider)
                .put(DorlaRioViewModel.class, component.videosViewModelFactory)
                .put(YearViewModel.class, YearViewModelFactory.INSTANCE)
                .put(ArchiveViewModel.class, component.archiveViewModelProvider)
                .build());
    }

}
