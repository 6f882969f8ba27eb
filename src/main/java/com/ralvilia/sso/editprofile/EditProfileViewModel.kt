/*
 * Holds the three use cases that the edit-profile fragment reaches into directly, and starts
 * loading the current user whenever the lifecycle starts.
 */
package com.ralvilia.sso.editprofile

import androidx.lifecycle.LifecycleOwner
import app.domain.usecase.SsoFileUseCase
import app.domain.usecase.SsoSchedulerFactory
import app.domain.usecase.SsoSessionUseCase
import app.di.editprofile.EditProfileState
import app.di.editprofile.ProfileLoadHandler
import com.ralvilia.ufcmma.base.BaseViewModel
import app.common.rx.applySingleSchedulers

class EditProfileViewModel(
    val getProfileUseCase: SsoSchedulerFactory,
    val updateProfileUseCase: SsoSessionUseCase,
    val uploadPhotoUseCase: SsoFileUseCase
) : BaseViewModel<EditProfileState>() {

    /**
     * Each start fetches the current user on the use case's schedulers. ProfileLoadHandler
     * receives the result along with this view model, and the subscription is added to the
     * composite.
     */
    override fun onStart(owner: LifecycleOwner) {
        getProfileUseCase.ssoRepository.getCurrentUser().applySingleSchedulers(getProfileUseCase.schedulerProvider)
            .subscribeWith(ProfileLoadHandler(this)).apply(::addToComposite)
    }
}
