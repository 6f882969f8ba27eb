package app.data;

public final class EmptyStateFactory implements b0.a.a {
  @Override
  public Object get() {
    // Builds a new ErrorToFailureMapper on every call; nothing is cached.
    return new ErrorToFailureMapper();
  }

  public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
}
