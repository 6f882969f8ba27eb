/*
 * Provider whose get() builds a fresh FightCardSegmentMapper on every call; the shared INSTANCE
 * holds no state.
 */
package app.event.di;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EventCacheProvider implements Provider {
  public static final EventCacheProvider INSTANCE = new EventCacheProvider();

  @Override
  public Object get() {
    return new FightCardSegmentMapper();
  }
}
