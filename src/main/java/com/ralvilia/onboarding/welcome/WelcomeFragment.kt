/*
 * Shows the welcome screen, whose get-started button navigates to the next destination with
 * isForOnboarding set to true. onStarted is left empty, and no other behaviour is added to the
 * base fragment.
 */
package com.ralvilia.onboarding.welcome

import app.ui.base.BaseFragment2
import app.databinding2.AbstractWelcomeBinding
import app.caltavik.nav.ActionWelcomeFragmentToCaltaVikFragment
import com.ralvilia.ufcmma.R

class WelcomeFragment : BaseFragment2<AbstractWelcomeBinding, WelcomeViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_welcome

    override fun bindViews() {
        binding.getStartedButton.setOnClickListener {
            navigate(ActionWelcomeFragmentToCaltaVikFragment(isForOnboarding = true))
        }
    }

    override fun onStarted() {
    }
}
