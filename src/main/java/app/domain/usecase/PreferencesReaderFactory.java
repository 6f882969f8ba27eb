package app.domain.usecase;

import app.common.contract.PreferencesRepository;
import b0.a.a;

public final class PreferencesReaderFactory implements a {
  public final a<PreferencesRepository> repositoryProvider;

  public PreferencesReaderFactory(a<PreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // A new PreferencesReader per call, built from whatever the provider supplies now.
    return new PreferencesReader(repositoryProvider.get());
  }
}
