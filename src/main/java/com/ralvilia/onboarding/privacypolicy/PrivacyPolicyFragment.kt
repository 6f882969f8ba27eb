/*
 * Shows the privacy policy screen. The info button gets a listener that does nothing. The okay
 * button asks the injected navigator to open main with a null argument, then finishes the hosting
 * activity, so back navigation cannot return to this screen.
 */
package com.ralvilia.onboarding.privacypolicy

import android.view.View
import app.ui.base.BaseFragment2 as BaseFragment
import app.navigation.FeatureNavigator
import app.databinding2.AbstractPrivacyBinding
import com.ralvilia.ufcmma.R
import javax.inject.Inject

class PrivacyPolicyFragment : BaseFragment<AbstractPrivacyBinding, PrivacyPolicyViewModel>() {

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    override fun getLayoutId(): Int = R.layout.fragment_privacy_policy

    override fun bindViews() {
        binding.infoButton.setOnClickListener(NoOpClickListener)
        binding.okayButton.setOnClickListener {
            featureNavigator.openMain(null)
            requireActivity().finish()
        }
    }

    override fun onStarted() {
    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) = Unit
    }
}
