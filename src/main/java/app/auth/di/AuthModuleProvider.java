/*
 * Builds a FirebaseAuthRepository on each get() call by taking one value from each of five
 * injected providers (FirebaseAuth, FirebaseFirestore, FirebaseStorage, UserEntityMapper and
 * GenderMapper) and passing them to its constructor in that order.
 */
package app.auth.di;

import com.google.firebase.auth.FirebaseAuth;
import app.athletes.mappers.GenderMapper;
import app.di.UserEntityMapper;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import javax.inject.Provider;

public final class AuthModuleProvider implements Provider<FirebaseAuthRepository> {
  public final Provider<FirebaseAuth> authProvider;

  public final Provider<FirebaseFirestore> firestoreProvider;

  /**
   * Yields the FirebaseStorage instance, which becomes the third repository argument.
   */
  public final Provider<FirebaseStorage> realtimeDatabaseProvider;

  public final Provider<UserEntityMapper> preferencesProvider;

  public final Provider<GenderMapper> loggerProvider;

  public AuthModuleProvider(Provider<FirebaseAuth> authProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseStorage> realtimeDatabaseProvider,
      Provider<UserEntityMapper> preferencesProvider,
      Provider<GenderMapper> loggerProvider) {
    this.authProvider = authProvider;
    this.firestoreProvider = firestoreProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FirebaseAuthRepository get() {
    // Every provider is queried again on each call, so whether dependencies are shared depends on
    // how those providers are scoped; argument order must match the FirebaseAuthRepository
    // constructor.
    return new FirebaseAuthRepository(authProvider.get(), firestoreProvider.get(), realtimeDatabaseProvider.get(), preferencesProvider.get(), loggerProvider.get());
  }
}
