/*
 * Loads fighter rankings and republishes them as eleven per-weight-class LiveData lists plus an
 * overall Resource state. Each value pushed into refreshSubject, by onStart or handleAction,
 * starts a new rankings request and drops any request still running. The result is paired with the
 * latest flag from rankingsTypeUseCase.isNotificationsEnabled(), and onNext turns that pair into
 * state and list updates. The flag travels with every list, so a flag change alone re-emits the
 * last result and rewrites the lists.
 */
package com.ralvilia.main.rankings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.model.FighterRankingEntity
import app.common.model.WeightClass
import app.common.base.Failure
import app.common.base.Result
import app.domain.usecase.NotificationsUseCase
import app.domain.usecase.RankingsDataSource
import app.ui.base.CrashReportingObserver
import app.ui.common.Resource
import app.ui.toLiveData
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import app.common.rx.applySingleSchedulers
import app.di.rankings.RankingsRefreshConsumer
import app.ui.common.ViewState

class RankingsViewModel(
  private val getRankingsUseCase: RankingsDataSource,
  val rankingsTypeUseCase: NotificationsUseCase
) : BaseViewModel<Resource<Any>>() {

  /**
   * Each emission triggers a reload; the chain is subscribed in init, before any value arrives, so
   * nothing loads until the first onNext.
   */
  val refreshSubject = BehaviorSubject.create<Any>()

  /**
   * Each of these eleven holds the current flag and at most five fighters for one weight class,
   * first through eleventh in the order of the branches in onNext.
   */
  val firstRankings = MutableLiveData<Pair<Boolean, List<FighterRankingEntity>>>()
  val secondRankings = MutableLiveData<Pair<Boolean, List<FighterRankingEntity>>>()
  val thirdRankings = MutableLiveData<Pair<Boolean, List<FighterRankingEntity>>>()
  val fourthRankings = MutableLiveData<Pair<Boolean, List<FighterRankingEntity>>>()
  val fifthRankings = MutableLiveData<Pair<Boolean, List<FighterRankingEntity>>>()
  val sixthRankings = MutableLiveData<Pair<Boolean, List<FighterRankingEntity>>>()
  val seventhRankings = MutableLiveData<Pair<Boolean, List<FighterRankingEntity>>>()
  val eighthRankings = MutableLiveData<Pair<Boolean, List<FighterRankingEntity>>>()
  val ninthRankings = MutableLiveData<Pair<Boolean, List<FighterRankingEntity>>>()
  val tenthRankings = MutableLiveData<Pair<Boolean, List<FighterRankingEntity>>>()
  val eleventhRankings = MutableLiveData<Pair<Boolean, List<FighterRankingEntity>>>()

  /**
   * Mirrors the latest value of isNotificationsEnabled(), keeping only the newest under
   * backpressure.
   */
  val loading: LiveData<Boolean> =
    rankingsTypeUseCase.isNotificationsEnabled().toLiveData(BackpressureStrategy.LATEST)

  init {
    // switchMap disposes the previous combineLatest on each refresh, so a slow earlier response
    // can never overwrite a newer one.
    val rankingsDisp = refreshSubject.switchMap {
      // The rankings Single becomes an Observable that emits once, while the flag stream can keep
      // emitting; combineLatest waits for both, then emits again on every later flag value.
      io.reactivex.Observable.combineLatest(
        rankingsTypeUseCase.isNotificationsEnabled(),
        withLoading(
          getRankingsUseCase.rankingsRepository.getRankings().applySingleSchedulers(getRankingsUseCase.schedulerProvider)
        )
          .toObservable(),
        BiFunction { loadType: Boolean, result: Result<Map<WeightClass, List<FighterRankingEntity>>> ->
          loadType to result
        }
      )
    }.subscribeWith(object :
      CrashReportingObserver<Pair<Boolean, Result<Map<WeightClass, List<FighterRankingEntity>>>>>() {
      // Runs for every combined emission, including ones caused only by a flag change.
      override fun onNext(t: Pair<Boolean, Result<Map<WeightClass, List<FighterRankingEntity>>>>) {
        val (loadType, result) = t
        when (result) {
          is Result.Success -> {
            val rankings = result.value

            when {
              // An empty map publishes Empty and leaves the eleven lists at their previous values.
              rankings.isEmpty() -> {
                state.value = Resource.Empty()
              }
              rankings.isNotEmpty() -> {
                // Success carries no payload; the data itself is delivered only through the
                // weight-class LiveData below.
                state.value = Resource.Success(Any())
                // Each list is cut to its first five entries, so 12 ranked fighters publish 5 and
                // 3 publish all 3; a class absent from the map keeps its old value.
                rankings.forEach { (weightClass, rankings) ->
                  when (weightClass) {
                    is WeightClass.FlyWeight -> firstRankings.value =
                      loadType to rankings.take(5)
                    is WeightClass.BantamWeight -> secondRankings.value =
                      loadType to rankings.take(5)
                    is WeightClass.FeatherWeight -> thirdRankings.value =
                      loadType to rankings.take(5)
                    is WeightClass.LightWeight -> fourthRankings.value =
                      loadType to rankings.take(5)
                    is WeightClass.WalterWeight -> fifthRankings.value =
                      loadType to rankings.take(5)
                    is WeightClass.MiddleWeight -> sixthRankings.value =
                      loadType to rankings.take(5)
                    is WeightClass.LightHeavyWeight -> seventhRankings.value =
                      loadType to rankings.take(5)
                    is WeightClass.HeavyWeight -> eighthRankings.value =
                      loadType to rankings.take(5)
                    is WeightClass.WomensStrawWeight -> ninthRankings.value =
                      loadType to rankings.take(5)
                    is WeightClass.WomensFlyWeight -> tenthRankings.value =
                      loadType to rankings.take(5)
                    is WeightClass.WomensBantamWeight -> eleventhRankings.value =
                      loadType to rankings.take(5)
                  }
                }
              }
            }
          }
          is Result.Error -> {
            // A network failure maps to Idle; any other failure is logged and shown as Empty.
            state.value = when (val throwable = result.error) {
              is Failure.NetworkFailure -> {
                Resource.Idle()
              }
              else -> {
                Timber.e(throwable.throwable)
                Resource.Empty()
              }
            }
          }
        }
      }
    })

    // The subscription is kept through the base class's add, the same call VideosFragment uses for
    // its action subscription.
    add(rankingsDisp)
  }

  /**
   * Pull to refresh: a Shown action reloads the rankings.
   */
  fun handleAction(action: ViewState) = RankingsRefreshConsumer(this).accept(action)

  /**
   * Every start triggers a fresh load and discards any load still in flight.
   */
  override fun onStart(owner: LifecycleOwner) = refreshSubject.onNext(Unit)
}
