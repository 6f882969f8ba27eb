package app.di.modules;

import android.app.ActivityManager;
import android.content.Context;

import app.util.ViewUtils;

import com.ralvilia.data.common.UfcDatabase;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Builds the database by hand: loads the generated implementation, applies the configuration and
 * checks type converters.
 */
public final class DatabaseProvider implements b0.a.a {
  public final AppModule module;

  public final b0.a.a<Context> contextProvider;

  public DatabaseProvider(AppModule module, b0.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    x.x.j.c migrationContainer = new x.x.j.c();
    x.x.j.b writeAheadLogging = x.x.j.b.WRITE_AHEAD_LOGGING;
    Executor ioExecutor = x.c.a.a.a.d;
    x.z.a.g.c openHelperFactory = new x.z.a.g.c();
    ActivityManager activityManager;
    // write-ahead logging unless the device is low on RAM
    x.x.c configuration = new x.x.c(context, "ufc-db", openHelperFactory, migrationContainer, null,
        false,
        (activityManager = (ActivityManager) context.getSystemService("activity")) != null
            && !activityManager.isLowRamDevice() ? writeAheadLogging : x.x.j.b.TRUNCATE,
        ioExecutor, ioExecutor, false, false, true, null, null, null, null, null);
    // load the generated implementation class "<Name>_Impl"
    String packageName = UfcDatabase.class.getPackage().getName();
    String canonicalName = UfcDatabase.class.getCanonicalName();
    // For a top-level class this gives UfcDatabase_Impl; a nested Outer.Inner would give
    // Outer_Inner_Impl in the same package.
    String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1)
        : canonicalName).replace('.', '_') + "_Impl";
    Object instance;
    try {
      // An empty package name means the default package, so no prefix is added.
      instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName,
          true, UfcDatabase.class.getClassLoader()).newInstance();
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(ViewUtils.newStringBuilder("cannot find implementation for ")
          .append(UfcDatabase.class.getCanonicalName()).append(". ").append(implName)
          .append(" does not exist").toString());
    } catch (IllegalAccessException e) {
      throw new RuntimeException(ViewUtils.newStringBuilder("Cannot access the constructor")
          .append(UfcDatabase.class.getCanonicalName()).toString());
    } catch (InstantiationException e) {
      throw new RuntimeException(ViewUtils.newStringBuilder("Failed to create an instance of ")
          .append(UfcDatabase.class.getCanonicalName()).toString());
    }
    x.x.j database = (x.x.j) instance;
    // The open helper must be stored first, because the lookups below read it from the database.
    x.z.a.c openHelper = database.d = database.d(configuration);
    x.x.o copyOpenHelper = database.l(x.x.o.class, openHelper);
    if (copyOpenHelper != null) {
      // Only set when a copy-type open helper is found in the chain.
      copyOpenHelper.k = configuration;
    }
    if ((x.x.b) database.l(x.x.b.class, database.d) != null) {
      Objects.requireNonNull(database.e);
      throw null;
    }
    boolean writeAheadLoggingEnabled;
    // Follows the journal mode chosen above, so the open helper and the database flags always
    // agree.
    if (configuration.f == writeAheadLogging) {
      writeAheadLoggingEnabled = true;
    } else {
      writeAheadLoggingEnabled = false;
    }
    database.d.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
    database.h = null;
    database.b = configuration.g;
    database.c_4 = new x.x.q(configuration.h);
    database.f = false;
    database.g = writeAheadLoggingEnabled;
    // every required type converter must be provided, and every provided one must be used
    Map requiredConverters = database.e();
    BitSet usedConverters = new BitSet();
    for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
      Class ownerClass = (Class) entry.getKey();
      for (Class converterClass : (List<Class>) entry.getValue()) {
        // Searched from the end of the list, so when several provided converters match, the last
        // one added wins.
        int index = configuration.e.size() - 1;
        while (true) {
          if (index < 0) {
            index = -1;
            break;
          }
          if (converterClass.isAssignableFrom(configuration.e.get(index).getClass())) {
            usedConverters.set(index);
            break;
          }
          index--;
        }
        // With no match at all, the build fails rather than opening a database missing a
        // converter.
        if (index < 0) {
          throw new IllegalArgumentException("A required type converter (" + converterClass
              + ") for " + ownerClass.getCanonicalName()
              + " is missing in the database configuration.");
        }
        // Each required converter class maps to exactly one provided instance.
        database.m.put(converterClass, configuration.e.get(index));
      }
    }
    // Runs only after every required converter was matched; with no converters provided and none
    // required it passes.
    for (int index = configuration.e.size() - 1; index >= 0; index--) {
      if (!usedConverters.get(index)) {
        Object converter = configuration.e.get(index);
        throw new IllegalArgumentException("Unexpected type converter " + converter
            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
      }
    }
    return (UfcDatabase) database;
  }
}
