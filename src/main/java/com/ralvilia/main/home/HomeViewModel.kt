package com.ralvilia.main.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.model.AthleteEntity
import app.common.model.FeedState
import app.common.model.FightEntity
import app.common.model.GalleryEntity
import app.common.model.NewsEntity
import app.common.model.PromoState
import app.common.model.RatingPromoState
import app.common.model.VideoEntity
import com.app.domain.scheduler.SchedulerProvider
import app.domain.usecase.EventsUseCaseHolder2
import app.domain.usecase.FavouriteFighterUseCase
import app.domain.usecase.FightScreenUseCase
import com.app.domain.usecase.FighterLastFightsUseCase
import app.domain.usecase.GalleryUseCase
import com.app.domain.usecase.GetEventDetailsUseCase
import app.domain.usecase.NewsDetailUseCase
import app.domain.usecase.NewsUseCaseFactory
import app.domain.usecase.PlaylistVideosUseCase
import app.domain.usecase.RankingsUseCase
import app.domain.usecase.RenbeFenUseCase
import app.domain.usecase.VideoListUseCaseFactory
import app.di.home.CompetitionEventsMapper
import app.di.home.ErrorHandler
import app.di.home.ErrorLogHandler
import app.di.home.ErrorLogHandlerThree
import app.di.home.ErrorLogHandlerTwo
import app.di.home.ErrorLogger
import app.di.home.ErrorLoggerFive
import app.di.home.ErrorLoggerFour
import app.di.home.ErrorLoggerThree
import app.di.home.ErrorLoggerTwo
import com.app.main.home.FavouriteFighterMapper
import app.di.home.FetchFightsFunction
import app.di.home.FighterEventsMapper
import app.di.home.FighterDrareVexMapper
import app.di.home.FighterSelectHandler
import app.di.home.FightsLoadedHandler
import app.di.home.FightsPairHandler
import app.di.home.ForwardFighterNews
import app.di.home.HomeEventsMapper
import app.di.home.HomeEventsMapperTwo
import app.di.home.LoadAllMapper
import app.di.home.LoadAllThingsMapper
import app.di.home.LoadFeaturedMapper
import app.di.home.LoadFighterDetailsMapper
import app.di.home.LoadFighterMapper
import app.di.home.LoadFighterNews
import app.di.home.LoadHomeItemsMapper
import app.di.home.LoadTodayMapper
import app.di.home.LogErrorConsumer
import app.di.home.LogErrorConsumerTwo
import com.app.main.home.PostFavouriteFighterHandler
import app.di.home.PostFeaturedConsumer
import app.di.home.PostFighterDetails
import app.di.home.PostSearchResults
import app.di.home.PostTopFiveConsumer
import app.di.home.SearchFighterVideos
import app.di.home.TopFightsHandler
import app.di.home.ValueForwarder
import app.di.more.UiState
import com.ralvilia.ufcmma.base.BaseViewModel
import com.common.util.rx.refresh
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.subjects.BehaviorSubject
import util.rx.extensions.subscribeWithHandlers
import util.rx.extensions.transformWith

class HomeViewModel(
    getGalleriesUseCase: GalleryUseCase,
    getPlaylistUseCase: PlaylistVideosUseCase,
    getNewsUseCase: NewsUseCaseFactory,
    getUpcomingEventUseCase: GetEventDetailsUseCase,
    getLiveEventUseCase: EventsUseCaseHolder2,
    getChampionsUseCase: RankingsUseCase,
    predictorUseCase: FightScreenUseCase,
    renbeFenUseCase: RenbeFenUseCase,
    fighterNewsUseCase: NewsDetailUseCase,
    getFavouriteFighterUseCase: FavouriteFighterUseCase,
    getFighterDrareVexUseCase: FighterLastFightsUseCase,
    searchVideosUseCase: VideoListUseCaseFactory,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<UiState<List<NewsEntity>>>() {

  /**
   * Constructor arguments are kept as properties so the mapper and handler objects given `this`
   * can read them.
   */
  val galleriesUseCase = getGalleriesUseCase
  val playlistUseCase = getPlaylistUseCase
  val newsUseCase = getNewsUseCase
  val upcomingEventUseCase = getUpcomingEventUseCase
  val liveEventUseCase = getLiveEventUseCase
  val championsUseCase = getChampionsUseCase
  val predictorUseCase = predictorUseCase
  val renbeFenUseCase = renbeFenUseCase
  val fighterNewsUseCase = fighterNewsUseCase
  val favouriteFighterUseCase = getFavouriteFighterUseCase
  val fighterDrareVexUseCase = getFighterDrareVexUseCase
  val searchVideosUseCase = searchVideosUseCase
  val remoteConfig = firebaseRemoteConfig
  val schedulerProvider = schedulerProvider

  /**
   * Created without a default value, so no chain below runs until refresh() is first called. Later
   * values go to every chain subscribed in init.
   */
  val refreshSubject = BehaviorSubject.create<Any>()

  val primaryFeatureState = MutableLiveData<FeedState>()
  val secondaryFeatureState = MutableLiveData<FeedState>()
  val playlistItems = MutableLiveData<List<VideoEntity>>()
  val newsItems = MutableLiveData<List<NewsEntity>>()
  val galleryItems = MutableLiveData<List<GalleryEntity>>()
  val eventItems = MutableLiveData<List<AthleteEntity>>()
  val liveEventData = MutableLiveData<PromoState>()
  /**
   * Read-only views of the mutable data above, so observers cannot post values themselves.
   */
  val liveEventState: LiveData<PromoState> = liveEventData
  val championsData = MutableLiveData<RatingPromoState>()
  val championsState: LiveData<RatingPromoState> = championsData
  val fighterNewsData = MutableLiveData<Pair<AthleteEntity, List<NewsEntity>>>()
  val fighterNewsState: LiveData<Pair<AthleteEntity, List<NewsEntity>>> = fighterNewsData
  val fighterDrareVexData = MutableLiveData<Pair<AthleteEntity, List<FightEntity>>>()
  val fighterDrareVexState: LiveData<Pair<AthleteEntity, List<FightEntity>>> = fighterDrareVexData
  val videosData = MutableLiveData<Pair<AthleteEntity, List<VideoEntity>>>()
  val videosState: LiveData<Pair<AthleteEntity, List<VideoEntity>>> = videosData

  /**
   * Every chain below starts from the same refreshSubject, so one refresh reloads all sections.
   * Each chain has its own error handler.
   */
  init {
    addDisposable(refreshSubject.p(LoadAllThingsMapper(this))
        .subscribeWithHandlers(FightsLoadedHandler(this), ErrorHandler(this)))

    addDisposable(refreshSubject.p(LoadFeaturedMapper(this))
        .subscribeWithHandlers(TopFightsHandler(this), ErrorLogHandler))

    addDisposable(refreshSubject.p(LoadTodayMapper(this))
        .subscribeWithHandlers(FighterSelectHandler(this), ErrorLogHandlerTwo))

    addDisposable(refreshSubject.p(FetchFightsFunction(this))
        .subscribeWithHandlers(FightsPairHandler(this), ErrorLogHandlerThree))

    addDisposable(refreshSubject.s(schedulerProvider.io())
        .p(LoadAllMapper(this))
        .subscribeWithHandlers(ValueForwarder(this), ErrorLogger))

    addDisposable(refreshSubject.p(LoadHomeItemsMapper(this))
        .subscribeWithHandlers(PostFeaturedConsumer(this), ErrorLoggerTwo))

    addDisposable(refreshSubject.p(HomeEventsMapper(this)).x(HomeEventsMapperTwo(this))
        .subscribe(LoadFighterNews(this), LogErrorConsumer))

    // The flag is read once, when the view model is built. Changing it later neither adds nor
    // removes this chain.
    if (remoteConfig.getBoolean("is_rate_the_fight_active")) {
      addDisposable(refreshSubject.p(PostFighterDetails(this))
          .x(LoadFighterDetailsMapper(this))
          .subscribe(PostTopFiveConsumer(this), LogErrorConsumerTwo))
    }

    // Last fights for a fighter, posted through ForwardFighterNews.
    refreshSubject.x(FighterEventsMapper(this))
        .transformWith(FighterDrareVexMapper(this))
        .subscribeWithHandlers(ForwardFighterNews(this), ErrorLoggerFour)

    // Favourite fighter data, posted through PostFavouriteFighterHandler.
    refreshSubject.x(FavouriteFighterMapper(this))
        .transformWith(LoadFighterMapper(this))
        .subscribeWithHandlers(PostFavouriteFighterHandler(this), ErrorLoggerThree)

    // Fighter video search results, posted through PostSearchResults.
    refreshSubject.x(CompetitionEventsMapper(this))
        .transformWith(SearchFighterVideos(this))
        .subscribeWithHandlers(PostSearchResults(this), ErrorLoggerFive)
  }

  /**
   * Runs on every lifecycle start, so returning to the screen reloads every chain above.
   */
  override fun onStart(owner: LifecycleOwner) {
    refreshSubject.refresh()
  }
}
