/*
 * Provider whose get() builds a fresh FightMapper on every call; the shared INSTANCE holds no
 * state.
 */
package app.event.di;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EventIdGeneratorProvider implements Provider {
  public static final EventIdGeneratorProvider INSTANCE = new EventIdGeneratorProvider();

  @Override
  public Object get() {
    return new FightMapper();
  }
}
