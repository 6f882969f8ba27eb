package app.di.modules;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthProvider implements b0.a.a {
  public final AppModule module;

  public FirebaseAuthProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns the instance bound to the default FirebaseApp, shared across calls.
    FirebaseAuth instance = FirebaseAuth.getInstance();
    return instance;
  }
}
