package app.common.contract

import a0.c.b
import a0.c.l
import app.common.model.FilterEntity

interface PreferencesRepository {
    fun getFilter() : l<FilterEntity>
    fun setFilter(filter: FilterEntity) : b

    /**
     * Returns the stored fighter id. FavouriteFighterUseCase treats 0 as meaning no favourite has
     * been chosen.
     */
    fun getFavouriteFighter() : l<Long>
    fun setFavouriteFighter(fighterId: Long) : b
    fun isFavouritesEnabled() : l<Boolean>

    fun isDarkModeEnabled() : l<Boolean>
    fun setDarkModeEnabled(isEnabled: Boolean) : b

    fun isAnalyticsEnabled() : l<Boolean>
    fun setAnalyticsEnabled(isEnabled: Boolean) : b

    fun isNotificationsEnabled() : l<Boolean>
    fun setNotificationsEnabled(isEnabled: Boolean) : b

    /**
     * Subscription state is kept separately for each topic name, and the setter takes that same
     * name.
     */
    fun isSubscribed(topicName: String) : l<Boolean>
    fun setSubscribed(topicName: String, isSubscribed: Boolean) : b

    fun setSoundEnabled(isRingWalkSoundEnabled: Boolean) : b
    fun setAutoPlayEnabled(isCompetitionAutoPlay: Boolean): b
}
