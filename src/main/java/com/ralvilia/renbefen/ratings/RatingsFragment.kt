/*
 * Shows one fight's rating screen, built from the event id, fight id and competition passed in
 * through navigation arguments. The fragment feeds those ids into the view model's subjects on
 * every resume and draws three streams it observes. The fight state fills the names, flags and
 * headshots. The chosen rating sets the text, font size, gradient and animation segment. The
 * aggregate result shows the fan average, the vote count and the most used emoji. A share button
 * captures the share container off the primary scheduler and hands the result to intent and error
 * consumers.
 */
package com.ralvilia.renbefen.ratings

import android.os.Bundle
import android.util.TypedValue
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.storage.FirebaseStorage
import com.ralvilia.ufcmma.R
import app.common.base.Streams
import app.common.util.toCompetitionEntity
import app.renbefen.databinding.AbstractReviewBinding
import app.di.ratings.RatingsFragmentArgs
import app.di.ratings.ShareErrorConsumer
import app.di.ratings.ShareIntentConsumer
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ui.common.ViewShareHelper
import app.ui.loadImage
import app.ui.load as loadStorageImage
import app.navigation.FeatureNavigator
import app.util.observe
import app.ui.setBackground
import app.ui.visible as show
import kotlinx.android.synthetic.main.fragment_ratings.*
import java.text.NumberFormat
import io.reactivex.disposables.Disposable
import java.util.Locale

class RatingsFragment : BaseFragment2<AbstractReviewBinding, RatingsViewModel>() {

    /**
     * Each of the three ids reads the navigation arguments only on first access, so none may be
     * touched before the fragment has its arguments.
     */
    private val eventId by lazy { navArgs<RatingsFragmentArgs>().value.eventId }
    private val fightId by lazy { navArgs<RatingsFragmentArgs>().value.fightId }
    private val competitionId by lazy {
        navArgs<RatingsFragmentArgs>().value.competition
    }

    /**
     * Indexed by rating minus one, so rating 1 reads index 0 and rating 10 reads index 9.
     */
    private val ratingFontSizes by lazy {
        resources.obtainTypedArray(R.array.rating_font_size)
    }

    private val ratingBackgrounds by lazy {
        resources.obtainTypedArray(R.array.rate_the_fight_background)
    }

    /**
     * These four collaborators are lateinit and must be assigned before onActivityCreated runs its
     * listeners or onResume runs; touching one unset throws.
     */
    lateinit var schedulerProvider: Streams
    lateinit var imageSharer: ViewShareHelper
    lateinit var firebaseStorage: FirebaseStorage
    lateinit var featureNavigator: FeatureNavigator

    override fun getLayoutId() = R.layout.fragment_ratings

    override fun bindViews() {
        // Back press and the toolbar arrow both finish the whole activity instead of popping this
        // fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // Pull-to-refresh is switched off by the user, but the Loading state below still turns the
        // spinner on and off.
        binding.refreshLayout.isEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The share text reuses the current toolbar title, which becomes the fighters' names only
        // after a Success state.
        shareButton.setOnClickListener {
            // The view capture runs on the secondary scheduler and its result is delivered on the
            // primary one, where the consumers touch the fragment.
            val shareObservable = imageSharer.shareView(
                shareContainer,
                getString(R.string.rate_the_fight_share_text, binding.toolbar.title)
            )
                .subscribeOn(schedulerProvider.secondary)
                .observeOn(schedulerProvider.primary)
            // Registering the subscription ties it to the fragment, so a share still running is
            // disposed with the view.
            addDisposable(
                shareObservable.subscribe(
                    ShareIntentConsumer(this), ShareErrorConsumer(
                        this
                    )
                )
            )
        }
        goToEventCenterButton.setOnClickListener {
            featureNavigator.openEvent(
                competitionId.toCompetitionEntity(),
                eventId
            )
        }
        observe(viewModel.state) {
            when (it) {
                is Resource.Loading -> binding.refreshLayout.isRefreshing = it.isLoading
                is Resource.Success -> {
                    val fight = it.data
                    binding.toolbar.title =
                            "${fight?.fighterOne?.lastName} vs ${fight?.fighterTwo?.lastName}"
                    versus.show()
                    fighterOneFirstName.text = fight?.fighterOne?.firstName
                    fighterOneLastName.text = fight?.fighterOne?.lastName
                    fighterTwoFirstName.text = fight?.fighterTwo?.firstName
                    fighterTwoLastName.text = fight?.fighterTwo?.lastName
                    // Each image loads only when its URL is non-null; otherwise the view keeps
                    // whatever it showed before.
                    fight?.fighterOne?.flagUrl?.run {
                        flagFighterOne.loadImage(
                            this,
                            requestOptions = RequestOptions.centerCropTransform(),
                            placeholder = R.drawable.bg_flag_placeholder
                        )
                    }
                    fight?.fighterTwo?.flagUrl?.run {
                        flagFighterTwo.loadImage(
                            this,
                            requestOptions = RequestOptions.centerCropTransform(),
                            placeholder = R.drawable.bg_flag_placeholder
                        )
                    }
                    fight?.fighterOne?.headshotUrl?.run {
                        fighterOneImage.loadImage(
                            this,
                            requestOptions = RequestOptions.circleCropTransform(),
                            placeholder = R.drawable.ic_profile_white
                        )
                    }
                    fight?.fighterTwo?.headshotUrl?.run {
                        fighterTwoImage.loadImage(
                            this,
                            requestOptions = RequestOptions.circleCropTransform(),
                            placeholder = R.drawable.ic_profile_white
                        )
                    }
                }
                is Resource.Error -> {
                    showSnackbar(it.errorMessage)
                }
                else -> {
                }
            }
        }

        observe(viewModel.ratingsLiveData) {
            // Emits a rating and restyles everything from it; values outside 1 to 10 give a
            // negative or too-large array index.
            rating.text = it.rating.toString()
            rating.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ratingFontSizes.getDimension(it.rating - 1, 0f)
            )
            // Both gradients use the same index, so the screen and button backgrounds always
            // match; a missing entry yields -1 as the resource id.
            gradientBackground.setBackground(ratingBackgrounds.getResourceId(it.rating - 1, -1))
            gradientBackgroundButtons.setBackground(
                ratingBackgrounds.getResourceId(
                    it.rating - 1,
                    -1
                )
            )
            animation.apply {
                // Each rating plays its own frame segment of the animation
                when (it.rating) {
                    1 -> {
                        setMinAndMaxFrame(0, 74)
                    }

                    2 -> {
                        setMinAndMaxFrame(75, 149)
                    }

                    3 -> {
                        setMinAndMaxFrame(150, 223)
                    }

                    4 -> {
                        setMinAndMaxFrame(225, 298)
                    }

                    5 -> {
                        setMinAndMaxFrame(300, 374)
                    }

                    6 -> {
                        setMinAndMaxFrame(375, 448)
                    }

                    7 -> {
                        setMinAndMaxFrame(450, 524)
                    }

                    8 -> {
                        setMinAndMaxFrame(525, 599)
                    }

                    9 -> {
                        setMinAndMaxFrame(600, 674)
                    }

                    10 -> {
                        setMinAndMaxFrame(675, 750)
                    }
                }
                show()
                playAnimation()
            }
            // The emoji name becomes a storage path; for example an emoji value "fire" resolves to
            // emojis/fire.png, with the bundled emoji drawable as placeholder.
            val path = firebaseStorage.reference.child("emojis/${it.emoji}.png")
            myEmoji.loadStorageImage(
                path,
                RequestOptions.fitCenterTransform(),
                R.drawable.emoji
            )
        }

        observe(viewModel.ratingResultLiveData) {
            // -1 is used as the no-average value and is shown as a dash.
            fanRating.text = if (it.averageOneTen == -1) "-" else it.averageOneTen.toString()
            // Counts are grouped with US separators regardless of device locale, so 12345 votes
            // show as 12,345.
            totalReviews.text = requireContext().getString(
                R.string.rate_the_fight_total_reviews,
                NumberFormat.getNumberInstance(Locale.US).format(it.totalVotes)
            )
            // Unlike the rating emoji, this path is used exactly as the result supplies it, with
            // no folder or extension added.
            val path = firebaseStorage.reference.child(it.mostVotedEmojiUrl)
            mostUsedEmoji.loadStorageImage(
                path,
                RequestOptions.fitCenterTransform(),
                R.drawable.emoji
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Pushed on every resume, so coming back to the screen sends the same id pair and
        // competition to the view model again.
        viewModel.eventIdFightIdSubject.onNext(eventId to fightId)
        viewModel.competitionSubject.onNext(competitionId.toCompetitionEntity())
    }

    /** Keeps a subscription until the view goes away. */
    fun addDisposable(disposable: Disposable) = disposable.addToComposite()
}
