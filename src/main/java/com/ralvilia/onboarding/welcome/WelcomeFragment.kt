package com.ralvilia.onboarding.welcome

import app.mma.core.base.BaseFragment
import app.databinding2.AbstractWelcomeBinding
import app.caltavik.nav.WelcomeToPickerAction
import com.ralvilia.ufcmma.R

class WelcomeFragment : BaseFragment<AbstractWelcomeBinding, WelcomeViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_welcome

    override fun bindViews() {
        binding.getStartedButton.setOnClickListener {
            // Added to the back stack so Back returns here from the fighter picker.
            navigate(WelcomeToPickerAction(addToBackstack = true))
        }
    }

    /**
     * Nothing needs to start with this screen.
     */
    override fun onStarted() {
    }
}
