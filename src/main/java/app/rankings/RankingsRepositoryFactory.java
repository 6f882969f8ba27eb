/*
 * Constructs a new RankingsRepository on every get() call from six providers:
 * FirebaseRemoteConfig, the RankingsDao, MmaNewsService, NewsEntityMapper, RankingsMapper and
 * ErrorToFailureMapper. It holds no state beyond those providers, so any reuse of the dependencies
 * comes from how each provider is scoped.
 */
package app.rankings;

import app.data.ErrorToFailureMapper;
import app.news.model.MmaNewsService;
import app.news.repository.NewsEntityMapper;
import app.rankings2.RankingsDao;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

public final class RankingsRepositoryFactory implements Provider {
   public final Provider<FirebaseRemoteConfig> gsonProvider;
   public final Provider<RankingsDao> rankingDaoProvider;
   public final Provider<MmaNewsService> rankingsServiceProvider;
   public final Provider<NewsEntityMapper> rankingsClientProvider;
   public final Provider<RankingsMapper> rankingsStoreProvider;
   public final Provider<ErrorToFailureMapper> appExecutorsProvider;

   /**
    * Parameters are stored unchanged, and get() forwards their values to RankingsRepository in
    * this same order, which must match that constructor's parameter list.
    */
   public RankingsRepositoryFactory(Provider<FirebaseRemoteConfig> gsonProvider, Provider<RankingsDao> rankingDaoProvider, Provider<MmaNewsService> rankingsServiceProvider, Provider<NewsEntityMapper> rankingsClientProvider, Provider<RankingsMapper> rankingsStoreProvider, Provider<ErrorToFailureMapper> appExecutorsProvider) {
      this.gsonProvider = gsonProvider;
      this.rankingDaoProvider = rankingDaoProvider;
      this.rankingsServiceProvider = rankingsServiceProvider;
      this.rankingsClientProvider = rankingsClientProvider;
      this.rankingsStoreProvider = rankingsStoreProvider;
      this.appExecutorsProvider = appExecutorsProvider;
   }

   @Override
   public final Object get() {
      return (new RankingsRepository(this.gsonProvider.get(), this.rankingDaoProvider.get(), this.rankingsServiceProvider.get(), this.rankingsClientProvider.get(), this.rankingsStoreProvider.get(), this.appExecutorsProvider.get()));
   }
}
