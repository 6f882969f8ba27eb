/*
 * Singleton provider with no state whose get() returns a new FilterMapper every call.
 */
package app.data;

import javax.inject.Provider;

public final class DataSourceFactory implements Provider {
  @Override
  public Object get() {
    return new FilterMapper();
  }

  public static final DataSourceFactory INSTANCE = new DataSourceFactory();
}
