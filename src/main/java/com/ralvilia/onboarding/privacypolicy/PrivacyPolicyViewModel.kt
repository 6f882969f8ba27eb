/*
 * Marks the privacy policy as seen when the lifecycle owner is created. onErrorComplete swallows a
 * failed write, and the subscription is registered with addDisposable so the base class can
 * dispose of it.
 */
package com.ralvilia.onboarding.privacypolicy

import androidx.lifecycle.LifecycleOwner
import app.ui.common.Resource
import app.domain.usecase.PreferencesHolderUseCase
import com.ralvilia.ufcmma.base.BaseViewModel

class PrivacyPolicyViewModel(private val privacyPolicyUseCase: PreferencesHolderUseCase) : BaseViewModel<Resource<Any>>() {

    override fun onCreate(owner: LifecycleOwner) {
        privacyPolicyUseCase.preferencesRepository.setPrivacyPolicySeen(true)
            .onErrorComplete()
            .subscribe()
            .let(::addDisposable)
    }
}
