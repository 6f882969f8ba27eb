/*
 * Supplies a new PreferencesReader on each get call, wrapping whatever PreferencesRepository the
 * injected provider returns at that moment.
 */
package app.domain.usecase;

import app.common.contract.PreferencesRepository;
import javax.inject.Provider;

public final class PreferencesReaderFactory implements Provider {
  public final Provider<PreferencesRepository> repositoryProvider;

  public PreferencesReaderFactory(Provider<PreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new PreferencesReader(repositoryProvider.get());
  }
}
