/*
 * Declares stored user settings; each one is read through an Observable and written through a
 * Completable.
 */
package app.common.contract

import io.reactivex.Completable
import io.reactivex.Observable
import app.common.model.FilterEntity

interface PreferencesRepository {
    fun getFilter() : Observable<FilterEntity>
    fun setFilter(filter: FilterEntity) : Completable

    /**
     * FavouriteFighterUseCase treats an id of 0 from here as no favourite chosen.
     */
    fun getFavouriteFighter() : Observable<Long>
    fun setFavouriteFighter(fighterId: Long) : Completable
    fun isDarkModeEnabled() : Observable<Boolean>

    fun setDarkMode(isDark: Boolean) : Completable

    fun observeShowResults() : Observable<Boolean>
    fun setShowResults(shouldShowResults: Boolean) : Completable

    /**
     * Reads the flag stored by setMensRankings.
     */
    fun observeRankingsType() : Observable<Boolean>
    /**
     * Stores the same flag that observeRankingsType emits.
     */
    fun setMensRankings(isMensRankings: Boolean) : Completable

    fun observeOnboardingSeen() : Observable<Boolean>
    fun setHasOnboarded(hasSeenOnboarding: Boolean) : Completable
    /**
     * The onboarding and privacy-policy flags both have setters, but only onboarding has a reader
     * here.
     */
    fun setPrivacyPolicySeen(hasSeenPrivacyPolicy: Boolean) : Completable

    /**
     * Subscription state is kept per topic name, so each topic is read and written separately.
     */
    fun isSubscribed(topicName: String) : Observable<Boolean>
    fun setSubscribed(topicName: String, isSubscribed: Boolean) : Completable
}
