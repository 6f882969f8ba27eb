package com.ralvilia.settings.landing

import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseFragment2
import app.core.common.hide
import app.core.common.load
import app.navigation.FeatureNavigator
import app.core.common.observe
import app.core.common.show
import app.core.domain.model.CompetitionEntity
import app.core.domain.util.toWeightClassText
import app.ui.settings.SettingsFragmentBinding
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import javax.inject.Inject

class LandingFragment : BaseFragment2<SettingsFragmentBinding, LandingViewModel>() {

  @Inject
  lateinit var featureNavigator: FeatureNavigator

  override val layoutId: Int
    get() = R.layout.fragment_landing

  override fun Y(bundle: Bundle?) {
    super.Y(bundle)
    // RadioGroup.check fires the checked-change listener set in bindViews whenever one is
    // registered. A competition arriving here is then passed on to updateCompetition and saved
    // again.
    observe(viewModel.competitionState) { competitionState ->
      when (competitionState) {
        CompetitionEntity.Ufc -> binding.competitionGroup.check(R.id.ufcButton)
        CompetitionEntity.Bellator -> binding.competitionGroup.check(R.id.bellatorButton)
        CompetitionEntity.Ofc -> binding.competitionGroup.check(R.id.ofcButton)
      }
    }

    observe(viewModel.fighterState) { fighterState ->
      binding.favouriteFighterButton.hide()
      binding.favouriteFighterContainer.show()

      binding.fighterImage.load(fighterState.headshotUrl, RequestOptions.circleCropTransform(), R.drawable.ic_profile)
      binding.flagFighter.load(fighterState.flagUrl, RequestOptions.centerCropTransform(), R.drawable.bg_flag_placeholder)
      binding.apply {
        // Joined as firstName, one space, lastName. An empty lastName leaves a trailing space.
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
      }

      licensesButton.setOnClickListener {
        startActivity(Intent(E0(), OssLicensesMenuActivity::class.java))
      }

      favouriteFighterButton.setOnClickListener {
        featureNavigator.openOnboarding()
      }

      // Both buttons open onboarding. This one sits in the container shown after a fighter is set,
      // and the one above is hidden then.
      changeButton.setOnClickListener {
        featureNavigator.openOnboarding()
      }

      // Unknown ids map to null and are dropped, so no save happens for them.
      competitionGroup.setOnCheckedChangeListener { _, checkedRadioButtonId ->
        when (checkedRadioButtonId) {
          binding.ufcButton.id -> CompetitionEntity.Ufc
          binding.bellatorButton.id -> CompetitionEntity.Bellator
          binding.ofcButton.id -> CompetitionEntity.Ofc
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
