package app.di4

import android.content.Context
import app.common.base.Streams
import app.common.contract.AthleteRepository
import app.common.contract.CompetitionRepository
import app.common.contract.EventRepository
import app.common.contract.FightCardRepository
import app.common.contract.FightRepository
import app.common.contract.FighterPhotoRepository
import app.common.contract.GalleryRepository
import app.common.contract.NewsRepository
import app.common.contract.PreferencesRepository
import app.common.contract.ProfileRepository
import app.common.contract.RankingRepository
import app.common.contract.SocialRepository
import app.common.contract.SsoRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage

/**
 * Each getter hands out one dependency, and implementations decide whether instances are shared
 * between callers.
 */
interface AppComponent {
    fun getEventRepository(): EventRepository
    fun getContext(): Context
    fun getAthleteRepository(): AthleteRepository
    fun getGson(): FirebaseRemoteConfig
    fun getFightRepository(): FightRepository
    fun getProfileRepository(): ProfileRepository
    fun getSsoRepository(): SsoRepository
    fun getNewsRepository(): NewsRepository
    fun getFightCardRepository(): FightCardRepository
    fun getFighterPhotoRepository(): FighterPhotoRepository
    fun getCompetitionRepository(): CompetitionRepository
    /**
     * Typed as Streams, so any Streams implementation, such as SchedulerProvider, can back it and
     * supply primary and secondary schedulers.
     */
    fun getSchedulers(): Streams
    fun getGalleryRepository(): GalleryRepository
    fun getRankingRepository(): RankingRepository
    fun getPreferencesRepository(): PreferencesRepository
    fun getSocialRepository(): SocialRepository
    fun getJsonParser(): FirebaseStorage

    /**
     * The SSO repository, under the name the sign-in component asks for it.
     */
    fun viewModelFactory(): SsoRepository

    /**
     * The schedulers, under the name the feature components ask for them.
     */
    fun schedulers(): Streams

    /**
     * The athlete repository, under the name the feature components ask for it.
     */
    fun appSettings(): AthleteRepository

    /**
     * The rankings repository, under the name the feature components ask for it.
     */
    fun imagePipeline(): RankingRepository

    /**
     * The preferences repository, under the name the feature components ask for it.
     */
    fun downloader(): PreferencesRepository

    /**
     * The context, under the name the feature components ask for it.
     */
    fun context(): Context

    /**
     * The gallery repository, under the name the gallery component asks for it.
     */
    fun errorReporter(): GalleryRepository

    /**
     * The fight repository, under the name the feature components ask for it.
     */
    fun fileCache(): FightRepository

    /**
     * The event repository, under the name the feature components ask for it.
     */
    fun preferences(): EventRepository

    /**
     * The predictions repository, under the name the feature components ask for it.
     */
    fun cacheStore(): CompetitionRepository

    /**
     * The ratings repository, under the name the feature components ask for it.
     */
    fun resourceManager(): ProfileRepository

    /**
     * The file store, under the name the feature components ask for it.
     */
    fun jsonParser(): FirebaseStorage
}
