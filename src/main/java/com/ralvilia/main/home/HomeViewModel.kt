/*
 * Loads the home screen's blocks (featured events, videos, news, champions, favourite fighter
 * news, fights and videos) in separate reactive chains that all start from one refresh signal.
 * Each chain hands this view model to its mapper and handler objects, which read the use cases
 * below and post results into the LiveData fields that the screen observes. Nothing loads until
 * onStart or a Refresh action pushes a value into refreshSubject. After that, every push restarts
 * every chain.
 */
package com.ralvilia.main.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.model.AthleteEntity
import app.common.model.EventEntity
import app.common.model.FightEntity
import app.common.model.GalleryEntity
import app.common.model.NewsEntity
import app.common.model.PromoState
import app.common.model.RatingPromoState
import app.common.model.VideoEntity
import app.common.base.Streams
import app.domain.usecase.EventsUseCaseHolder2
import app.domain.usecase.FavouriteFighterUseCase
import app.domain.usecase.FightScreenUseCase
import app.domain.usecase.AthleteFightsUseCase
import app.domain.usecase.GalleryUseCase
import app.domain.usecase.GetMainEventUseCase
import app.domain.usecase.NewsDetailUseCase
import app.domain.usecase.NewsUseCaseFactory
import app.domain.usecase.PlaylistVideosUseCase
import app.domain.usecase.RankingsUseCase
import app.domain.usecase.RenbeFenUseCase
import app.domain.usecase.VideoListUseCaseFactory
import app.di.home.ErrorHandler
import app.di.home.ErrorLogger
import app.di.home.ErrorLoggerFive
import app.di.home.ErrorLoggerFour
import app.di.home.ErrorLoggerThree
import app.di.home.ErrorLoggerTwo
import app.di.home.FetchFightsFunction
import app.di.home.FighterDrareVexMapper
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
import app.di.home.ShuffleAndPostFighters
import app.di.home.LoadLatestVideos
import app.di.home.PostLatestVideos
import app.di.home.ValueForwarder
import app.ui.common.HomeAction
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.subscribeAppResult as subscribeWithHandlers
import app.common.rx.switchMapSuccess as transformWith

class HomeViewModel(
    getGalleriesUseCase: GalleryUseCase,
    getPlaylistUseCase: PlaylistVideosUseCase,
    getNewsUseCase: NewsUseCaseFactory,
    getUpcomingEventUseCase: GetMainEventUseCase,
    getLiveEventUseCase: EventsUseCaseHolder2,
    getChampionsUseCase: RankingsUseCase,
    predictorUseCase: FightScreenUseCase,
    renbeFenUseCase: RenbeFenUseCase,
    fighterNewsUseCase: NewsDetailUseCase,
    getFavouriteFighterUseCase: FavouriteFighterUseCase,
    getFighterDrareVexUseCase: AthleteFightsUseCase,
    searchVideosUseCase: VideoListUseCaseFactory,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    schedulerProvider: Streams
) : BaseViewModel<Resource<List<NewsEntity>>>() {

  /**
   * The constructor arguments are kept as public properties, so that the mapper and handler
   * objects created in init can reach them through this view model.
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
   * Has no initial value, so no chain below runs at construction. Each onNext, for example on
   * every lifecycle start, triggers one new load in every chain.
   */
  val refreshSubject = BehaviorSubject.create<Any>()

  val primaryFeatureState = MutableLiveData<EventEntity>()
  val secondaryFeatureState = MutableLiveData<EventEntity>()
  val playlistItems = MutableLiveData<List<VideoEntity>>()
  val newsItems = MutableLiveData<List<NewsEntity>>()
  val galleryItems = MutableLiveData<List<GalleryEntity>>()
  val eventItems = MutableLiveData<List<AthleteEntity>>()
  val liveEventData = MutableLiveData<PromoState>()
  /**
   * The same object as liveEventData, typed as read-only LiveData for observers; the other State
   * fields below pair with their Data fields in the same way.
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

  init {
    // switchMapSingle drops the Single still running from an earlier refresh when a new refresh
    // arrives. Only the newest load's result reaches FightsLoadedHandler, and the same holds for
    // the chains below.
    addDisposable(refreshSubject.switchMapSingle(LoadAllThingsMapper(this))
        .subscribeWithHandlers(FightsLoadedHandler(this), ErrorHandler(this)))

    addDisposable(refreshSubject.switchMapSingle(LoadFeaturedMapper(this))
        .subscribeWithHandlers(PostTopFiveConsumer(this), ErrorLogger))

    addDisposable(refreshSubject.switchMapSingle(LoadTodayMapper(this))
        .subscribeWithHandlers(PostFighterDetails(this), ErrorLoggerTwo))

    addDisposable(refreshSubject.switchMapSingle(FetchFightsFunction(this))
        .subscribeWithHandlers(FightsPairHandler(this), ErrorLoggerThree))

    // Unlike the other chains, this one moves onto schedulerProvider.primary before
    // switchMapSingle, so LoadAllMapper is called on that scheduler.
    addDisposable(refreshSubject.observeOn(schedulerProvider.primary)
        .switchMapSingle(LoadAllMapper(this))
        .subscribeWithHandlers(ShuffleAndPostFighters(this), ErrorLogger))

    addDisposable(refreshSubject.switchMapSingle(LoadLatestVideos(this))
        .subscribeWithHandlers(PostLatestVideos(this), ErrorLoggerTwo))

    // A second switchMap follows the Single, so each refresh can yield a stream of values, and a
    // newer refresh cuts the older stream off.
    addDisposable(refreshSubject.switchMapSingle(HomeEventsMapper(this)).switchMap(HomeEventsMapperTwo(this))
        .subscribe(ValueForwarder(this), LogErrorConsumer))

    // The flag is read only once, when the view model is built. A later change in remote config
    // neither adds nor removes this chain until a new instance is made.
    if (remoteConfig.getBoolean("is_rate_the_fight_active")) {
      addDisposable(refreshSubject.switchMapSingle(LoadFighterMapper(this))
          .switchMap(LoadFighterDetailsMapper(this))
          .subscribe(PostFeaturedConsumer(this), LogErrorConsumerTwo))
    }

    // Favourite fighter news, posted through ForwardFighterNews.
    addDisposable(refreshSubject.switchMap(LoadHomeItemsMapper(this))
        .transformWith(LoadFighterNews(this))
        .subscribeWithHandlers(ForwardFighterNews(this), ErrorLoggerFour))

    // Favourite fighter last fights, posted through PostFavouriteFighterHandler.
    addDisposable(refreshSubject.switchMap(LoadHomeItemsMapper(this))
        .transformWith(FighterDrareVexMapper(this))
        .subscribeWithHandlers(PostFavouriteFighterHandler(this), ErrorLoggerThree))

    // Each of the last three chains builds its own LoadHomeItemsMapper. Its result is therefore
    // requested once per chain on every refresh, three times in all.
    addDisposable(refreshSubject.switchMap(LoadHomeItemsMapper(this))
        .transformWith(SearchFighterVideos(this))
        .subscribeWithHandlers(PostSearchResults(this), ErrorLoggerFive))
  }

  override fun onStart(owner: LifecycleOwner) {
    // Each start, including a return to the foreground, reloads every block. switchMap cuts off
    // the work of the previous refresh.
    refreshSubject.onNext(Unit)
  }

  /**
   * A pull to refresh reloads every chain above, as a lifecycle start does.
   */
  fun handleAction(action: HomeAction) {
    // Only Refresh is handled here, and it pushes the same signal as onStart.
    when (action) {
      HomeAction.Refresh -> refreshSubject.onNext(Unit)
    }
  }
}
