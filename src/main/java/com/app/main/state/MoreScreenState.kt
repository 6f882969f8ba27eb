package com.app.main.state

/**
 * The More tab's account section: signed in shows Account and Settings, signed out shows Login,
 * Register and Settings.
 */
sealed class MoreScreenState {
  object LoggedIn : MoreScreenState()
  object LoggedOut : MoreScreenState()
}
