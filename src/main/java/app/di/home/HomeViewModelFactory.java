/*
 * Creates a new HomeViewModel on each get() call from fourteen values: twelve types from the
 * app.domain.usecase package, a FirebaseRemoteConfig and a Streams. The constructor only stores
 * the providers. Nothing is fetched until get() runs, and then each provider is asked once, in
 * constructor parameter order.
 */
package app.di.home;

import com.ralvilia.main.home.HomeViewModel;

import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.common.base.Streams;
import app.domain.usecase.AthleteFightsUseCase;
import app.domain.usecase.EventsUseCaseHolder2;
import app.domain.usecase.FavouriteFighterUseCase;
import app.domain.usecase.FightScreenUseCase;
import app.domain.usecase.GalleryUseCase;
import app.domain.usecase.GetMainEventUseCase;
import app.domain.usecase.NewsDetailUseCase;
import app.domain.usecase.NewsUseCaseFactory;
import app.domain.usecase.PlaylistVideosUseCase;
import app.domain.usecase.RankingsUseCase;
import app.domain.usecase.RenbeFenUseCase;
import app.domain.usecase.VideoListUseCaseFactory;

public final class HomeViewModelFactory implements Provider {
    /**
     * The fourteen provider fields are in the same order as both the constructor parameters and
     * the HomeViewModel arguments; what each one supplies is set by its Provider type.
     */
    public final Provider<GalleryUseCase> homeProvider;

    public final Provider<PlaylistVideosUseCase> scheduleProvider;

    public final Provider<NewsUseCaseFactory> rankingsProvider;

    public final Provider<GetMainEventUseCase> fightsProvider;

    public final Provider<EventsUseCaseHolder2> newsProvider;

    public final Provider<RankingsUseCase> settingsProvider;

    public final Provider<FightScreenUseCase> favoritesProvider;

    public final Provider<RenbeFenUseCase> profileProvider;

    public final Provider<NewsDetailUseCase> notificationsProvider;

    public final Provider<FavouriteFighterUseCase> searchProvider;

    public final Provider<AthleteFightsUseCase> fighterProvider;

    public final Provider<VideoListUseCaseFactory> bannerProvider;

    /**
     * Supplies the FirebaseRemoteConfig, the thirteenth HomeViewModel argument.
     */
    public final Provider<FirebaseRemoteConfig> analyticsProvider;

    public final Provider<Streams> authProvider;

    /**
     * All fourteen parameters have different Provider types, so a caller that passes two in the
     * wrong order fails to compile rather than wiring the wrong dependency.
     */
    public HomeViewModelFactory(Provider<GalleryUseCase> homeProvider,
            Provider<PlaylistVideosUseCase> scheduleProvider, Provider<NewsUseCaseFactory> rankingsProvider,
            Provider<GetMainEventUseCase> fightsProvider, Provider<EventsUseCaseHolder2> newsProvider,
            Provider<RankingsUseCase> settingsProvider, Provider<FightScreenUseCase> favoritesProvider,
            Provider<RenbeFenUseCase> profileProvider, Provider<NewsDetailUseCase> notificationsProvider,
            Provider<FavouriteFighterUseCase> searchProvider, Provider<AthleteFightsUseCase> fighterProvider,
            Provider<VideoListUseCaseFactory> bannerProvider, Provider<FirebaseRemoteConfig> analyticsProvider,
            Provider<Streams> authProvider) {
        this.homeProvider = homeProvider;
        this.scheduleProvider = scheduleProvider;
        this.rankingsProvider = rankingsProvider;
        this.fightsProvider = fightsProvider;
        this.newsProvider = newsProvider;
        this.settingsProvider = settingsProvider;
        this.favoritesProvider = favoritesProvider;
        this.profileProvider = profileProvider;
        this.notificationsProvider = notificationsProvider;
        this.searchProvider = searchProvider;
        this.fighterProvider = fighterProvider;
        this.bannerProvider = bannerProvider;
        this.analyticsProvider = analyticsProvider;
        this.authProvider = authProvider;
    }

    @Override
    public Object get() {
        // Calls get() on each provider in field order, so a provider that creates a new object
        // each time yields fresh instances for every HomeViewModel. If any provider throws, the
        // exception leaves before the view model is constructed. The HomeViewModel constructor
        // takes these fourteen types in exactly this order.
        return new HomeViewModel(homeProvider.get(), scheduleProvider.get(), rankingsProvider.get(),
                fightsProvider.get(), newsProvider.get(), settingsProvider.get(), favoritesProvider.get(),
                profileProvider.get(), notificationsProvider.get(), searchProvider.get(), fighterProvider.get(),
                bannerProvider.get(), analyticsProvider.get(), authProvider.get());
    }
}
