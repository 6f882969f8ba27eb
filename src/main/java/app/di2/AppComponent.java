/*
 * Builds the dependency graph for the main screens' fragments as chains of javax.inject Providers.
 * The constructor creates leaf providers that pull repositories, the Streams object and remote
 * config from an app.di4 AppComponent. It combines them into use-case providers and then into one
 * ViewModel provider per screen. fragmentInjector() maps six fragment classes to injector
 * factories, and a factory's create() returns an injector whose inject() fills the fragment's
 * fields. Every fragment gets a fresh dispatching injector and a ViewModelFactory over the six
 * ViewModel providers; five of them also get an Analytics object and a FeatureNavigator. Order in
 * the constructor matters, because each provider captures the field values it is given at that
 * moment.
 */
package app.di2;

import android.app.Activity;
import android.content.Context;

import app.analytics.Analytics;
import app.core.common.analytics.AnalyticsProvider;
import app.analytics.AnalyticsTracker;
import app.analytics.AppModule;
import app.ui.base.BaseFragment;
import app.navigation.FeatureNavigator;
import app.ui.common.ViewModelFactory;
import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.CompetitionRepository;
import app.common.contract.EventRepository;
import app.common.contract.FightRepository;
import app.common.contract.FighterPhotoRepository;
import app.common.contract.GalleryRepository;
import app.common.contract.NewsRepository;
import app.common.contract.PreferencesRepository;
import app.common.contract.ProfileRepository;
import app.common.contract.RankingRepository;
import app.common.contract.SsoRepository;
import app.domain.usecase.AthleteFightsUseCase;
import app.core.domain.usecase.AthleteFightsUseCaseProvider;
import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.EventsUseCaseHolder;
import app.domain.usecase.EventsUseCaseHolder2;
import app.core.domain.usecase.EventsUseCaseHolder2Provider;
import app.core.domain.usecase.EventsUseCaseHolderProvider;
import app.domain.usecase.FavouriteFighterUseCase;
import app.core.domain.usecase.FavouriteFighterUseCaseProvider;
import app.domain.usecase.FightDataSources;
import app.core.domain.usecase.FightDataSourcesProvider;
import app.domain.usecase.FightScreenUseCase;
import app.core.domain.usecase.FightScreenUseCaseFactory;
import app.domain.usecase.FightUseCase;
import app.core.domain.usecase.FightUseCaseProvider;
import app.domain.usecase.FilterUseCase;
import app.core.domain.usecase.FilterUseCaseProvider;
import app.domain.usecase.GalleryUseCase;
import app.core.domain.usecase.GalleryUseCaseFactory;
import app.domain.usecase.GetEventsUseCase;
import app.core.domain.usecase.GetEventsUseCaseProvider;
import app.domain.usecase.GetFightUseCase;
import app.core.domain.usecase.GetFightUseCaseProvider;
import app.domain.usecase.GetMainEventUseCase;
import app.core.domain.usecase.GetMainEventUseCaseProvider;
import app.domain.usecase.ModelProviderFactory;
import app.domain.usecase.NewsDetailUseCase;
import app.core.domain.usecase.NewsDetailUseCaseProvider;
import app.domain.usecase.NewsUseCaseFactory;
import app.core.domain.usecase.NewsUseCaseProvider;
import app.domain.usecase.NotificationsUseCase;
import app.core.domain.usecase.NotificationsUseCaseProvider;
import app.domain.usecase.PlaylistVideosUseCase;
import app.core.domain.usecase.PlaylistVideosUseCaseFactory;
import app.domain.usecase.RankingsDataSource;
import app.core.domain.usecase.RankingsDataSourceProvider;
import app.domain.usecase.RankingsUseCase;
import app.core.domain.usecase.RankingsUseCaseProvider;
import app.domain.usecase.RenbeFenUseCase;
import app.core.domain.usecase.RateTheFightUseCaseFactory;
import app.domain.usecase.SsoSessionFactory;
import app.core.domain.usecase.SsoSessionFactoryProvider;
import app.domain.usecase.VideoListUseCaseFactory;
import app.core.domain.usecase.VideoListUseCaseFactoryProvider;
import app.di.events.EventsViewModelFactory;
import app.filter.FilterFragment;
import app.filter.FilterViewModelFactory;
import app.di.home.HomeViewModelFactory;
import app.di.more.MoreViewModelFactory;
import app.di.rankings.RankingsViewModelFactory;
import app.di.videos.VideosViewModelFactory;
import app.core.common.analytics.ProviderFactory;

import com.ralvilia.main.events.EventsFragment;
import com.ralvilia.main.events.EventsViewModel;
import com.ralvilia.main.filter.FilterViewModel;
import com.ralvilia.main.home.HomeFragment;
import com.ralvilia.main.home.HomeViewModel;
import com.ralvilia.main.more.MoreFragment;
import com.ralvilia.main.more.MoreViewModel;
import com.ralvilia.main.rankings.RankingsFragment;
import com.ralvilia.main.rankings.RankingsViewModel;
import com.ralvilia.main.videos.VideosFragment;
import com.ralvilia.main.videos.VideosViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * One instance serves all six fragment types. The inner injector classes are non-static, so they
 * read activity, appModule and fragmentInjector() straight from it. The static viewModelFactory
 * and createHelper take the instance as an argument instead.
 */
public final class AppComponent {
    /**
     * Application context; createHelper wraps it in every FeatureNavigator it builds.
     */
    public final Context appContext;
    /**
     * Passed, together with each injector's own tracker provider, to ProviderFactory to build the
     * Analytics that fragments receive.
     */
    public final AppModule appModule;
    /**
     * Holds the constructor's Activity and is assigned last. Within this class only the fragment
     * injector constructors read it, wrapping it in an AnalyticsProvider, and they run only after
     * construction has finished.
     */
    public Provider<Activity> activity;
    /**
     * One provider per screen ViewModel. viewModelFactory() keys these six by ViewModel class, so
     * a new screen needs a field here, wiring in the constructor and a map entry there.
     */
    public Provider<HomeViewModel> homeViewModel;
    public Provider<EventsViewModel> eventsViewModel;
    public Provider<VideosViewModel> videosViewModel;
    public Provider<RankingsViewModel> rankingsViewModel;
    public Provider<MoreViewModel> moreViewModel;
    public Provider<FilterViewModel> filterViewModel;

    /**
     * Providers of injector factories, one per fragment type, that fragmentInjector() puts in its
     * class-keyed map. The activityInjectorFactory field is the entry used for FilterFragment.
     */
    public Provider<Object> homeInjectorFactory;
    public Provider<Object> eventsInjectorFactory;
    public Provider<Object> videosInjectorFactory;
    public Provider<Object> rankingsInjectorFactory;
    public Provider<Object> moreInjectorFactory;
    public Provider<Object> activityInjectorFactory;
    /**
     * Leaf providers from here down call through to the app.di4 component: database, auth,
     * account, schedule, channel, feed, preferences, apiClient, session, settings, contentSource,
     * ssoRepository and userProfile. The remaining fields combine them into use cases.
     */
    public Provider<GalleryRepository> database;
    /**
     * Provides the Streams object from the other component's schedulers(). Most use-case providers
     * built in the constructor take it, as does homeViewModel.
     */
    public Provider<Streams> auth;
    public Provider<GalleryUseCase> galleryUseCaseModel;
    public Provider<FighterPhotoRepository> account;
    public Provider<PlaylistVideosUseCase> playlistVideosUseCase;
    public Provider<NewsRepository> schedule;
    public Provider<NewsUseCaseFactory> getNewsUseCase;
    public Provider<EventRepository> channel;
    public Provider<GetEventsUseCase> eventsUseCase;
    public Provider<GetMainEventUseCase> mainEventUseCase;
    public Provider<EventsUseCaseHolder2> eventsUseCaseHolder2;
    public Provider<RankingRepository> feed;
    public Provider<AthleteRepository> preferences;
    public Provider<RankingsUseCase> rankingsUseCase;
    public Provider<FightRepository> apiClient;
    public Provider<FightUseCase> fightUseCase;
    public Provider<GetFightUseCase> getFightUseCase;
    public Provider<EventDetailsUseCase> eventDetailsUseCase;
    public Provider<CompetitionRepository> session;
    public Provider<FightScreenUseCase> fightScreenUseCase;
    public Provider<EventsUseCaseHolder> eventsUseCaseHolder;
    public Provider<ProfileRepository> settings;
    public Provider<RenbeFenUseCase> renbeFenUseCase;
    public Provider<NewsDetailUseCase> newsDetailUseCase;
    public Provider<PreferencesRepository> contentSource;
    public Provider<FavouriteFighterUseCase> favouriteFighterUseCase;
    public Provider<FightDataSources> fightDataSources;
    public Provider<AthleteFightsUseCase> athleteFightsUseCase;
    public Provider<VideoListUseCaseFactory> videoListUseCaseFactory;
    public Provider<FirebaseRemoteConfig> userProfile;
    public Provider<FilterUseCase> filterUseCase;
    public Provider<RankingsDataSource> rankingsDataSource;
    public Provider<NotificationsUseCase> notificationsUseCase;
    public Provider<SsoRepository> ssoRepository;
    public Provider<SsoSessionFactory> ssoSessionFactory;

    /**
     * Wires the graph in dependency order. It sets the six injector-factory providers first, then
     * each leaf provider before any use case that takes it, then the ViewModel providers, and the
     * Activity last. All leaf providers are built on the single appComponent argument.
     */
    @SuppressWarnings("unchecked")
    public AppComponent(
            AppModule appModule,
            app.di4.AppComponent appComponent,
            Activity activityParam,
            Context appContextParam,
            HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
        this.appContext = appContextParam;
        this.appModule = appModule;
        // These six keep a reference to this before construction ends. Their get() only builds an
        // inner factory whose constructor reads no fields, so it does not depend on how far
        // construction has got.
        this.homeInjectorFactory = new HomeFragmentFactoryProvider(this);
        this.eventsInjectorFactory = new EventsFragmentFactoryProvider(this);
        this.videosInjectorFactory = new VideosFragmentFactoryProvider(this);
        this.rankingsInjectorFactory = new RankingsFragmentFactoryProvider(this);
        this.moreInjectorFactory = new MoreFragmentFactoryProvider(this);
        this.activityInjectorFactory = new ActivityInjectorFactoryProvider(this);
        // Each leaf provider stores only the app.di4 component and asks it again on every get(),
        // so nothing is cached at this level.
        this.database = new DatabaseProvider(appComponent);
        this.auth = new AuthProvider(appComponent);
        // Must follow database and auth. Java passes the fields' current values, so a use case
        // built before its inputs would capture null providers.
        this.galleryUseCaseModel = new GalleryUseCaseFactory(database, auth);
        this.account = new AccountProvider(appComponent);
        this.playlistVideosUseCase = new PlaylistVideosUseCaseFactory(account, auth);
        this.schedule = new ScheduleProvider(appComponent);
        this.getNewsUseCase = new NewsUseCaseProvider(schedule, auth);
        this.channel = new ChannelProvider(appComponent);
        this.eventsUseCase = new GetEventsUseCaseProvider(channel, auth);
        // mainEventUseCase, eventsUseCaseHolder2 and the later eventsUseCaseHolder all wrap this
        // one eventsUseCase provider instance.
        this.mainEventUseCase = new GetMainEventUseCaseProvider(eventsUseCase);
        this.eventsUseCaseHolder2 = new EventsUseCaseHolder2Provider(eventsUseCase);
        this.feed = new FeedProvider(appComponent);
        this.preferences = new PreferencesProvider(appComponent);
        // The preferences provider (the AthleteRepository source) is shared by five use cases:
        // rankings, fight, favourite fighter, fight data sources and athlete fights.
        this.rankingsUseCase = new RankingsUseCaseProvider(feed, preferences, auth);
        this.apiClient = new ApiClientProvider(appComponent);
        this.fightUseCase = new FightUseCaseProvider(apiClient, preferences, auth);
        this.getFightUseCase = new GetFightUseCaseProvider(apiClient, auth);
        // This fills eventDetailsUseCase from channel and auth. It must come before both
        // fightScreenUseCase and renbeFenUseCase, which take it.
        this.eventDetailsUseCase = new ModelProviderFactory(channel, auth);
        this.session = new SessionProvider(appComponent);
        // Takes six earlier providers. session is created on the line just above so that it is
        // already set here.
        this.fightScreenUseCase = FightScreenUseCaseFactory.create(
                fightUseCase,
                getFightUseCase,
                mainEventUseCase,
                eventDetailsUseCase,
                session,
                auth);
        this.eventsUseCaseHolder = new EventsUseCaseHolderProvider(eventsUseCase);
        this.settings = new SettingsProvider(appComponent);
        // Wired like fightScreenUseCase, but it takes eventsUseCaseHolder in place of
        // mainEventUseCase and settings in place of session. Both were assigned in the two
        // preceding statements.
        this.renbeFenUseCase = RateTheFightUseCaseFactory.create(
                fightUseCase,
                getFightUseCase,
                eventsUseCaseHolder,
                eventDetailsUseCase,
                settings,
                auth);
        this.newsDetailUseCase = new NewsDetailUseCaseProvider(schedule, auth);
        this.contentSource = new ContentSourceProvider(appComponent);
        this.favouriteFighterUseCase = new FavouriteFighterUseCaseProvider(contentSource, preferences, auth);
        this.fightDataSources = new FightDataSourcesProvider(apiClient, preferences, auth);
        // Needs fightDataSources from the line above, which itself was built from apiClient and
        // preferences.
        this.athleteFightsUseCase = new AthleteFightsUseCaseProvider(fightDataSources, preferences, auth);
        this.videoListUseCaseFactory = new VideoListUseCaseFactoryProvider(account, auth);
        this.userProfile = new UserProfileProvider(appComponent);
        // The home ViewModel gathers fourteen providers, all assigned above. filterUseCase,
        // rankingsDataSource and the SSO providers come after because only the later ViewModels
        // take them.
        this.homeViewModel = new HomeViewModelFactory(
                galleryUseCaseModel,
                playlistVideosUseCase,
                getNewsUseCase,
                mainEventUseCase,
                eventsUseCaseHolder2,
                rankingsUseCase,
                fightScreenUseCase,
                renbeFenUseCase,
                newsDetailUseCase,
                favouriteFighterUseCase,
                athleteFightsUseCase,
                videoListUseCaseFactory,
                userProfile,
                auth);
        // filterUseCase feeds both eventsViewModel and filterViewModel, so it must come before
        // either of them.
        this.filterUseCase = new FilterUseCaseProvider(contentSource);
        this.eventsViewModel = new EventsViewModelFactory(eventsUseCase, filterUseCase);
        // Reuses the playlistVideosUseCase provider that the home ViewModel also takes.
        this.videosViewModel = new VideosViewModelFactory(playlistVideosUseCase);
        this.rankingsDataSource = new RankingsDataSourceProvider(feed, auth);
        this.notificationsUseCase = new NotificationsUseCaseProvider(contentSource);
        this.rankingsViewModel = new RankingsViewModelFactory(rankingsDataSource, notificationsUseCase);
        // ssoRepository comes from RankingsViewModelSource, which calls the other component's
        // viewModelFactory(). ssoSessionFactory and then moreViewModel chain from it in that
        // order.
        this.ssoRepository = new RankingsViewModelSource(appComponent);
        this.ssoSessionFactory = new SsoSessionFactoryProvider(ssoRepository, auth);
        this.moreViewModel = new MoreViewModelFactory(ssoSessionFactory);
        this.filterViewModel = new FilterViewModelFactory(filterUseCase);
        // A null Activity throws NullPointerException with this message, after every other field
        // is set, so the constructor never returns an instance.
        Objects.requireNonNull(activityParam, "instance cannot be null");
        // InstanceFactory returns this same Activity on every get().
        this.activity = InstanceFactory.create(activityParam);
    }

    /**
     * Returns a new ViewModelFactory on every call, so each inject() hands its fragment its own
     * map. The ViewModel providers inside that map are the component's shared ones. A null
     * component throws NullPointerException before any map is built.
     */
    public static ViewModelFactory viewModelFactory(AppComponent appComponent) {
        Objects.requireNonNull(appComponent);
        // Expected size 6 matches the six puts below. Guava's build() throws
        // IllegalArgumentException if two puts use the same class key.
        ImmutableMap.Builder injectionKeysBuilder = ImmutableMap.builderWithExpectedSize(6);
        injectionKeysBuilder.put(HomeViewModel.class, appComponent.homeViewModel);
        injectionKeysBuilder.put(EventsViewModel.class, appComponent.eventsViewModel);
        injectionKeysBuilder.put(VideosViewModel.class, appComponent.videosViewModel);
        injectionKeysBuilder.put(RankingsViewModel.class, appComponent.rankingsViewModel);
        injectionKeysBuilder.put(MoreViewModel.class, appComponent.moreViewModel);
        injectionKeysBuilder.put(FilterViewModel.class, appComponent.filterViewModel);
        return new ViewModelFactory(injectionKeysBuilder.build());
    }

    /**
     * Makes a new FeatureNavigator over the application context on each call. Each of the five
     * fragment injectors calls it once per inject().
     */
    public static FeatureNavigator createHelper(AppComponent appComponent) {
        return new FeatureNavigator(appComponent.appContext);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call, from a fresh map of fragment class to
     * injector-factory provider. dagger-android's dispatcher picks the entry by the injected
     * object's class, calls get() for a factory, then create() and inject(). Every fragment
     * inject() calls this, so each fragment holds its own dispatcher over the same providers.
     */
    public final DispatchingAndroidInjector<Object> fragmentInjector() {
        ImmutableMap.Builder injectionKeysBuilder = ImmutableMap.builderWithExpectedSize(6);
        injectionKeysBuilder.put(HomeFragment.class, homeInjectorFactory);
        injectionKeysBuilder.put(EventsFragment.class, eventsInjectorFactory);
        injectionKeysBuilder.put(VideosFragment.class, videosInjectorFactory);
        injectionKeysBuilder.put(RankingsFragment.class, rankingsInjectorFactory);
        injectionKeysBuilder.put(MoreFragment.class, moreInjectorFactory);
        // FilterFragment is served by activityInjectorFactory. Its injector sets only the injector
        // and ViewModel factory fields.
        injectionKeysBuilder.put(FilterFragment.class, activityInjectorFactory);

        // No injector factories are registered under string keys.
        return DispatchingAndroidInjector_Factory.newInstance(
                injectionKeysBuilder.build(), ImmutableMap.of());
    }

    /**
     * Turns a HomeFragment into a HomeFragmentInjector. homeInjectorFactory's provider builds a
     * new one of these on each get().
     */
    public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {

        public HomeFragmentInjectorFactory(HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            // A null fragment fails here with NullPointerException. An object of another type
            // fails on the cast below with ClassCastException.
            Objects.requireNonNull(fragment);
            return new HomeFragmentInjector((HomeFragment) fragment, null);
        }
    }

    /**
     * Fills the four injected HomeFragment fields. Its tracker and analytics providers are built
     * per injector, so each injector owns its own pair.
     */
    public final class HomeFragmentInjector implements AndroidInjector {

        public Provider<AnalyticsTracker> analyticsTracker;
        public Provider<Analytics> analytics;

        public HomeFragmentInjector(HomeFragment homeFragment, HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
            // The tracker is built over the component's shared activity provider, and analytics
            // over appModule and that tracker. The Analytics handed out therefore rests on the
            // Activity the component was built with.
            this.analyticsTracker = new AnalyticsProvider(activity);
            this.analytics = new ProviderFactory(appModule, analyticsTracker);
        }

        @Override
        public void inject(Object fragment) {
            // Casts before any assignment, so an object that is not a HomeFragment throws
            // ClassCastException and no field is set.
            HomeFragment homeFragment = (HomeFragment) fragment;
            homeFragment.androidInjector = fragmentInjector();
            homeFragment.viewModelProvider = viewModelFactory(AppComponent.this);
            // analytics.get() runs here, at inject time, not when the injector is constructed.
            homeFragment.firebaseAnalytics = analytics.get();
            homeFragment.featureNavigator = createHelper(AppComponent.this);
        }
    }

    /**
     * Same as HomeFragmentInjector, for EventsFragment: per-injector analytics providers, and four
     * fields set on inject().
     */
    public final class EventsFragmentInjector implements AndroidInjector {

        public Provider<AnalyticsTracker> analyticsTracker;
        public Provider<Analytics> analytics;

        public EventsFragmentInjector(EventsFragment eventsFragment, HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
            this.analyticsTracker = new AnalyticsProvider(activity);
            this.analytics = new ProviderFactory(appModule, analyticsTracker);
        }

        @Override
        public void inject(Object fragment) {
            EventsFragment eventsFragment = (EventsFragment) fragment;
            eventsFragment.androidInjector = fragmentInjector();
            eventsFragment.viewModelProvider = viewModelFactory(AppComponent.this);
            eventsFragment.firebaseAnalytics = analytics.get();
            eventsFragment.featureNavigator = createHelper(AppComponent.this);
        }
    }

    /**
     * Null-checks and casts the object, then returns a new EventsFragmentInjector. It is reached
     * through eventsInjectorFactory.
     */
    public final class EventsFragmentInjectorFactory implements AndroidInjector.Factory {

        public EventsFragmentInjectorFactory(HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new EventsFragmentInjector((EventsFragment) fragment, null);
        }
    }

    /**
     * Same as HomeFragmentInjector, for VideosFragment.
     */
    public final class VideosFragmentInjector implements AndroidInjector {

        public Provider<AnalyticsTracker> analyticsTracker;
        public Provider<Analytics> analytics;

        public VideosFragmentInjector(VideosFragment videosFragment, HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
            this.analyticsTracker = new AnalyticsProvider(activity);
            this.analytics = new ProviderFactory(appModule, analyticsTracker);
        }

        @Override
        public void inject(Object fragment) {
            VideosFragment videosFragment = (VideosFragment) fragment;
            videosFragment.androidInjector = fragmentInjector();
            videosFragment.viewModelProvider = viewModelFactory(AppComponent.this);
            videosFragment.firebaseAnalytics = analytics.get();
            videosFragment.featureNavigator = createHelper(AppComponent.this);
        }
    }

    /**
     * Null-checks and casts the object, then returns a new VideosFragmentInjector for
     * videosInjectorFactory.
     */
    public final class VideosFragmentInjectorFactory implements AndroidInjector.Factory {

        public VideosFragmentInjectorFactory(HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new VideosFragmentInjector((VideosFragment) fragment, null);
        }
    }

    /**
     * Same as HomeFragmentInjector, for RankingsFragment.
     */
    public final class RankingsFragmentInjector implements AndroidInjector {

        public Provider<AnalyticsTracker> analyticsTracker;
        public Provider<Analytics> analytics;

        public RankingsFragmentInjector(RankingsFragment rankingsFragment, HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
            this.analyticsTracker = new AnalyticsProvider(activity);
            this.analytics = new ProviderFactory(appModule, analyticsTracker);
        }

        @Override
        public void inject(Object fragment) {
            RankingsFragment rankingsFragment = (RankingsFragment) fragment;
            rankingsFragment.androidInjector = fragmentInjector();
            rankingsFragment.viewModelProvider = viewModelFactory(AppComponent.this);
            rankingsFragment.firebaseAnalytics = analytics.get();
            rankingsFragment.featureNavigator = createHelper(AppComponent.this);
        }
    }

    /**
     * Null-checks and casts the object, then returns a new RankingsFragmentInjector for
     * rankingsInjectorFactory.
     */
    public final class RankingsFragmentInjectorFactory implements AndroidInjector.Factory {

        public RankingsFragmentInjectorFactory(HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new RankingsFragmentInjector((RankingsFragment) fragment, null);
        }
    }

    /**
     * Same as HomeFragmentInjector, for MoreFragment.
     */
    public final class MoreFragmentInjector implements AndroidInjector {

        public Provider<AnalyticsTracker> analyticsTracker;
        public Provider<Analytics> analytics;

        public MoreFragmentInjector(MoreFragment moreFragment, HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
            this.analyticsTracker = new AnalyticsProvider(activity);
            this.analytics = new ProviderFactory(appModule, analyticsTracker);
        }

        @Override
        public void inject(Object fragment) {
            MoreFragment moreFragment = (MoreFragment) fragment;
            moreFragment.androidInjector = fragmentInjector();
            moreFragment.viewModelProvider = viewModelFactory(AppComponent.this);
            moreFragment.firebaseAnalytics = analytics.get();
            moreFragment.featureNavigator = createHelper(AppComponent.this);
        }
    }

    /**
     * Null-checks and casts the object, then returns a new MoreFragmentInjector for
     * moreInjectorFactory.
     */
    public final class MoreFragmentInjectorFactory implements AndroidInjector.Factory {

        public MoreFragmentInjectorFactory(HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new MoreFragmentInjector((MoreFragment) fragment, null);
        }
    }

    /**
     * Factory for FilterFragment. It casts before the null check, but a null still ends in
     * NullPointerException, because casting null succeeds and requireNonNull then throws.
     */
    public final class ActivityInjectorFactory implements AndroidInjector.Factory {

        public ActivityInjectorFactory(HomeFragmentFactoryProvider eventsFragmentFactoryProviderParam) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            FilterFragment filterFragment = (FilterFragment) fragment;
            Objects.requireNonNull(filterFragment);
            return new ActivityInjector(filterFragment);
        }
    }

    /**
     * Injector for FilterFragment. It builds no analytics providers, and its constructor keeps
     * nothing from the fragment it receives.
     */
    public final class ActivityInjector implements AndroidInjector {

        public ActivityInjector(FilterFragment filterFragment) {
        }

        @Override
        public void inject(Object fragment) {
            // The object is cast to FilterFragment but held as BaseFragment, so both fields
            // assigned below are declared on BaseFragment or above. An object of another type
            // throws ClassCastException.
            BaseFragment filterFragment = (FilterFragment) fragment;
            filterFragment.injector = fragmentInjector();
            filterFragment.viewModelProvider = viewModelFactory(AppComponent.this);
        }
    }

    /**
     * Supplies the GalleryRepository for galleryUseCaseModel. Each get() asks the app.di4
     * component anew, and a null answer throws NullPointerException with the message below instead
     * of reaching a use case.
     */
    public static class DatabaseProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public DatabaseProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            GalleryRepository galleryRepository = appComponent.getGalleryRepository();
            return Objects.requireNonNull(galleryRepository, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the Streams object, which comes from the other component's schedulers().
     */
    public static class AuthProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public AuthProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            Streams streams = appComponent.schedulers();
            return Objects.requireNonNull(streams, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the FighterPhotoRepository for playlistVideosUseCase and videoListUseCaseFactory,
     * failing fast on null.
     */
    public static class AccountProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public AccountProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            FighterPhotoRepository fighterPhotoRepository = appComponent.getFighterPhotoRepository();
            return Objects.requireNonNull(fighterPhotoRepository, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the NewsRepository read by both getNewsUseCase and newsDetailUseCase.
     */
    public static class ScheduleProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public ScheduleProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            NewsRepository newsRepository = appComponent.getNewsRepository();
            return Objects.requireNonNull(newsRepository, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the EventRepository for eventsUseCase and eventDetailsUseCase.
     */
    public static class ChannelProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public ChannelProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            EventRepository eventRepository = appComponent.getEventRepository();
            return Objects.requireNonNull(eventRepository, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RankingRepository for rankingsUseCase and rankingsDataSource.
     */
    public static class FeedProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public FeedProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            RankingRepository rankingRepository = appComponent.getRankingRepository();
            return Objects.requireNonNull(rankingRepository, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AthleteRepository, which feeds five use-case providers.
     */
    public static class PreferencesProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public PreferencesProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            AthleteRepository athleteRepository = appComponent.getAthleteRepository();
            return Objects.requireNonNull(athleteRepository, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the FightRepository for fightUseCase, getFightUseCase and fightDataSources.
     */
    public static class ApiClientProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public ApiClientProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            FightRepository fightRepository = appComponent.getFightRepository();
            return Objects.requireNonNull(fightRepository, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the CompetitionRepository, which only fightScreenUseCase takes.
     */
    public static class SessionProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public SessionProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            CompetitionRepository competitionRepository = appComponent.getCompetitionRepository();
            return Objects.requireNonNull(competitionRepository, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ProfileRepository, which only renbeFenUseCase takes.
     */
    public static class SettingsProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public SettingsProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            ProfileRepository profileRepository = appComponent.getProfileRepository();
            return Objects.requireNonNull(profileRepository, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the PreferencesRepository for favouriteFighterUseCase, filterUseCase and
     * notificationsUseCase.
     */
    public static class ContentSourceProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public ContentSourceProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            PreferencesRepository preferencesRepository = appComponent.getPreferencesRepository();
            return Objects.requireNonNull(preferencesRepository, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the SsoRepository for ssoSessionFactory. The value comes from the other component's
     * viewModelFactory() method.
     */
    public static class RankingsViewModelSource implements Provider {
        public final app.di4.AppComponent appComponent;

        public RankingsViewModelSource(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            SsoRepository ssoRepository = appComponent.viewModelFactory();
            return Objects.requireNonNull(ssoRepository, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the FirebaseRemoteConfig that homeViewModel takes. The value comes from the other
     * component's getGson() method.
     */
    public static class UserProfileProvider implements Provider {
        public final app.di4.AppComponent appComponent;

        public UserProfileProvider(app.di4.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            FirebaseRemoteConfig userProfile = appComponent.getGson();
            return Objects.requireNonNull(userProfile, "Cannot return null from a non-@Nullable component method");
        }
    }
}
