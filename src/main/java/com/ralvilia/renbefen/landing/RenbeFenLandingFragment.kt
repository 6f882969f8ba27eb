/*
 * Shows a fight's two fighters and lets the user pick a rating on a custom seek bar before moving
 * on. onStart asks the view model to load the fight from the argument ids, and the state observer
 * renders loading, error or the fighters' names and images. The seek bar calls back into this
 * fragment. Each rating change records currentRating and restyles the screen, the first
 * interaction reveals the rating views and enables the next button, and each settled rating is
 * pushed through a subject to a vibration consumer. The next button passes the ids and the last
 * rating to the following destination.
 */
package com.ralvilia.renbefen.landing

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Vibrator
import android.util.TypedValue
import app.common.model.FeedState as CompetitionEntity
import app.common.util.toCompetitionEntity
import app.common.util.toCompetitionText
import app.renbefen.databinding.AbstractRenbeFenBinding
import app.di.landing.ActionStickers
import app.di.landing.VibrationConsumer
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ui.gone as hide
import app.ui.load
import app.ui.observe
import app.ui.visible as show
import com.ralvilia.ufcmma.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import io.reactivex.subjects.PublishSubject

class RenbeFenLandingFragment :
    BaseFragment2<AbstractRenbeFenBinding, RenbeFenLandingViewModel>(),
    RenbeFenSeekBar.RenbeFenSeekbarCallbacks {

    /**
     * Both typed arrays are indexed by rating - 1, so their entries line up with ratings starting
     * at 1.
     */
    private val fontSizes by lazy { resources.obtainTypedArray(R.array.rating_font_size) }
    private val backgroundColors by lazy { resources.obtainTypedArray(R.array.rate_the_fight_background) }

    /**
     * Bundle.getLong returns 0 when the key is absent.
     */
    private val fightId by lazy { requireArguments().getLong("fightId") }
    private val eventId by lazy { requireArguments().getLong("eventId") }
    private val competitionCode by lazy {
        requireArguments().getString("competition", CompetitionEntity.Empty.toCompetitionText())
    }
    /**
     * Holds 0 until the seek bar reports a rating. Because nextButton stays disabled until
     * onRatingInteracted, this value is only sent after the user has touched the bar.
     */
    private var currentRating = 0

    /**
     * A PublishSubject delivers only to current subscribers, so settle events fired before the
     * subscription in onActivityCreated are not seen by the vibration consumer.
     */
    private val ratingSettledEvents = PublishSubject.create<Unit>()
    val vibrator: Vibrator by lazy {
        requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_rate_the_fight_landing

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ratingSettledEvents.subscribe(VibrationConsumer(this)).addToComposite()

        // Loading drives the refresh spinner, Error shows a snackbar and Success fills the header.
        // Any other Resource case is ignored.
        observe(viewModel.state) { screenState ->
            when (screenState) {
                is Resource.Loading -> binding.refreshLayout.isRefreshing =
                    screenState.isLoading
                is Resource.Error -> showSnackbar(screenState.errorMessage)
                is Resource.Success -> screenState.data.run {
                    binding.toolbar.title = "${fighterOne?.lastName} vs ${fighterTwo?.lastName}"
                    binding.versusView.show()
                    binding.fighterOneFirstNameView.text = fighterOne?.firstName
                    binding.fighterOneLastNameView.text = fighterOne?.lastName
                    binding.fighterTwoFirstNameView.text = fighterTwo?.firstName
                    binding.fighterTwoLastNameView.text = fighterTwo?.lastName

                    // Each image is loaded only when its URL is non-null. Flags are centre-cropped
                    // over a flag placeholder, and headshots below are circle-cropped over a
                    // profile icon.
                    fighterOne?.flagUrl?.let { imageUrl ->
                        binding.flagFighterOneView.load(
                            imageUrl,
                            RequestOptions.centerCropTransform(),
                            R.drawable.bg_flag_placeholder
                        )
                    }

                    fighterTwo?.flagUrl?.let { imageUrl ->
                        binding.flagFighterTwoView.load(
                            imageUrl,
                            RequestOptions.centerCropTransform(),
                            R.drawable.bg_flag_placeholder
                        )
                    }
                    fighterOne?.headshotUrl?.let { imageUrl ->
                        binding.fighterOneImageView.load(
                            imageUrl,
                            RequestOptions.circleCropTransform(),
                            R.drawable.ic_profile_white
                        )
                    }

                    fighterTwo?.headshotUrl?.let { imageUrl ->
                        binding.fighterTwoImageView.load(
                            imageUrl,
                            RequestOptions.circleCropTransform(),
                            R.drawable.ic_profile_white
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun bindViews() {
        binding.run {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
            // Back finishes the whole activity instead of popping the navigation stack.
            toolbar.setNavigationOnClickListener { requireActivity().finish() }
            nextButton.isEnabled = false
            nextButton.setOnClickListener {
                // currentRating is read when the click happens, so the latest rating is sent.
                navigate(ActionStickers(competitionCode, eventId,
                    fightId, currentRating))
            }
            // Pull-to-refresh is disabled, so the refresh layout only appears when the Loading
            // state sets isRefreshing.
            refreshLayout.isEnabled = false
            seekBar.renbeFenSeekbarCallbacks = this@RenbeFenLandingFragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this fragment pushes the inputs again and triggers
        // a new load.
        viewModel.get(eventId, fightId, competitionCode.toCompetitionEntity())
    }

    override fun onRatingSettled() {
        ratingSettledEvents.onNext(Unit)
    }

    /**
     * Assumes ratings run from 1 to 10, because every lookup uses rating - 1. For rating 3, index
     * 2 supplies the font size (0f if undefined), the description string and the background
     * resource (-1 if undefined), and the animation plays frames 150 to 223.
     */
    override fun onRatingChanged(rating: Int) {
        currentRating = rating
        binding.ratingView.text = rating.toString()
        binding.ratingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizes.getDimension(rating - 1, 0f))
        binding.renbeFenTextView.text =
            resources.getStringArray(R.array.rate_the_fight_rating_description)[rating - 1]
        // Despite its name, this is the fixed background drawable for this rating. Glide loads it
        // by resource id and cross-fades it over the previous one.
        val randomColor = backgroundColors.getResourceId(rating - 1, -1)
        Glide.with(this)
            .asDrawable()
            .load(randomColor)
            .transition(DrawableTransitionOptions().transition(CrossFadeFactory()))
            .into(binding.gradientDrawableView)

        // Plays the animation segment that belongs to the selected rating
        when (rating) {
            1 -> binding.animationView.setMinAndMaxFrame(0, 74)
            2 -> binding.animationView.setMinAndMaxFrame(75, 149)
            3 -> binding.animationView.setMinAndMaxFrame(150, 223)
            4 -> binding.animationView.setMinAndMaxFrame(225, 298)
            5 -> binding.animationView.setMinAndMaxFrame(300, 374)
            6 -> binding.animationView.setMinAndMaxFrame(375, 448)
            7 -> binding.animationView.setMinAndMaxFrame(450, 524)
            8 -> binding.animationView.setMinAndMaxFrame(525, 599)
            9 -> binding.animationView.setMinAndMaxFrame(600, 674)
            10 -> binding.animationView.setMinAndMaxFrame(675, 750)
        }
    }

    /**
     * Swaps the drag hint for the rating views and starts the animation. After this, the next
     * button can send the rating.
     */
    override fun onRatingInteracted() {
        binding.arrowDownView.hide()
        binding.dragMeView.hide()
        binding.ratingView.show()
        binding.renbeFenTextView.show()
        binding.animationView.show()
        binding.animationView.playAnimation()
        binding.nextButton.isEnabled = true
    }

    // Always cross-fades, whatever the data source
    inner class CrossFadeFactory : TransitionFactory<Drawable> {
        /**
         * A single 400 ms cross-fade instance is shared by every request built from this factory.
         */
        private val transition = DrawableCrossFadeTransition(400, true)

        /**
         * Ignores dataSource and isFirstResource, so cached and first loads fade the same way.
         */
        override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
            return transition
        }
    }

}
