package app.core.domain.usecase;

import app.domain.usecase.PreferencesHolder;
import app.common.contract.PreferencesRepository;
import javax.inject.Provider;

/**
 * Provides a new PreferencesHolder on every get(), asking each provider again (the event screens' component
 * names it PreferencesHolderFactory).
 */
public final class PreferencesHolderFactory implements Provider<PreferencesHolder> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PreferencesHolderFactory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PreferencesHolder get() {
    return new PreferencesHolder(preferencesRepositoryProvider.get());
  }
}
