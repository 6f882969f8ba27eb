/*
 * Provider whose get() builds a fresh CompetitionMapper on every call; the shared INSTANCE holds
 * no state.
 */
package app.event.di;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EventMapperProvider implements Provider {
  public static final EventMapperProvider INSTANCE = new EventMapperProvider();

  @Override
  public Object get() {
    return new CompetitionMapper();
  }
}
