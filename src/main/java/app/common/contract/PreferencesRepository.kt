package app.common.contract

import io.reactivex.Completable
import io.reactivex.Observable
import app.common.model.FilterEntity

interface PreferencesRepository {
    fun getFilter() : Observable<FilterEntity>
    fun setFilter(filter: FilterEntity) : Completable

    /**
     * Returns the stored fighter id. FavouriteFighterUseCase treats 0 as meaning no favourite has
     * been chosen.
     */
    fun getFavouriteFighter() : Observable<Long>
    fun setFavouriteFighter(fighterId: Long) : Completable
    fun isFavouritesEnabled() : Observable<Boolean>

    fun isDarkModeEnabled() : Observable<Boolean>
    fun setDarkModeEnabled(isEnabled: Boolean) : Completable

    fun isAnalyticsEnabled() : Observable<Boolean>
    fun setAnalyticsEnabled(isEnabled: Boolean) : Completable

    fun isNotificationsEnabled() : Observable<Boolean>
    fun setNotificationsEnabled(isEnabled: Boolean) : Completable

    /**
     * Subscription state is kept separately for each topic name, and the setter takes that same
     * name.
     */
    fun isSubscribed(topicName: String) : Observable<Boolean>
    fun setSubscribed(topicName: String, isSubscribed: Boolean) : Completable

    fun setSoundEnabled(isRingWalkSoundEnabled: Boolean) : Completable
    fun setAutoPlayEnabled(isCompetitionAutoPlay: Boolean): Completable
}
