/*
 * Settings landing screen that shows the favourite fighter and lets the user pick a competition,
 * open the privacy policy, open-source licences or onboarding. The fragment only renders LiveData
 * from LandingViewModel and forwards radio choices back to it. Competition values are mapped to
 * radio buttons in two places, which must stay mirrored.
 */
package com.ralvilia.settings.landing

import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseFragment2
import app.ui.gone as hide
import app.ui.load
import app.navigation.FeatureNavigator
import app.util.observe
import app.ui.visible as show
import app.common.model.FeedState
import app.common.util.toWeightClassText
import app.ui.settings.SettingsFragmentBinding
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import javax.inject.Inject

class LandingFragment : BaseFragment2<SettingsFragmentBinding, LandingViewModel>() {

  @Inject
  lateinit var featureNavigator: FeatureNavigator

  override fun getLayoutId(): Int = R.layout.fragment_landing

  override fun onActivityCreated(bundle: Bundle?) {
    super.onActivityCreated(bundle)
    // Each FeedState value stands for one button here, e.g. Idle checks bellatorButton; the
    // reverse mapping lives in the competitionGroup listener.
    observe(viewModel.competitionState) { competitionState ->
      when (competitionState) {
        // RadioGroup.check fires the checked-change listener when the checked id changes, so an
        // observed state also reaches updateCompetition.
        FeedState.Empty -> binding.competitionGroup.check(R.id.ufcButton)
        FeedState.Idle -> binding.competitionGroup.check(R.id.bellatorButton)
        FeedState.Loading -> binding.competitionGroup.check(R.id.ofcButton)
      }
    }

    // Any fighter emission swaps the pick-a-fighter button for the filled-in container.
    observe(viewModel.fighterState) { fighterState ->
      binding.favouriteFighterButton.hide()
      binding.favouriteFighterContainer.show()

      // Circle-cropped headshot, with the profile icon as placeholder.
      binding.fighterImage.load(fighterState.headshotUrl, RequestOptions.circleCropTransform(), R.drawable.ic_profile)
      binding.flagFighter.load(fighterState.flagUrl, RequestOptions.centerCropTransform(), R.drawable.bg_flag_placeholder)
      binding.apply {
        // Full name is first name, one space, then last name.
        fighterName.text = StringBuilder()
            .append(fighterState.firstName)
            .append(' ')
            .append(fighterState.lastName)
            .toString()
        weightClass.text = fighterState.weightClass.toWeightClassText()
      }
    }
  }

  override fun bindViews() {
    binding.apply {
      privacyPolicyButton.setOnClickListener {
        featureNavigator.openPrivacyPolicy()
      }

      licensesButton.setOnClickListener {
        startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
      }

      favouriteFighterButton.setOnClickListener {
        featureNavigator.openOnboarding()
      }

      changeButton.setOnClickListener {
        featureNavigator.openOnboarding()
      }

      // Ids that match none of the three buttons map to null and are ignored, so nothing is saved.
      competitionGroup.setOnCheckedChangeListener { _, checkedRadioButtonId ->
        when (checkedRadioButtonId) {
          binding.ufcButton.id -> FeedState.Empty
          binding.bellatorButton.id -> FeedState.Idle
          binding.ofcButton.id -> FeedState.Loading
          else -> null
        }?.let { competition ->
          viewModel.updateCompetition(competition)
        }
      }
    }
  }

  companion object {
    const val defaultIndex = 0
  }
}
