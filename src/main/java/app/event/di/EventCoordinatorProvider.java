/*
 * Builds a new EventRoomEntityMapper on every get(). It pulls one StateMapper, one FightCardMapper
 * and one CompetitionMapper from its three providers, in that order. These are passed positionally
 * to the constructor, so the argument order must match the mapper's parameter list.
 */
package app.event.di;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EventCoordinatorProvider implements Provider {
  public final Provider<StateMapper> eventSourceProvider;

  public final Provider<FightCardMapper> eventLoaderProvider;

  public final Provider<CompetitionMapper> eventMapperProvider;

  public EventCoordinatorProvider(Provider<StateMapper> eventSourceProvider,
      Provider<FightCardMapper> eventLoaderProvider,
      Provider<CompetitionMapper> eventMapperProvider) {
    this.eventSourceProvider = eventSourceProvider;
    this.eventLoaderProvider = eventLoaderProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  @Override
  public Object get() {
    return new EventRoomEntityMapper(eventSourceProvider.get(), eventLoaderProvider.get(), eventMapperProvider.get());
  }
}
