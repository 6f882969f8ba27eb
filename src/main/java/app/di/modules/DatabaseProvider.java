package app.di.modules;

import android.content.Context;

import androidx.room.Room;

import app.analytics.AppModule;

import com.ralvilia.data.common.UfcDatabase;

import javax.inject.Provider;

/**
 * Builds the database from its generated implementation, in the file ufc-db.
 */
public final class DatabaseProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public DatabaseProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // write-ahead logging unless the device is low on RAM
    // load the generated implementation class "<Name>_Impl"
    return Room.databaseBuilder(context, UfcDatabase.class, "ufc-db").build();
  }
}
