/*
 * Supplies the FirebaseAuth instance of the default Firebase app; every get() returns whatever
 * FirebaseAuth.getInstance() gives.
 */
package app.di.modules;

import app.analytics.AppModule;

import com.google.firebase.auth.FirebaseAuth;

import javax.inject.Provider;

public final class FirebaseAuthProvider implements Provider {
  public final AppModule module;

  public FirebaseAuthProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    FirebaseAuth instance = FirebaseAuth.getInstance();
    return instance;
  }
}
