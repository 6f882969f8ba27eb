/*
 * Loads the current user from the SSO repository and publishes it as a LoadUserProfile state for
 * the profile screen.
 */
package com.ralvilia.sso.profile

import androidx.lifecycle.LifecycleOwner
import app.common.model.UserEntity
import app.domain.usecase.SsoSchedulerFactory
import app.domain.usecase.SsoUseCaseFactory
import app.di.profile.ProfileState as ProfileScreenState
import app.ui.base.ResultObserver
import com.ralvilia.ufcmma.base.BaseViewModel
import app.common.rx.applySingleSchedulers

class ProfileViewModel(
    val getProfileUseCase: SsoSchedulerFactory,
    val logOutUseCase: SsoUseCaseFactory

) :
    BaseViewModel<ProfileScreenState>() {

    /**
     * Runs on every onStart callback, so the profile is fetched again each time and the newest
     * result replaces the state.
     */
    override fun onStart(owner: LifecycleOwner) {
        getProfileUseCase.ssoRepository.getCurrentUser().applySingleSchedulers(getProfileUseCase.schedulerProvider)
            .subscribeWith(object : ResultObserver<UserEntity>() {
                override fun onSuccess(user: UserEntity) {
                    state.value = ProfileScreenState.LoadUserProfile(user)
                }
            }).addToComposite()
    }


}
