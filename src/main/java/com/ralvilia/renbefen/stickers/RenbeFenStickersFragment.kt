/*
 * Shows a screen where the user picks one sticker to rate a fight, above the two fighters' names,
 * flags and headshots. onStart pushes the ids and competition from the navigation arguments into
 * the view model, whose state delivers the fight, while its stickers LiveData drives the grid.
 * Tapping a sticker records its name and enables the finish button, which sends rateFight with the
 * nav-arg rating and that name. The outcome lands in voteCasted, which either navigates on or
 * shows a snackbar.
 */
package com.ralvilia.renbefen.stickers

import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.common.util.toCompetitionEntity
import app.renbefen.databinding.AbstractFinishFightBinding
import app.fight.items3.StickerItem
import app.di.stickers.RenbeFenStickersFragmentArgs
import app.di.stickers.ActionRatings as RateTheFightStickersFragmentDirections
import app.common.rx.applySingleSchedulers
import app.ui.base.BaseFragment2
import app.ui.load as loadImage
import app.ui.observe
import app.ui.common.Resource
import app.ui.visible
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class RenbeFenStickersFragment : BaseFragment2<AbstractFinishFightBinding, RenbeFenStickersViewModel>() {

    /**
     * Both ids are read from the navigation arguments on first access through NavArgLongSupplier,
     * index 0 for the event and 1 for the fight.
     */
    private val eventId by lazy(NavArgLongSupplier(0, this))
    private val fightId by lazy(NavArgLongSupplier(1, this))
    private val rating by lazy { navArgs<RenbeFenStickersFragmentArgs>().value.rating }
    private val competition by lazy { navArgs<RenbeFenStickersFragmentArgs>().value.competition }
    /**
     * Set only by the sticker click listener; the finish button stays disabled until that listener
     * runs.
     */
    private var emojiName: String = ""
    private val emojiAdapter = GroupAdapter<GroupieViewHolder>().apply {
        spanCount = NUMBER_OF_EMOJI_PER_ROW_IN_LIST
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Rebuilds the whole item list on every emission. selectedEmojis is read at the same index
        // as emojis, so it must be at least as long; emojis [a, b, c] with [false, true, false]
        // marks only b.
        viewModel.stickers.observe(viewLifecycleOwner) { stickers ->
            val emojiItems = ArrayList<StickerItem>()
            stickers.emojis.forEachIndexed { index, emoji ->
                emojiItems.add(
                    StickerItem(
                        emoji,
                        stickers.selectedEmojis[index],
                        stickers.isInitialState
                    )
                )
            }
            emojiAdapter.update(emojiItems)
        }
        observe(viewModel.state) { screenState ->
            if (screenState is Resource.Loading) {
                binding.refreshLayout.isRefreshing = screenState.isLoading
            } else if (screenState is Resource.Error) {
                showSnackbar(screenState.errorMessage)
            } else if (screenState is Resource.Success) {
                val fight = screenState.data
                binding.toolbar.title = "${fight.fighterOne?.lastName} vs ${fight.fighterTwo?.lastName}"

                binding.versusView.visible()
                binding.fighterOneFirstNameView.text = fight.fighterOne?.firstName
                binding.fighterOneLastNameView.text = fight.fighterOne?.lastName
                binding.fighterTwoFirstNameView.text = fight.fighterTwo?.firstName
                binding.fighterTwoLastNameView.text = fight.fighterTwo?.lastName
                fight.fighterOne?.flagUrl?.let { flagUrl -> binding.flagFighterOneView.loadImage(flagUrl, RequestOptions.centerCropTransform(), R.drawable.bg_flag_placeholder) }
                fight.fighterTwo?.flagUrl?.let { flagUrl -> binding.flagFighterTwoView.loadImage(flagUrl, RequestOptions.centerCropTransform(), R.drawable.bg_flag_placeholder) }
                fight.fighterOne?.headshotUrl?.let { headshotUrl -> binding.fighterOneImageView.loadImage(headshotUrl, RequestOptions.circleCropTransform(), R.drawable.ic_profile_white) }
                fight.fighterTwo?.headshotUrl?.let { headshotUrl -> binding.fighterTwoImageView.loadImage(headshotUrl, RequestOptions.circleCropTransform(), R.drawable.ic_profile_white) }
            }
        }
        // Only an explicit true navigates; false or null shows the snackbar.
        observe(viewModel.voteCasted) {
            if (it == true) {
                navigate(
                    RateTheFightStickersFragmentDirections(
                        competition,
                        eventId,
                        fightId
                    )
                )
            } else {
                showSnackbar(R.string.rate_the_fight_unable_to_cast_vote)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_rate_the_fight_stickers

    override fun bindViews() {
        // The back press and the toolbar arrow both finish the hosting activity instead of popping
        // the back stack. The callback is bound to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        binding.finishButton.isEnabled = false
        binding.finishButton.setOnClickListener {
            val model = viewModel
            val renbeFenUseCase = model.renbeFenUseCase
            // The ids come from the subject's latest pair and fall back to 0 if onStart has not
            // pushed one yet. rateFight takes the fight id before the event id.
            val currentFightId = model.eventIdFightIdSubject.value?.second ?: 0L
            val currentEventId = model.eventIdFightIdSubject.value?.first ?: 0L
            // toSingleDefault(true) turns completion into true and onErrorReturnItem(false) turns
            // any failure into false, so voteCasted receives a Boolean either way.
            model.addToComposite(
                renbeFenUseCase.renbeFenRepository
                    .rateFight(rating, emojiName, currentFightId, currentEventId)
                    .toSingleDefault(true)
                    .onErrorReturnItem(false)
                    .applySingleSchedulers(renbeFenUseCase.schedulerProvider)
                    .subscribe { hasVoted, _ -> model.voteCasted.value = hasVoted }
            )
        }

        // Pull-to-refresh is off; the layout only shows the spinner driven by Resource.Loading.
        binding.refreshLayout.isEnabled = false

        with(binding.recyclerView) {
            // The grid takes its column count and span sizes from the adapter, so the per-row
            // setting lives in one place.
            layoutManager = GridLayoutManager(context, emojiAdapter.spanCount).apply {
                spanSizeLookup = emojiAdapter.spanSizeLookup
            }
            adapter = emojiAdapter
        }
        emojiAdapter.setOnItemClickListener { stickerItem, _ ->
            if (stickerItem is StickerItem) {
                binding.finishButton.isEnabled = true
                val model = viewModel
                val sticker = stickerItem.sticker
                // Only the tapped sticker stays selected
                val updatedStickers = model.stickers.value?.let { stickers ->
                    stickers.copy(
                        selectedEmojis = stickers.emojis.map { it.name == sticker.name },
                        isInitialState = false
                    )
                }
                if (updatedStickers != null) {
                    // Assigning the copy re-runs the stickers observer, which rebuilds the grid
                    // with only the tapped sticker selected and isInitialState false.
                    model.stickers.value = updatedStickers
                }
                emojiName = stickerItem.sticker.name
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val model = viewModel
        val competitionEntity = competition.toCompetitionEntity()
        // Runs on every start, and each push re-triggers the view model's pipelines. On a later
        // start the pair push combines with the old competition, and the competition push then
        // combines again, so getFights runs twice.
        model.eventIdFightIdSubject.onNext(Pair(eventId, fightId))
        model.competitionSubject.onNext(competitionEntity)
    }

    companion object {
        private const val NUMBER_OF_EMOJI_PER_ROW_IN_LIST = 3
    }
}
