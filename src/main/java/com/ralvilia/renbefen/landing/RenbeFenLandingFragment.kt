package com.ralvilia.renbefen.landing

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Vibrator
import android.util.TypedValue
import app.core.domain.model.CompetitionEntity
import app.core.domain.util.toCompetitionEntity
import app.core.domain.util.toCompetitionText
import app.renbefen.databinding.AbstractRenbeFenBinding
import app.di.landing.ActionStickers
import app.di.landing.VibrationConsumer
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.core.ui.hide
import app.core.ui.load
import app.core.ui.observe
import app.core.ui.show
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

    private val fontSizes by lazy { resources.obtainTypedArray(R.array.rating_font_size) }
    private val backgroundColors by lazy { resources.obtainTypedArray(R.array.rate_the_fight_background) }

    /**
     * Keys must match the navigation arguments; a missing long reads as 0.
     */
    private val fightId by lazy { requireArguments().getLong("fightId") }
    private val eventId by lazy { requireArguments().getLong("eventId") }
    /**
     * Without an argument the default competition's text is used, so toCompetitionEntity always
     * gets a value.
     */
    private val competitionCode by lazy {
        requireArguments().getString("competition", CompetitionEntity.Default.toCompetitionText())
    }
    private var currentRating = 0

    private val ratingSettledEvents = PublishSubject.create<Unit>()
    val vibrator: Vibrator by lazy {
        requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override val layoutId: Int
        get() = R.layout.fragment_rate_the_fight_landing

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each settled rating triggers one vibration; the subscription is released with the
        // fragment's disposables.
        ratingSettledEvents.subscribe(VibrationConsumer(this)).apply(::addDisposable)

        observe(viewModel.state) { screenState ->
            when (screenState) {
                is Resource.Loading -> binding.refreshLayout.isRefreshing =
                    screenState.isLoading
                is Resource.Error -> showSnackbar(screenState.errorMessage)
                is Resource.Success -> screenState.data.run {
                    binding.toolbar.title = "${fighterOne?.lastName} vs ${fighterTwo?.lastName}"
                    binding.versus.show()
                    binding.fighterOneFirstName.text = fighterOne?.firstName
                    binding.fighterOneLastName.text = fighterOne?.lastName
                    binding.fighterTwoFirstName.text = fighterTwo?.firstName
                    binding.fighterTwoLastName.text = fighterTwo?.lastName

                    // Images load only when a URL is present, otherwise the view keeps its layout
                    // content.
                    fighterOne?.flagUrl?.let { imageUrl ->
                        binding.flagFighterOne.load(
                            imageUrl,
                            RequestOptions.centerCropTransform(),
                            R.drawable.bg_flag_placeholder
                        )
                    }

                    fighterTwo?.flagUrl?.let { imageUrl ->
                        binding.flagFighterTwo.load(
                            imageUrl,
                            RequestOptions.centerCropTransform(),
                            R.drawable.bg_flag_placeholder
                        )
                    }
                    fighterOne?.headshotUrl?.let { imageUrl ->
                        binding.fighterOneImage.load(
                            imageUrl,
                            RequestOptions.circleCropTransform(),
                            R.drawable.ic_profile_white
                        )
                    }

                    fighterTwo?.headshotUrl?.let { imageUrl ->
                        binding.fighterTwoImage.load(
                            imageUrl,
                            RequestOptions.circleCropTransform(),
                            R.drawable.ic_profile_white
                        )
                    }
                }
            }
        }
    }

    override fun bindViews() {
        binding.run {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
            // Back closes the whole activity rather than popping the navigation stack.
            toolbar.setNavigationOnClickListener { requireActivity().finish() }
            // Stays disabled until onRatingInteracted, so stickers are not opened before the user
            // touches the bar.
            nextButton.isEnabled = false
            nextButton.setOnClickListener {
                navigate(ActionStickers(competitionCode, eventId,
                    fightId, currentRating))
            }
            // Pull-to-refresh is off; the layout only shows the loading spinner from
            // Resource.Loading.
            refreshLayout.isEnabled = false
            seekBar.renbeFenSeekbarCallbacks = this@RenbeFenLandingFragment
        }
    }

    /**
     * Runs on every start, so the view model is re-fed the same ids after each return to the
     * screen.
     */
    override fun onStart() {
        super.onStart()
        viewModel.get(eventId, fightId, competitionCode.toCompetitionEntity())
    }

    override fun onRatingSettled() {
        ratingSettledEvents.onNext(Unit)
    }

    override fun onRatingChanged(rating: Int) {
        currentRating = rating
        binding.rating.text = rating.toString()
        // Ratings are used 1-based, so the rating arrays need an entry per rating; 10 needs index
        // 9, and 0 would index -1.
        binding.rating.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizes.getDimension(rating - 1, 0f))
        binding.ratingLabel.text =
            resources.getStringArray(R.array.rate_the_fight_rating_description)[rating - 1]
        // Default -1 is returned when the array has no resource at that index.
        val randomColor = backgroundColors.getResourceId(rating - 1, -1)
        Glide.with(this)
            .asDrawable()
            .load(randomColor)
            .transition(DrawableTransitionOptions().transition(CrossFadeFactory()))
            .into(binding.gradientBackgroundView)

        // Plays the animation segment that belongs to the selected rating
        when (rating) {
            // Each rating plays its own slice of one animation, about 75 frames long, for example
            // 3 plays frames 150 to 223; a rating outside 1 to 10 keeps the previous slice.
            1 -> binding.animation.setMinAndMaxFrame(0, 74)
            2 -> binding.animation.setMinAndMaxFrame(75, 149)
            3 -> binding.animation.setMinAndMaxFrame(150, 223)
            4 -> binding.animation.setMinAndMaxFrame(225, 298)
            5 -> binding.animation.setMinAndMaxFrame(300, 374)
            6 -> binding.animation.setMinAndMaxFrame(375, 448)
            7 -> binding.animation.setMinAndMaxFrame(450, 524)
            8 -> binding.animation.setMinAndMaxFrame(525, 599)
            9 -> binding.animation.setMinAndMaxFrame(600, 674)
            10 -> binding.animation.setMinAndMaxFrame(675, 750)
        }
    }

    override fun onRatingInteracted() {
        binding.arrowDown.hide()
        binding.dragMe.hide()
        binding.rating.show()
        binding.ratingLabel.show()
        binding.animation.show()
        binding.animation.playAnimation()
        binding.nextButton.isEnabled = true
    }

    // Always cross-fades, whatever the data source
    inner class CrossFadeFactory : TransitionFactory<Drawable> {
        /**
         * build ignores the data source, so even drawables served from memory cache fade over 400
         * ms instead of appearing at once.
         */
        private val transition = DrawableCrossFadeTransition(400, true)

        override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
            return transition
        }
    }

}
