/*
 * Exposes app settings kept in shared preferences as Rx streams. Each reader returns an
 * RxSharedPreferences observable that emits the current value and then every later change. Each
 * writer wraps a set call in Completable.fromCallable, so nothing is written until the caller
 * subscribes. The filter is the only structured setting: it is stored as a Filters object of label
 * strings through GsonPreferenceConverter and is translated to and from FilterEntity on every read
 * and write.
 */
package app.data

import app.common.contract.PreferencesRepository
import app.common.model.FeedState
import app.common.model.FighterActionState
import app.common.model.FilterEntity
import app.common.util.toCompetitionText
import app.common.util.toEventTabText
import app.fight.FinishMethodMapper
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import io.reactivex.Observable

class PreferencesRepositoryImpl(
  private val filterMapper: FilterMapper,
  private val rxSharedPreferences: RxSharedPreferences,
  finishTypeEntityMapper: FinishMethodMapper
) : PreferencesRepository {

  /**
   * Reads true when no darkMode value has been stored yet.
   */
  override fun isDarkModeEnabled(): Observable<Boolean> =
    rxSharedPreferences.getBoolean("darkMode", true)
      .asObservable()

  override fun setHasOnboarded(hasSeenOnboarding: Boolean): Completable =
    Completable.fromCallable {
      // The default passed to getBoolean only affects reads, and set stores the given value
      // regardless of it.
      rxSharedPreferences.getBoolean("onboarding", false)
        .set(hasSeenOnboarding)
    }

  override fun setFavouriteFighter(fighterId: Long): Completable =
    Completable.fromCallable {
      rxSharedPreferences.getLong("favouriteFighter")
        .set(fighterId)
    }

  override fun observeShowResults(): Observable<Boolean> =
    rxSharedPreferences.getBoolean("showResults", true).asObservable()

  override fun setMensRankings(isMensRankings: Boolean): Completable =
    Completable.fromCallable {
      rxSharedPreferences.getBoolean("rankingsType", false)
        .set(isMensRankings)
    }

  override fun observeRankingsType(): Observable<Boolean> =
    rxSharedPreferences.getBoolean("rankingsType", false)
      .asObservable()

  override fun observeOnboardingSeen(): Observable<Boolean> =
    rxSharedPreferences.getBoolean("onboarding", false)
      .asObservable()

  override fun setSubscribed(
    infoId: String,
    shouldShowInfo: Boolean
  ): Completable {
    return Completable.fromCallable {
      // infoId is used directly as the preference key, so each info item keeps its own boolean.
      rxSharedPreferences.getBoolean(infoId)
        .set(shouldShowInfo)
    }
  }

  override fun isSubscribed(infoId: String): Observable<Boolean> {
    // An unset key reads as true, so an item counts as subscribed until setSubscribed stores
    // false.
    return rxSharedPreferences.getBoolean(infoId, true)
      .asObservable()
  }

  override fun getFavouriteFighter(): Observable<Long> {
    return rxSharedPreferences.getLong("favouriteFighter")
      .asObservable()
  }

  /**
   * When no filter is stored, the default Filters built from the ActionFailure and Empty labels is
   * emitted. Any upstream error, such as a JSON parse failure, is replaced by
   * DefaultFilterOnError's entity, and the stream then completes.
   */
  override fun getFilter(): Observable<FilterEntity> {
    return rxSharedPreferences.getObject(
      "filter",
      Filters(
        FighterActionState.ActionFailure.toEventTabText(),
        FeedState.Empty.toCompetitionText()
      ),
      GsonPreferenceConverter(Filters::class.java)
    )
      .asObservable()
      .map {
        // Labels are matched exactly. For example, a stored eventState of "Live Events" yields
        // ActionSuccess, while null or any other text yields ActionFailure.
        val status = when (it.eventState) {
          "Completed Events" -> FighterActionState.ActionIdle
          "Upcoming Events" -> FighterActionState.ActionLoading
          "Live Events" -> FighterActionState.ActionSuccess
          else -> FighterActionState.ActionFailure
        }
        // "UFC", null and any unrecognised competition all map to FeedState.Empty.
        val competition = when (it.competition) {
          "One Championship" -> FeedState.Loading
          "Bellator" -> FeedState.Idle
          "UFC" -> FeedState.Empty
          else -> FeedState.Empty
        }
        FilterEntity(status, competition)
      }
      .onErrorReturn(DefaultFilterOnError)
  }

  override fun setShowResults(shouldShowResults: Boolean): Completable {
    return Completable.fromCallable {
      rxSharedPreferences.getBoolean("showResults", false)
        .set(shouldShowResults)
    }
  }

  override fun setDarkMode(isDark: Boolean): Completable {
    return Completable.fromCallable {
      rxSharedPreferences.getBoolean("darkMode", false)
        .set(isDark)
    }
  }

  override fun setPrivacyPolicySeen(hasSeenPrivacyPolicy: Boolean): Completable {
    return Completable.fromCallable {
      rxSharedPreferences.getBoolean("privacyPolicy", false)
        .set(hasSeenPrivacyPolicy)
    }
  }

  override fun setFilter(
    filter: FilterEntity
  ): Completable {
    // Any failure while converting or writing is swallowed by onErrorComplete, so callers see only
    // completion.
    return Completable.fromCallable {
      // Converts the entity back into the label strings that getFilter matches against, then
      // stores them as JSON.
      val text = Filters(
        filter.state.toEventTabText(),
        filter.competition.toCompetitionText()
      )
      rxSharedPreferences.getObject(
        "filter",
        Filters(
          FighterActionState.ActionFailure.toEventTabText(),
          FeedState.Empty.toCompetitionText()
        ),
        GsonPreferenceConverter(Filters::class.java)
      ).set(text)
    }
      .onErrorComplete()
  }
}
