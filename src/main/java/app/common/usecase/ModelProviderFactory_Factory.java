/*
 * Wraps a ModelProviderFactory built once from the two providers, and narrows what its get()
 * returns to EventDetailsUseCase.
 */
package app.common.usecase;

import app.common.base.Streams;
import app.common.contract.EventRepository;
import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.ModelProviderFactory;

import javax.inject.Provider;

/**
 * The event details use case, as app.domain.usecase.ModelProviderFactory builds it, typed for the
 * rate-the-fight component.
 */
public final class ModelProviderFactory_Factory implements Provider<EventDetailsUseCase> {
  /**
   * Built once per instance, so every get() goes through the same factory.
   */
  private final ModelProviderFactory factory;

  public ModelProviderFactory_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.factory = new ModelProviderFactory(eventRepositoryProvider, schedulersProvider);
  }

  @Override
  public EventDetailsUseCase get() {
    // The cast throws ClassCastException if factory.get() ever returns something other than an
    // EventDetailsUseCase.
    return (EventDetailsUseCase) factory.get();
  }
}
