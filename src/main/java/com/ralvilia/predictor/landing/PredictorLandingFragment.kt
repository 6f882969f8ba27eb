/*
 * Shows one fight for the user to predict and sends the chosen fighter, round and finish type to
 * be saved. The arguments give the event, fight and competition, and onStart pushes them into the
 * view model's subjects. The observers set up in onActivityCreated then show the fight, the event
 * name and the loading or error states. Tapping a fighter image writes the shared fighterSelection
 * pair, whose observer marks the pick and enables the confirm button. Confirm opens the details
 * dialog with this fragment as its callback, and onPredictionApplied starts the save whose true or
 * false outcome goes to an observer.
 */
package com.ralvilia.predictor.landing

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.common.model.FeedState as CompetitionEntity
import app.common.model.PredictionEntity
import app.common.model.ProfileUpdateState
import app.common.util.toCompetitionEntity
import app.common.util.toCompetitionText
import app.common.util.formatDate
import app.predictor.databinding.PredictorLandingBindingBase
import app.details.PredictorDetailsFragment
import app.predictor.landing.wiring.FightClickListener
import app.predictor.landing.wiring.LandingLoadingObserver
import app.predictor.landing.wiring.OpenPredictionsAction
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ui.load as loadImage
import app.modules.core.logEvent
import app.util.observe
import app.ui.setVisible
import app.ui.show
import com.ralvilia.ufcmma.R
import javax.inject.Inject
import app.common.rx.applySingleSchedulers

class PredictorLandingFragment :
    BaseFragment2<PredictorLandingBindingBase, PredictorLandingViewModel>(),
    PredictorDetailsFragment.PredictionsCallback {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    /**
     * Bundle.getLong yields 0 when the key is missing, so a fragment created without these keys
     * pushes event 0 and fight 0; requireArguments throws if no arguments bundle was set at all.
     */
    private val fightId by lazy { requireArguments().getLong("fightId") }
    private val eventId by lazy { requireArguments().getLong("eventId") }
    /**
     * Falls back to the text of the empty competition state when the argument is absent; onStart
     * turns this text back into a competition entity.
     */
    private val competition: String by lazy {
        requireArguments().getString(
            "competition",
            CompetitionEntity.Empty.toCompetitionText()
        )
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // True opens the predictions screen for the same competition, event and fight; false shows
        // an error and keeps the user here.
        observe(viewModel.hasVoted) {
            if (it) {
                navigate(OpenPredictionsAction(competition, eventId, fightId))
            } else {
                showSnackbar(R.string.predictor_unable_to_cast_prediction)
            }
        }
        // The pair holds the selected flags for fighter one and fighter two. Any selection turns
        // the confirm button white and enables it, undoing the grey, disabled state set in
        // bindViews.
        observe(viewModel.fighterSelection) { (fighterOne, fighterTwo) ->
            binding.fighterOneSelected.setVisible(fighterOne)
            binding.fighterTwoSelected.setVisible(fighterTwo)
            binding.confirmButton.isEnabled = true
            binding.confirmButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.white
                )
            )
        }
        observe(viewModel.eventDetails) {
            binding.eventName.text = it.name
        }
        // Resource kinds other than these three fall to the empty else branch and leave the views
        // unchanged.
        observe(viewModel.state) { state ->
            when (state) {
                is Resource.Loading -> binding.progressBar.setVisible(state.isLoading)
                is Resource.Error -> showSnackbar(state.errorMessage)
                is Resource.Success -> {
                    val (fight) = state
                    binding.versus.show()
                    binding.type.text = fight.type
                    // The pattern gives the full weekday, a two-digit day and the full month name,
                    // for example Saturday 07 March.
                    binding.date.text = fight.startDate.formatDate("EEEE dd MMMM")
                    binding.fighterOneName.text =
                        "${fight.fighterOne?.firstName}\n${fight.fighterOne?.lastName}"
                    fight.fighterOne?.leftStancePhotoUrl?.let {
                        binding.fighterOneImage.loadImage(it, 0)
                    }
                    binding.fighterTwoName.text =
                        "${fight.fighterTwo?.firstName}\n${fight.fighterTwo?.lastName}"
                    fight.fighterTwo?.rightStancePhotoUrl?.let {
                        binding.fighterTwoImage.loadImage(it, 0)
                    }

                    // The listener is bound again on every Success, so the stats button refers to
                    // the most recently loaded fight.
                    binding.statsButton.setOnClickListener(
                        FightClickListener(
                            this,
                            fight
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment re-emits both values and the combined
        // streams in the view model run their mappers again. The pair is ordered event first,
        // fight second, and onPredictionApplied relies on that order.
        viewModel.fighterIds.onNext(eventId to fightId)
        viewModel.competitionSubject.onNext(competition.toCompetitionEntity())
    }

    override fun onResume() {
        super.onResume()
        // The event is logged on every resume, not only the first.
        firebaseAnalytics.logEvent("predict-the-fight")
    }

    override fun getLayoutId(): Int = R.layout.fragment_predictor_landing

    override fun bindViews() {
        // Highlights the title from its ninth character to the end
        binding.title.text = SpannableString(binding.title.text).apply {
            // The title must be at least eight characters long, otherwise setSpan throws;
            // SPAN_INCLUSIVE_INCLUSIVE also colours text inserted at either edge of the span.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primaryColor
                    )
                ),
                8,
                binding.title.text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // A new details dialog is created on each tap, with this fragment registered as the
        // callback that receives onPredictionApplied.
        binding.confirmButton.setOnClickListener {
            PredictorDetailsFragment().apply {
                predictionsDetails = this@PredictorLandingFragment
            }.show(
                childFragmentManager,
                PredictorDetailsFragment.className
            )
        }
        // The button starts grey and disabled so nothing can be confirmed before a fighter is
        // picked; the fighterSelection observer reverses both.
        binding.confirmButton.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.grey_600
            )
        )
        binding.confirmButton.isEnabled = false
        // The two listeners write mutually exclusive pairs, so only one fighter is marked as
        // selected at a time.
        binding.fighterOneImage.setOnClickListener {
            viewModel.fighterSelection.value = (
                true to false
            )
        }
        binding.fighterTwoImage.setOnClickListener {
            viewModel.fighterSelection.value = (
                false to true
            )
        }
    }

    /**
     * Maps the selection to a fighter id from the view model's fight, which must already be
     * assigned or the lateinit read throws. For example, the selection (false, true) skips the
     * first branch and yields fighterTwoId.
     */
    override fun onPredictionApplied(round: Int, finishType: ProfileUpdateState) {
        viewModel.apply {
            val method = fighterSelection.value?.run {
                when {
                    first -> fight.fighterOneId
                    second -> fight.fighterTwoId
                    else -> null
                }
            }
            // Nothing is saved when no fighter is picked or when onStart has not yet pushed the
            // ids.
            if (method == null || fighterIds.value == null) {
                return
            }
            // A failed save is reported as a vote that was not cast
            addDisposable(
                applySingleSchedulers(
                    predictorUseCase.predictionRepository.saveCompetition(
                        PredictionEntity(
                            eventId = fighterIds.value!!.first,
                            fightId = fighterIds.value!!.second,
                            fighterPredictedId = method,
                            round = round,
                            finishType = finishType
                        )
                    )
                        .toSingleDefault(true)
                        .onErrorReturnItem(false),
                    predictorUseCase.schedulerProvider
                )
                    .subscribe(LandingLoadingObserver(this))
            )
        }
    }
}
