/*
 * Builds a new FightCardMapper on every get(). It takes a WeightClassMapper from formatterProvider
 * and a FightCardSegmentMapper from cacheProvider, passed in that order.
 */
package app.event.di;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EventLoaderProvider implements Provider {
  public final Provider<WeightClassMapper> formatterProvider;

  public final Provider<FightCardSegmentMapper> cacheProvider;

  public EventLoaderProvider(Provider<WeightClassMapper> formatterProvider,
      Provider<FightCardSegmentMapper> cacheProvider) {
    this.formatterProvider = formatterProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    return new FightCardMapper(formatterProvider.get(), cacheProvider.get());
  }
}
