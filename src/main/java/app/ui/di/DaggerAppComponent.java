package app.ui.di;

import android.content.Context;

import app.analytics.AppModule;
import app.athlete.data.AthleteDaoFactory;
import app.athlete.data.AthleteServiceFactory;
import app.athlete.data.AthletesRepositoryFactory;
import app.athletes.mappers.AthleteMapperFactory;
import app.athletes.mappers.AthleteRepositoryFactory;
import app.athletes.mappers.DefaultMapperFactory;
import app.athletes.mappers.GenderMapper;
import app.athletes.mappers.ProfileMapperFactory;
import app.athletes.mappers.StatsMapperFactory;
import app.auth.di.AuthModuleProvider;
import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.CompetitionRepository;
import app.common.contract.EventRepository;
import app.common.contract.FightCardRepository;
import app.common.contract.FightRepository;
import app.common.contract.FighterPhotoRepository;
import app.common.contract.GalleryRepository;
import app.common.contract.NewsRepository;
import app.common.contract.PreferencesRepository;
import app.common.contract.ProfileRepository;
import app.common.contract.RankingRepository;
import app.common.contract.SocialRepository;
import app.common.contract.SsoRepository;
import app.data.CompositeFactory;
import app.data.DataSourceFactory;
import app.data.EmptyStateFactory;
import app.di.UserEntityMapper;
import app.di.modules.AppApiRetrofitProvider;
import app.di.modules.DatabaseProvider;
import app.di.modules.FirebaseAuthProvider;
import app.di.modules.FirebaseStorageProvider;
import app.di.modules.FirestoreProvider;
import app.di.modules.HttpCacheProvider;
import app.di.modules.InstagramRetrofitProvider;
import app.di.modules.MmaCoreRetrofitProvider;
import app.di.modules.NowApiRetrofitProvider;
import app.di.modules.OkHttpClientProvider;
import app.di.modules.PreferencesProvider;
import app.di.modules.RemoteConfigProvider;
import app.di.modules.SherdogRetrofitProvider;
import app.di.modules.SiteApiRetrofitProvider;
import app.di.modules.YoutubeRetrofitProvider;
import app.di4.AppComponent;
import app.event.di.EventCacheProvider;
import app.event.di.EventCoordinatorProvider;
import app.event.di.EventFormatterProvider;
import app.event.di.EventIdGeneratorProvider;
import app.event.di.EventLoaderProvider;
import app.event.di.EventMapperProvider;
import app.event.di.EventSourceProvider;
import app.events.data.EventDaoFactory;
import app.events.data.EventDetailsServiceFactory;
import app.events.data.EventRepositoryFactory;
import app.events.data.EventsServiceFactory;
import app.fight.DefaultFightMapperProvider;
import app.fight.FightRepositoryProvider;
import app.fight.FightServiceProvider;
import app.fight.FightViewModelProvider;
import app.galleries.GalleriesDaoProvider;
import app.galleries.GalleriesServiceProvider;
import app.galleries.GalleryHelperProvider;
import app.galleries.GalleryViewModelProvider;
import app.news.repository.NewsDaoProvider;
import app.news.repository.NewsFighterServiceProvider;
import app.news.repository.NewsHelperProvider;
import app.news.repository.NewsServiceProvider;
import app.news.repository.NewsViewModelProvider;
import app.playlist.mapper.VideoDaoFactory;
import app.playlist.mapper.VideosRepositoryFactory;
import app.playlist.mapper.VideosServiceFactory;
import app.playlist.mapper.VideosStoreFactory;
import app.predictor.di.PredictionDaoProvider;
import app.predictor.di.PredictionRepositoryProvider;
import app.rankings.RankingDaoFactory;
import app.rankings.RankingsRepositoryFactory;
import app.rankings.RankingsStoreFactory;
import app.renbefen.di.RenbeFenDaoProvider;
import app.renbefen.di.RenbeFenRepositoryProvider;
import app.social.DefaultSocialPresenterProvider;
import app.social.SocialPresenterProvider;
import app.social.SocialServiceProvider;
import app.ui.common.SchedulerProvider;
import app.venue.di.VenueDaoProvider;
import app.venue.di.VenueRepositoryProvider;
import app.venue.di.VenueServiceProvider;
import app.venue.remote.NewsFactoryProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * The application-wide graph behind app.di4.AppComponent, as Dagger would generate it: one instance
 * of each client, database and repository, wired from the providers in app/di/modules and the
 * factories beside each repository.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DaggerAppComponent implements AppComponent {
    private final Provider<Context> contextProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<FirebaseStorage> storageProvider;
    private final Provider<Streams> schedulersProvider;
    private final Provider<EventRepository> eventRepositoryProvider;
    private final Provider<AthleteRepository> athleteRepositoryProvider;
    private final Provider<FightRepository> fightRepositoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<SsoRepository> ssoRepositoryProvider;
    private final Provider<NewsRepository> newsRepositoryProvider;
    private final Provider<FightCardRepository> fightCardRepositoryProvider;
    private final Provider<FighterPhotoRepository> fighterPhotoRepositoryProvider;
    private final Provider<CompetitionRepository> competitionRepositoryProvider;
    private final Provider<GalleryRepository> galleryRepositoryProvider;
    private final Provider<RankingRepository> rankingRepositoryProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;
    private final Provider<SocialRepository> socialRepositoryProvider;

    private DaggerAppComponent(AppModule appModule, Context context) {
        contextProvider = InstanceFactory.create(context);
        Provider database = DoubleCheck.provider(new DatabaseProvider(appModule, contextProvider));
        Provider okHttpClient = DoubleCheck.provider(new OkHttpClientProvider(appModule,
                DoubleCheck.provider(new HttpCacheProvider(appModule, contextProvider))));
        Provider siteApi = DoubleCheck.provider(new SiteApiRetrofitProvider(appModule, okHttpClient));
        Provider mmaCore = DoubleCheck.provider(new MmaCoreRetrofitProvider(appModule, okHttpClient));
        Provider nowApi = DoubleCheck.provider(new NowApiRetrofitProvider(appModule, okHttpClient));
        Provider appApi = DoubleCheck.provider(new AppApiRetrofitProvider(appModule, okHttpClient));
        Provider sherdog = DoubleCheck.provider(new SherdogRetrofitProvider(appModule, okHttpClient));
        Provider instagram = DoubleCheck.provider(new InstagramRetrofitProvider(appModule, okHttpClient));
        Provider youtube = DoubleCheck.provider(new YoutubeRetrofitProvider(appModule, okHttpClient));
        remoteConfigProvider = DoubleCheck.provider(new RemoteConfigProvider(appModule));
        storageProvider = DoubleCheck.provider(new FirebaseStorageProvider(appModule));
        Provider firestore = DoubleCheck.provider(new FirestoreProvider(appModule));
        schedulersProvider = DoubleCheck.provider(SchedulerProvider::new);

        Provider errorMapper = new EmptyStateFactory();
        Provider competitionMapper = new EventMapperProvider();
        Provider stateMapper = new EventSourceProvider();
        Provider weightClassMapper = new EventFormatterProvider();
        Provider fightCardMapper = new EventLoaderProvider(weightClassMapper, new EventCacheProvider());
        Provider finishMethodMapper = new DefaultFightMapperProvider();
        Provider newsMapper = new NewsHelperProvider();
        Provider newsService = new NewsServiceProvider(nowApi);

        eventRepositoryProvider = DoubleCheck.provider(new EventRepositoryFactory(new EventDaoFactory(database),
                new EventsServiceFactory(siteApi), new EventDetailsServiceFactory(mmaCore), errorMapper,
                new EventCoordinatorProvider(stateMapper, fightCardMapper, competitionMapper),
                new EventIdGeneratorProvider(), competitionMapper, remoteConfigProvider));
        athleteRepositoryProvider = DoubleCheck.provider(new AthletesRepositoryFactory(new AthleteDaoFactory(database),
                new AthleteServiceFactory(mmaCore), schedulersProvider, errorMapper,
                new AthleteRepositoryFactory(new ProfileMapperFactory(), new DefaultMapperFactory()),
                new DefaultMapperFactory(), new StatsMapperFactory(), remoteConfigProvider,
                new AthleteMapperFactory(competitionMapper)));
        fightRepositoryProvider = DoubleCheck.provider((Provider) new FightViewModelProvider(new FightServiceProvider(mmaCore),
                fightCardMapper, new FightRepositoryProvider(stateMapper), competitionMapper, errorMapper));
        profileRepositoryProvider = DoubleCheck.provider((Provider) new RenbeFenRepositoryProvider(schedulersProvider,
                new RenbeFenDaoProvider(database), remoteConfigProvider, firestore));
        ssoRepositoryProvider = DoubleCheck.provider((Provider) new AuthModuleProvider(new FirebaseAuthProvider(appModule),
                firestore, storageProvider, () -> new UserEntityMapper(new GenderMapper()), new ProfileMapperFactory()));
        newsRepositoryProvider = DoubleCheck.provider(new NewsViewModelProvider(new NewsDaoProvider(database),
                newsService, new NewsFighterServiceProvider(appApi), errorMapper, newsMapper));
        fightCardRepositoryProvider = DoubleCheck.provider(new VenueRepositoryProvider(new VenueDaoProvider(database),
                new VenueServiceProvider(mmaCore), errorMapper, new NewsFactoryProvider(), competitionMapper));
        fighterPhotoRepositoryProvider = DoubleCheck.provider(new VideosRepositoryFactory(new VideoDaoFactory(database),
                new VideosServiceFactory(youtube), errorMapper, new VideosStoreFactory()));
        competitionRepositoryProvider = DoubleCheck.provider((Provider) new PredictionRepositoryProvider(schedulersProvider,
                new PredictionDaoProvider(database), finishMethodMapper, firestore));
        galleryRepositoryProvider = DoubleCheck.provider(new GalleryViewModelProvider(new GalleriesDaoProvider(database),
                new GalleriesServiceProvider(sherdog), errorMapper, new GalleryHelperProvider()));
        rankingRepositoryProvider = DoubleCheck.provider(new RankingsRepositoryFactory(remoteConfigProvider,
                new RankingDaoFactory(database), newsService, newsMapper, new RankingsStoreFactory(), errorMapper));
        preferencesRepositoryProvider = DoubleCheck.provider(new CompositeFactory(new DataSourceFactory(),
                DoubleCheck.provider(new PreferencesProvider(appModule, contextProvider)), finishMethodMapper));
        socialRepositoryProvider = DoubleCheck.provider((Provider) new SocialPresenterProvider(new SocialServiceProvider(instagram),
                new DefaultSocialPresenterProvider(), errorMapper));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public EventRepository getEventRepository() {
        return eventRepositoryProvider.get();
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public AthleteRepository getAthleteRepository() {
        return athleteRepositoryProvider.get();
    }

    @Override
    public FirebaseRemoteConfig getGson() {
        return remoteConfigProvider.get();
    }

    @Override
    public FightRepository getFightRepository() {
        return fightRepositoryProvider.get();
    }

    @Override
    public ProfileRepository getProfileRepository() {
        return profileRepositoryProvider.get();
    }

    @Override
    public SsoRepository getSsoRepository() {
        return ssoRepositoryProvider.get();
    }

    @Override
    public NewsRepository getNewsRepository() {
        return newsRepositoryProvider.get();
    }

    @Override
    public FightCardRepository getFightCardRepository() {
        return fightCardRepositoryProvider.get();
    }

    @Override
    public FighterPhotoRepository getFighterPhotoRepository() {
        return fighterPhotoRepositoryProvider.get();
    }

    @Override
    public CompetitionRepository getCompetitionRepository() {
        return competitionRepositoryProvider.get();
    }

    @Override
    public Streams getSchedulers() {
        return schedulersProvider.get();
    }

    @Override
    public GalleryRepository getGalleryRepository() {
        return galleryRepositoryProvider.get();
    }

    @Override
    public RankingRepository getRankingRepository() {
        return rankingRepositoryProvider.get();
    }

    @Override
    public PreferencesRepository getPreferencesRepository() {
        return preferencesRepositoryProvider.get();
    }

    @Override
    public SocialRepository getSocialRepository() {
        return socialRepositoryProvider.get();
    }

    @Override
    public FirebaseStorage getJsonParser() {
        return storageProvider.get();
    }

    @Override
    public SsoRepository viewModelFactory() {
        return ssoRepositoryProvider.get();
    }

    @Override
    public Streams schedulers() {
        return schedulersProvider.get();
    }

    @Override
    public AthleteRepository appSettings() {
        return athleteRepositoryProvider.get();
    }

    @Override
    public RankingRepository imagePipeline() {
        return rankingRepositoryProvider.get();
    }

    @Override
    public PreferencesRepository downloader() {
        return preferencesRepositoryProvider.get();
    }

    @Override
    public Context context() {
        return contextProvider.get();
    }

    @Override
    public GalleryRepository errorReporter() {
        return galleryRepositoryProvider.get();
    }

    @Override
    public FightRepository fileCache() {
        return fightRepositoryProvider.get();
    }

    @Override
    public EventRepository preferences() {
        return eventRepositoryProvider.get();
    }

    @Override
    public CompetitionRepository cacheStore() {
        return competitionRepositoryProvider.get();
    }

    @Override
    public ProfileRepository resourceManager() {
        return profileRepositoryProvider.get();
    }

    @Override
    public FirebaseStorage jsonParser() {
        return storageProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;
        private Context context;

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public AppComponent build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            return new DaggerAppComponent(appModule, context);
        }
    }
}
