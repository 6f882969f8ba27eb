/*
 * Builds a RenbeFenRepositoryImpl on every get() call by asking each of its four providers for a
 * fresh value and passing all four straight to the constructor.
 */
package app.renbefen.di;

import com.ralvilia.data.renbefen.RenbeFenRepositoryImpl;
import app.common.base.Streams;
import app.renbefen.data.RatingDao;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

/**
 * Supplies RenbeFenRepositoryImpl from streams, the rating DAO, the g instance and the l
 * instance, in constructor order.
 */
public final class RenbeFenRepositoryProvider implements Provider<RenbeFenRepositoryImpl> {
  public final Provider<Streams> remoteSourceProvider;

  public final Provider<RatingDao> ratingDaoProvider;

  /**
   * Supplies the FirebaseRemoteConfig instance, passed as the third constructor argument.
   */
  public final Provider<FirebaseRemoteConfig> gatewayProvider;

  public final Provider<FirebaseFirestore> firestoreProvider;

  public RenbeFenRepositoryProvider(Provider<Streams> remoteSourceProvider,
      Provider<RatingDao> ratingDaoProvider, Provider<FirebaseRemoteConfig> gatewayProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.ratingDaoProvider = ratingDaoProvider;
    this.gatewayProvider = gatewayProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public RenbeFenRepositoryImpl get() {
    // Argument order must match the RenbeFenRepositoryImpl constructor; because providers are
    // queried on each call, whether instances are shared between repositories depends on their
    // scoping.
    return new RenbeFenRepositoryImpl(remoteSourceProvider.get(), ratingDaoProvider.get(), gatewayProvider.get(), firestoreProvider.get());
  }
}
