package app.data;

public final class DataSourceFactory implements b0.a.a {
  @Override
  public Object get() {
    // Each call returns a fresh FilterMapper, so callers never share one.
    return new FilterMapper();
  }

  public static final DataSourceFactory INSTANCE = new DataSourceFactory();
}
