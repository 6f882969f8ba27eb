/*
 * Shows a bottom-sheet-styled picker where the user chooses a round number and one of four finish
 * buttons. It then passes both to predictionsDetails and closes itself with dismiss. The picker
 * and toggle-group listeners keep selectedRound and selectedFinish current, and the apply click
 * reads them. predictionsDetails must be assigned before apply is pressed. A screen view is logged
 * on every resume.
 */
package app.details

import androidx.constraintlayout.widget.ConstraintLayout
import app.common.model.ProfileUpdateState
import app.analytics.Analytics
import app.ui.base.BaseFragment
import app.analytics.logScreenView as logScreenViewed
import com.ralvilia.predictor.details.PredictorDetailsViewModel
import com.ralvilia.ufcmma.R
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_predictior_details.*
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class PredictorDetailsFragment : BaseFragment<PredictorDetailsViewModel>() {

  override fun getLayoutResId() = R.layout.fragment_predictior_details

  override fun inject() {
  }

  @Inject
  internal lateinit var firebaseAnalytics: Analytics

  private var selectedRound = 3
  private var selectedFinish: ProfileUpdateState = ProfileUpdateState.ProfileSaved

  private val primaryColor: Int by lazy {
    ContextCompat.getColor(requireContext(), R.color.primaryColor)
  }
  private val whiteColor: Int by lazy {
    ContextCompat.getColor(requireContext(), android.R.color.white)
  }
  private val blackColor: Int by lazy {
    ContextCompat.getColor(requireContext(), android.R.color.black)
  }

  /**
   * Built on first access, which happens in onViewCreated once the synthetic view references
   * resolve.
   */
  private val finishButtons: List<MaterialButton> by lazy {
    listOf<MaterialButton>(koButton, tkoButton, submissionButton, decisionButton)
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).background =
      requireContext().getDrawable(R.drawable.shape_bottom_sheet_background_black)

    for (button in finishButtons) {
      button.setBackgroundColor(primaryColor)
      button.setTextColor(whiteColor)
    }

    // Unchecked events are ignored. An id outside the four buttons leaves selectedFinish unchanged
    // but still restyles every button as unselected.
    finishToggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
      if (isChecked) {
        when (checkedId) {
          R.id.koButton -> selectedFinish = ProfileUpdateState.ProfileSaved
          R.id.tkoButton -> selectedFinish = ProfileUpdateState.ProfileLoading
          R.id.submissionButton -> selectedFinish = ProfileUpdateState.ProfileCancelled
          R.id.decisionButton -> selectedFinish = ProfileUpdateState.ProfileIdle
        }
        // The checked button becomes white with black text; every other button returns to the
        // primary color with white text.
        for (button in finishButtons) {
          button.setBackgroundColor(if (button.id == checkedId) whiteColor else primaryColor)
          button.setTextColor(if (button.id == checkedId) blackColor else whiteColor)
        }
      }
    }

    // Runs after the listener is registered, so the listener fires and the KO button gets the
    // highlighted style.
    finishToggleGroup.check(R.id.koButton)

    roundPicker.typeface = ResourcesCompat.getFont(requireContext(), R.font.oswald_bold)
    roundPicker.value = selectedRound

    roundPicker.setOnValueChangedListener { picker, oldVal, newVal -> selectedRound = newVal }

    applyButton.setOnClickListener {
      // The callback runs before dismiss. If predictionsDetails was never assigned, this throws
      // UninitializedPropertyAccessException and the sheet stays open.
      predictionsDetails.onPredictionApplied(selectedRound, selectedFinish)
      this@PredictorDetailsFragment.dismiss()
    }
  }

  /**
   * Must be set by whoever shows this fragment, before the apply button is clicked.
   */
  lateinit var predictionsDetails: PredictionsCallback

  interface PredictionsCallback {
    fun onPredictionApplied(round: Int, finish: ProfileUpdateState)
  }

  override fun onResume() {
    super.onResume()
    // Placed in onResume, so the view is logged again each time the screen returns to the
    // foreground.
    firebaseAnalytics.logScreenViewed(
      screenName = "predict-the-fight-details"
    )
  }

  companion object {
    val className = PredictorDetailsFragment::class.java.name
  }

}
