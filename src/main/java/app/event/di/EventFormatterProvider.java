/*
 * Provider whose get() builds a fresh WeightClassMapper on every call; the shared INSTANCE holds
 * no state.
 */
package app.event.di;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EventFormatterProvider implements Provider {
  public static final EventFormatterProvider INSTANCE = new EventFormatterProvider();

  @Override
  public Object get() {
    return new WeightClassMapper();
  }
}
