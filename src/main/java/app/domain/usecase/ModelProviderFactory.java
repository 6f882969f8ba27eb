/*
 * Builds a new EventDetailsUseCase on each get call, pulling one EventRepository and one Streams
 * from the two injected providers at that moment.
 */
package app.domain.usecase;

import app.common.base.Streams;
import app.common.contract.EventRepository;
import javax.inject.Provider;

public final class ModelProviderFactory implements Provider {
  public final Provider<EventRepository> modelProvider;

  public final Provider<Streams> dependencyProvider;

  public ModelProviderFactory(Provider<EventRepository> modelProvider,
      Provider<Streams> dependencyProvider) {
    this.modelProvider = modelProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    // The raw Provider type makes callers receive an Object, which they must cast.
    return new EventDetailsUseCase(modelProvider.get(), dependencyProvider.get());
  }
}
