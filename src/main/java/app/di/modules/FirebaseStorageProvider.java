/*
 * Supplies the FirebaseStorage instance of the default Firebase app, as returned by
 * FirebaseStorage.getInstance() on each get() call.
 */
package app.di.modules;

import app.analytics.AppModule;

import com.google.firebase.storage.FirebaseStorage;

import javax.inject.Provider;

public final class FirebaseStorageProvider implements Provider {
  public final AppModule module;

  public FirebaseStorageProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    FirebaseStorage storage = FirebaseStorage.getInstance();
    return storage;
  }
}
