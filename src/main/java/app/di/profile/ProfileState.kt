/*
 * States of the profile screen: a loaded user or Idle.
 */
package app.di.profile

import app.common.model.UserEntity

sealed class ProfileState {

    data class LoadUserProfile(
        val user: UserEntity
    ) : ProfileState()

    object Idle : ProfileState()

}
