/*
 * Turns the session repository's signed-in flag into a MoreScreenState, from which the More tab
 * builds its account entries.
 */
package com.ralvilia.main.more

import androidx.lifecycle.LifecycleOwner
import app.domain.usecase.SsoSessionFactory
import com.app.main.state.MoreScreenState
import com.ralvilia.ufcmma.base.BaseViewModel
import app.common.rx.applyObservableSchedulers

class MoreViewModel(val observeUserLoggedInState: SsoSessionFactory) : BaseViewModel<MoreScreenState>() {

  override fun onStart(owner: LifecycleOwner) {
    val useCase = observeUserLoggedInState
    // Subscribes on each start. true maps to LoggedIn and false to LoggedOut.
    addDisposable(useCase.ssoRepository.isSignedIn().applyObservableSchedulers(useCase.schedulerProvider).subscribe { st ->
      state.value = if (st) MoreScreenState.LoggedIn else MoreScreenState.LoggedOut
    })
  }

  /**
   * The signed-in state, under the name the More tab observes.
   */
  val refreshState get() = state
}
