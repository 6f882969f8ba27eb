package app.domain.usecase;

import app.common.base.Streams;
import app.common.contract.EventRepository;
import b0.a.a;

public final class ModelProviderFactory implements a {
  public final a<EventRepository> modelProvider;

  public final a<Streams> dependencyProvider;

  public ModelProviderFactory(a<EventRepository> modelProvider,
      a<Streams> dependencyProvider) {
    this.modelProvider = modelProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    // Returns a new EventDetailsUseCase on every call, asking both providers for the repository
    // and streams each time.
    return new EventDetailsUseCase(modelProvider.get(), dependencyProvider.get());
  }
}
