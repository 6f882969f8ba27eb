/*
 * Assembles an AthleteRepositoryImpl from nine injected providers: a DAO, a network service,
 * Streams, FirebaseRemoteConfig and five mappers. Every get() call pulls one value from each
 * provider and constructs a new repository. This class keeps no state besides the providers, so
 * whether those dependencies are shared between repositories depends entirely on how the supplied
 * providers are scoped.
 */
package app.athlete.data;

import app.athlete.dto.AthleteService;
import app.athletes.AthleteDao;
import app.athletes.mappers.AthleteEntityMapper;
import app.athletes.mappers.CompetitionListMapper;
import app.athletes.mappers.StanceEntityMapper;
import app.common.base.Streams;
import app.data.ErrorToFailureMapper;
import app.data.athlete.AthleteRepositoryImpl;
import app.event.di.WeightClassMapper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

public final class AthletesRepositoryFactory implements Provider {
   public final Provider<AthleteDao> athleteDaoProvider;
   public final Provider<AthleteService> athleteServiceProvider;
   public final Provider<Streams> athletesClientProvider;
   public final Provider<ErrorToFailureMapper> appExecutorsProvider;
   public final Provider<AthleteEntityMapper> athleteEntityConverterProvider;
   public final Provider<WeightClassMapper> athleteSearchDaoProvider;
   public final Provider<StanceEntityMapper> athleteRemoteMapperProvider;
   public final Provider<FirebaseRemoteConfig> gsonProvider;
   public final Provider<CompetitionListMapper> athleteDetailDaoProvider;

   /**
    * The nine providers are kept in argument order, and get() passes their values to
    * AthleteRepositoryImpl in that same order, which must match the repository constructor's
    * parameter list.
    */
   public AthletesRepositoryFactory(Provider<AthleteDao> p, Provider<AthleteService> p2, Provider<Streams> p3, Provider<ErrorToFailureMapper> p4, Provider<AthleteEntityMapper> p5, Provider<WeightClassMapper> p6, Provider<StanceEntityMapper> p7, Provider<FirebaseRemoteConfig> p8, Provider<CompetitionListMapper> p9) {
      this.athleteDaoProvider = p;
      this.athleteServiceProvider = p2;
      this.athletesClientProvider = p3;
      this.appExecutorsProvider = p4;
      this.athleteEntityConverterProvider = p5;
      this.athleteSearchDaoProvider = p6;
      this.athleteRemoteMapperProvider = p7;
      this.gsonProvider = p8;
      this.athleteDetailDaoProvider = p9;
   }

   @Override
   public final Object get() {
      // Providers are queried left to right on every call, so each get() yields a separate
      // repository instance.
      return (new AthleteRepositoryImpl(this.athleteDaoProvider.get(), this.athleteServiceProvider.get(), this.athletesClientProvider.get(), this.appExecutorsProvider.get(), this.athleteEntityConverterProvider.get(), this.athleteSearchDaoProvider.get(), this.athleteRemoteMapperProvider.get(), this.gsonProvider.get(), this.athleteDetailDaoProvider.get()));
   }
}
