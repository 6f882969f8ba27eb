package com.ralvilia.sso.profile

import androidx.lifecycle.LifecycleOwner
import app.common.model.UserEntity
import app.domain.usecase.SsoSchedulerFactory
import app.domain.usecase.SsoUseCaseFactory
import app.core.sso.profile.ProfileScreenState
import app.ui.base.ResultObserver
import com.ralvilia.ufcmma.base.BaseViewModel
import x.u.navigationui.c

class ProfileViewModel(
    val getProfileUseCase: SsoSchedulerFactory,
    val logOutUseCase: SsoUseCaseFactory

) :
    BaseViewModel<ProfileScreenState>() {

    /**
     * Each run fetches the profile again, and every success replaces the state with
     * LoadUserProfile, which ProfileFragment renders.
     */
    override fun f(owner: LifecycleOwner) {
        c.e(getProfileUseCase.repository.getUserInfo(), getProfileUseCase.schedulers)
            .subscribeWith(object : ResultObserver<UserEntity>() {
                override fun onSuccess(user: UserEntity) {
                    state.j(ProfileScreenState.LoadUserProfile(user))
                }
            }).addToComposite()
    }


}
