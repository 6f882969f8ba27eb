/*
 * Builds a new PrivacyPolicyViewModel on every get(), taking a PreferencesHolderUseCase from the
 * wrapped provider at that moment. It is a raw Provider, so callers must cast the Object result.
 */
package app.onboarding.viewmodel.privacypolicy;

import com.ralvilia.onboarding.privacypolicy.PrivacyPolicyViewModel;

import app.domain.usecase.PreferencesHolderUseCase;

import javax.inject.Provider;

public final class PrivacyPolicyViewModelFactory implements Provider {
    public final Provider<PreferencesHolderUseCase> repositoryProvider;

    public PrivacyPolicyViewModelFactory(Provider<PreferencesHolderUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new PrivacyPolicyViewModel(repositoryProvider.get());
    }
}
