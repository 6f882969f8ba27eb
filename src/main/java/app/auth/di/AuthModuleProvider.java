package app.auth.di;

import com.google.firebase.auth.FirebaseAuth;
import app.athletes.mappers.GenderMapper;
import app.preferences.Preferences;
import d.j.c.p.l;
import d.j.c.y.c;

/**
 * Supplies FirebaseAuthRepository, taking FirebaseAuth, l, c, Preferences, then GenderMapper, in
 * constructor order.
 */
public final class AuthModuleProvider implements b0.a.Provider<FirebaseAuthRepository> {
  public final b0.a.Provider<FirebaseAuth> authProvider;

  public final b0.a.Provider<l> firestoreProvider;

  public final b0.a.Provider<c> realtimeDatabaseProvider;

  public final b0.a.Provider<Preferences> preferencesProvider;

  public final b0.a.Provider<GenderMapper> loggerProvider;

  public AuthModuleProvider(b0.a.Provider<FirebaseAuth> authProvider,
      b0.a.Provider<l> firestoreProvider,
      b0.a.Provider<c> realtimeDatabaseProvider,
      b0.a.Provider<Preferences> preferencesProvider,
      b0.a.Provider<GenderMapper> loggerProvider) {
    this.authProvider = authProvider;
    this.firestoreProvider = firestoreProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new repository with freshly fetched
   * dependencies.
   */
  @Override
  public FirebaseAuthRepository get() {
    return new FirebaseAuthRepository(authProvider.get(), firestoreProvider.get(), realtimeDatabaseProvider.get(), preferencesProvider.get(), loggerProvider.get());
  }
}
