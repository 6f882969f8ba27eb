/*
 * A view model with no members that only supplies the welcome screen's type.
 */
package com.ralvilia.onboarding.welcome

import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel

class WelcomeViewModel : BaseViewModel<Resource<Any>>()
