/*
 * Provider whose get() builds a fresh StateMapper on every call; the shared INSTANCE holds no
 * state.
 */
package app.event.di;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EventSourceProvider implements Provider {
  public static final EventSourceProvider INSTANCE = new EventSourceProvider();

  @Override
  public Object get() {
    return new StateMapper();
  }
}
