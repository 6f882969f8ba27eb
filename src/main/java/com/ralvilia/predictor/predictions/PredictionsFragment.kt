/*
 * Shows fan prediction statistics for a single fight: the fighters, each fighter's share of the
 * votes, a pie chart of the round picks and a bar chart of the finish-type picks. In onStart,
 * loadFight pushes the navigation-argument ids and competition into the view model's subjects. The
 * view model answers through three LiveData streams that onActivityCreated observes: event name,
 * fight state and prediction stats. The prediction observer reads the fight stored by the state
 * observer, so it needs a Success state to arrive first. bindViews wires back, share and
 * navigation actions and sets up the static chart styling that each later data update reuses.
 */
package com.ralvilia.predictor.predictions

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager
import app.common.model.FightEntity
import app.common.model.PredictionStatsEntity
import app.common.model.ProfileUpdateState
import app.common.base.Streams
import app.common.util.toCompetitionEntity
import app.common.util.formatDate
import androidx.activity.addCallback
import io.reactivex.disposables.Disposable
import app.predictor.databinding.PredictorDetailsBindingBase
import app.predictor.predictions.wiring.PredictionsFragmentArgs
import app.predictor.predictions.wiring.ShareErrorConsumer
import app.predictor.predictions.wiring.ShareIntentConsumer
import app.core.ui.analytics.Analytics
import app.core.ui.applyPadding
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ui.common.ImageCounter as StatusBarUtils
import app.ui.common.ViewShareHelper
import app.ui.load as loadCircleImage
import app.ui.load as loadFlag
import app.navigation.FeatureNavigator
import app.core.ui.observe
import app.ui.setVisible as setLoading
import app.core.ui.show
import app.mma.common.trackScreen
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Binding and view model types come from BaseFragment2; the injected fields below must be set
 * before onActivityCreated, because the observers and click handlers read them.
 */
class PredictionsFragment : BaseFragment2<PredictorDetailsBindingBase, PredictionsViewModel>() {
    override fun getLayoutId() = R.layout.fragment_predictions
    
    @Inject
    lateinit var firebaseAnalytics: Analytics
    
    @Inject
    lateinit var imageSharer: ViewShareHelper
    
    @Inject
    lateinit var featureNavigator: FeatureNavigator
    
    @Inject
    lateinit var schedulerProvider: Streams

    /**
     * Set only when a Resource.Success state arrives. The prediction observer reads it, and
     * lateinit throws if it is read before that.
     */
    private lateinit var fight: FightEntity
    /**
     * Each id is read from the navigation arguments on first access and then cached by lazy.
     */
    private val fightId: Long by lazy { navArgs<PredictionsFragmentArgs>().value.fightId }
    private val eventId: Long by lazy { navArgs<PredictionsFragmentArgs>().value.eventId }

    private val competitionId: String by lazy { navArgs<PredictionsFragmentArgs>().value.competition }

    /**
     * These lazy values call requireContext, so they must first be read while the fragment is
     * attached. After that they keep their first value.
     */
    private val oswaldBoldTypeface: Typeface? by lazy {
        ResourcesCompat.getFont(requireContext(), R.font.oswald_bold)
    }
    private val winnerColor: Int by lazy {
        ContextCompat.getColor(requireContext(), android.R.color.white)
    }
    private val loserColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.white_transparency_75)
    }
    private val primaryLightColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.primaryLightColor)
    }
    private val primaryDarkColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.primaryDarkColor)
    }
    /**
     * Slice colours for the pie chart. If there are more than five rounds, the chart library
     * repeats the list.
     */
    private val chartColors = listOf(
        ColorTemplate.rgb("#F44336"),
        ColorTemplate.rgb("#D50000"),
        ColorTemplate.rgb("#B71C1C"),
        ColorTemplate.rgb("#D32F2F"),
        ColorTemplate.rgb("#E57373")
    )

    /**
     * Stays empty until a fight loads. Until then the share text is built with an empty title.
     */
    private var fightTitle = ""

    /**
     * Registers all data observers. Rendering runs only when the view model emits after loadFight,
     * not when this method is called.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Show the event name.
        observe(viewModel.fightDetailsLiveData) { event ->
            binding.eventName.text = event.name
        }

        // Also load the fight data so we can set it in the bout view.
        observe(viewModel.state) { screenState ->
            when (screenState) {
                is Resource.Loading -> binding.progressBar.setLoading(screenState.isLoading)
                is Resource.Error -> showSnackbar(screenState.errorMessage)
                is Resource.Success -> {
                    // The cast throws ClassCastException if Success carries anything other than a
                    // FightEntity.
                    fight = screenState.data as FightEntity
                    binding.versus.show()
                    binding.type.text = getString(R.string.predictor_bout_title, fight.type)
                    binding.date.text = fight.startDate.formatDate("EEEE dd MMMM")

                    // Used later in the share text. If a fighter is null, the string template
                    // writes the word null in its place.
                    fightTitle = "${fight.fighterOne?.lastName} vs ${fight.fighterTwo?.lastName}"

                    binding.fighterOneName.text = "${fight.fighterOne?.firstName}\n${fight.fighterOne?.lastName}"
                    // The image loads only when a URL is present. With no URL, the image view is
                    // left as it is.
                    fight.fighterOne?.headshotUrl?.let {
                        binding.fighterOneImage.loadCircleImage(it, RequestOptions.circleCropTransform(), R.drawable.ic_profile_white)
                    }
                    fight.fighterOne?.flagUrl?.let {
                        binding.flagFighterOne.loadFlag(it, R.drawable.bg_flag_placeholder)
                    }
                    binding.fighterTwoName.text = "${fight.fighterTwo?.firstName}\n${fight.fighterTwo?.lastName}"
                    fight.fighterTwo?.headshotUrl?.let {
                        binding.fighterTwoImage.loadCircleImage(it, RequestOptions.circleCropTransform(), R.drawable.ic_profile_white)
                    }
                    fight.fighterTwo?.flagUrl?.let {
                        binding.flagFighterTwo.loadFlag(it, R.drawable.bg_flag_placeholder)
                    }
                }
                else -> {
                }
            }
        }

        observe(viewModel.predictionLiveData) { predictions: PredictionStatsEntity ->
            // Animate the upcoming layout changes.
            TransitionManager.beginDelayedTransition(binding.constraintLayout, null)
            binding.pieChartContainer.show()
            binding.barChartContainer.show()

            // Integer math truncates the percentage. For example, 37 of 120 votes gives 3700 / 120
            // = 30. maxOf with 1 turns zero total votes into 0 / 1 = 0.
            val fighterOnePercentage = (predictions.votesForFighters[fight.fighterOneId] ?: 0) * 100 / maxOf(predictions.totalVotes, 1)
            val fighterTwoPercentage = (predictions.votesForFighters[fight.fighterTwoId] ?: 0) * 100 / maxOf(predictions.totalVotes, 1)

            // Show the total number of fan entries.
            binding.fanEntries.text = getString(R.string.predictor_fan_entries, predictions.totalVotes)

            // Set the total percentages.
            binding.predictionFighterOnePercentage.text = "$fighterOnePercentage%"
            binding.predictionFighterTwoPercentage.text = "$fighterTwoPercentage%"
            // Only the strictly larger side gets winnerColor. On a tie, for example 50 and 50,
            // both sides get loserColor.
            binding.predictionFighterOnePercentage.setTextColor(if (fighterOnePercentage > fighterTwoPercentage) winnerColor else loserColor)
            binding.predictionFighterTwoPercentage.setTextColor(if (fighterTwoPercentage > fighterOnePercentage) winnerColor else loserColor)

            // Animate progress bar.
            val pb = binding.totalPredictions
            // The animation starts from the bar's current value, so a repeat emission moves
            // smoothly from, say, 40 to 55 instead of restarting at zero.
            val progress = pb.progress
            // The bar shows the leading fighter's share. On a tie both values are equal, so it
            // does not matter which one is taken.
            val percentage = if (fighterOnePercentage > fighterTwoPercentage) { fighterOnePercentage } else { fighterTwoPercentage }
            if (progress != percentage) {
                val animation = ValueAnimator.ofInt(progress, percentage)
                animation.duration = 800
                animation.addUpdateListener { binding.totalPredictions.progress = it.animatedValue as Int }
                animation.start()
            }

            // Set the data to display in the pie chart.
            val pieChartEntryList = predictions.votesForRounds.map { (round, count) ->
                val roundPercentage = count * 100 / predictions.totalVotes
                // Slice values are truncated integer percentages. Because setUsePercentValues is
                // on, the chart displays each slice as its share of the sum of these values.
                PieEntry(roundPercentage.toFloat(), "Round $round")
            }

            // Set the finish type picks to display in the bar chart.
            val barChartEntryList = predictions.votesForFinishType.map { (finishType, count) ->
                 when (finishType) {
                     // Each accepted state maps to a fixed x index from 0 to 3, matching the order
                     // of the axis labels set in bindViews (KO, TKO, SUB, DEC). Any other state
                     // throws and stops this update.
                     ProfileUpdateState.ProfileSaved -> {
                         BarEntry(0F, (count * 100 / predictions.totalVotes).toFloat())
                     }
                     ProfileUpdateState.ProfileLoading -> {
                         BarEntry(1F, (count * 100 / predictions.totalVotes).toFloat())
                     }
                     ProfileUpdateState.ProfileCancelled -> {
                         BarEntry(2F, (count * 100 / predictions.totalVotes).toFloat())
                     }
                     ProfileUpdateState.ProfileIdle -> {
                         BarEntry(3F, (count * 100 / predictions.totalVotes).toFloat())
                     }
                     else -> throw IllegalArgumentException("Finish type not allowed!")
                 }
            }

            // Each bar is filled with a gradient running from primaryDarkColor to
            // primaryLightColor.
            val data = BarDataSet(barChartEntryList, "Values").apply {
                gradientColors = listOf(GradientColor(primaryDarkColor, primaryLightColor))
            }

            // The axes, animation and interaction for this chart are configured once in bindViews.
            // Here only the data and value-label styling are replaced.
            binding.barChart.apply {
                setData(BarData(data).apply {
                    setValueTextSize(13f)
                    setValueTextColor(Color.WHITE)
                    setValueTypeface(oswaldBoldTypeface)
                    barWidth = 0.8f
                })

                // Pads the x range by half a bar width on each side, so bars at index 0 and index
                // 3 are not clipped.
                setFitBars(true)
                invalidate()
            }

            // Icon drawing is turned off, so iconsOffset has no visible effect. selectionShift
            // controls how far a highlighted slice moves out.
            val chartData = PieDataSet(pieChartEntryList, "rounds").apply {
                setDrawIcons(false)
                sliceSpace = 3f
                iconsOffset = MPPointF(0f, 40f)
                selectionShift = 5f
                colors = chartColors
            }

            binding.chart.run {
                this.data = PieData(chartData).apply {
                    // Adds a percent sign to each slice's value label.
                    setValueFormatter(PercentFormatter(binding.chart))
                    setValueTextSize(11f)
                    setValueTextColor(Color.WHITE)
                    setValueTypeface(oswaldBoldTypeface)
                }

                // Clear highlights and redraw.
                highlightValues(null)
                // Redraws the chart with the new data. Without this call the old frame would stay
                // on screen.
                invalidate()
            }
        }
    }

    /**
     * Called to wire up the views. The callbacks and chart settings here are applied once, and
     * later data updates in the observers rely on them.
     */
    override fun bindViews() {
        // Handle backpress.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back finishes the whole activity instead of popping this fragment. The callback is
            // tied to this fragment's lifecycle, so it is removed with the fragment.
            requireActivity().finish()
        }

        // Renders the scroll container for sharing on the secondary scheduler, then delivers the
        // result or error on the primary one. The subscription is kept by addDisposable.
        binding.shareButton.setOnClickListener {
            addDisposable(
                imageSharer.shareView(binding.scrollContainer, getString(R.string.predictor_share_text, fightTitle))
                        .subscribeOn(schedulerProvider.secondary)
                        .observeOn(schedulerProvider.primary)
                        .subscribe(ShareIntentConsumer(this), ShareErrorConsumer(this))
            )
        }

        binding.goToFightCentreButton.setOnClickListener {
            // Opens the event screen using the same competition and event id that were passed to
            // this fragment.
            featureNavigator.openEvent(competitionId.toCompetitionEntity(), eventId)
        }

        // Cached status bar height, falling back to a density-based estimate.
        var statusBarHeight = StatusBarUtils.statusBarHeight
        // The system dimension lookup runs only when no height is cached. Otherwise a fallback is
        // used: 24dp on API 23 and above, 25dp below, multiplied by density and rounded up. For
        // example, 24 × 2.75 gives 66 px.
        if (statusBarHeight <= 0) {
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                ceil((if (Build.VERSION.SDK_INT >= 23) 24 else 25).toDouble() * resources.displayMetrics.density).toInt()
            }
            // Stores the result, so later calls skip the lookup.
            StatusBarUtils.statusBarHeight = statusBarHeight
        }
        // Pushes the layout content below the status bar by its height.
        binding.constraintLayout.applyPadding(0, statusBarHeight, 0)

        binding.title.apply {
            val noItalic = text
            val spanString = SpannableString(noItalic)
            val color = ContextCompat.getColor(requireContext(), R.color.primaryColor)
            // Colours characters from index 8 to the end of the title. This needs a title at least
            // 8 characters long, or setSpan throws.
            spanString.setSpan(ForegroundColorSpan(color), 8, binding.title.text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            text = spanString
        }

        binding.barChart.apply {
            // All zoom, drag and tap highlighting is disabled, so the bar chart is display-only.
            setScaleEnabled(false)

            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)

            description.isEnabled = false
            // The limit is set high enough that value labels are always drawn for the four bars.
            setMaxVisibleValueCount(100)
            setPinchZoom(false)
            setDrawGridBackground(false)
            setDrawBorders(false)

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                typeface = oswaldBoldTypeface
                setDrawAxisLine(false)
                setDrawGridLines(false)
                textColor = Color.WHITE
                setCenterAxisLabels(false)
                textSize = 13f
                // With granularity 1 and four labels, each integer x index from 0 to 3 gets
                // exactly one label.
                labelCount = 4
                granularity = 1f
                isGranularityEnabled = true
                // Maps x value i to list entry i. Its order must match the x indices assigned to
                // finish types in the bar-chart observer.
                valueFormatter = IndexAxisValueFormatter(listOf("KO", "TKO", "SUB", "DEC"))
            }

            // Leaves extra space under the chart so the 13sp axis labels are not cut off.
            setExtraBottomOffset(16f)

            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            legend.isEnabled = false

            // Chart animation.
            animateY(1000)
        }

        // Configure the pie chart view.
        binding.chart.apply {
            description.isEnabled = false

            setDragDecelerationFrictionCoef(0.95f)
            setDrawHoleEnabled(true)
            // The transparent circle radius of 61 is slightly larger than the hole radius of 58,
            // which draws a thin ring around the hole.
            setTransparentCircleRadius(61f)
            holeRadius = 58f
            rotationAngle = 0F
            isRotationEnabled = true
            // Tapping does not highlight slices, but the chart can still be rotated by dragging
            // because rotation is enabled.
            setHighlightPerTapEnabled(false)
            legend.isEnabled = false
            // Slice values are shown as percentages of the slice total, and PercentFormatter adds
            // the percent sign.
            setUsePercentValues(true)
            setExtraLeftOffset(5f)
            setExtraTopOffset(10f)
            setExtraRightOffset(5f)
            setExtraBottomOffset(5f)
            // Colours the centre hole with a colour from the app's resources.
            setHoleColor(ContextCompat.getColor(requireContext(), R.color.fade_gradient_end_gray))
            setTransparentCircleColor(Color.BLACK)
            setTransparentCircleAlpha(110)
            setDrawCenterText(true)

            // Chart animation.
            animateY(1400, Easing.EaseInOutQuad)

            // Slice labels such as "Round 2" are drawn in white Oswald Bold at 12sp.
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTypeface(oswaldBoldTypeface)
            setEntryLabelTextSize(12f)
        }
    }

    override fun onStarted() {

    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view on every resume, including returns from the share sheet.
        firebaseAnalytics.trackScreen("predict-the-fight-predictions")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen makes the view model emit again and
        // the charts redraw.
        loadFight()
    }

    /** Keeps a subscription until the view goes away. */
    fun addDisposable(disposable: Disposable) = disposable.addToComposite()

    private fun loadFight() {
        // Pushes the event and fight ids first, then the competition.
        val competition = competitionId.toCompetitionEntity()
        // Emits the event and fight ids as a pair, so the view model receives both together.
        viewModel.fighterIdsSubject.run{ onNext(eventId to fightId)}
        viewModel.competitionSubject.run{ onNext(competition)}
    }
}
