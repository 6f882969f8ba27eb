/*
 * Singleton provider with no state whose get() returns a new ErrorToFailureMapper every call.
 */
package app.data;

import javax.inject.Provider;

public final class EmptyStateFactory implements Provider {
  @Override
  public Object get() {
    return new ErrorToFailureMapper();
  }

  public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
}
