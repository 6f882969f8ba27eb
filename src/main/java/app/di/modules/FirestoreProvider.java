package app.di.modules;

import app.analytics.AppModule;

import com.google.firebase.firestore.FirebaseFirestore;

import javax.inject.Provider;

public final class FirestoreProvider implements Provider {
  public final AppModule module;

  public FirestoreProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // one cached instance per database id
    // Created only on the first request; later calls return the stored one.
    FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    return firestore;
  }
}
