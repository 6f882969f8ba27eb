/*
 * Shows an event's results as a RecyclerView of fixed sections driven by the view model's
 * LiveData. The sections are added to the adapter once in init, and each observer in
 * onActivityCreated replaces only the items of its own section. onStart pushes the argument id and
 * competition into the view model's subjects, and pull-to-refresh reaches ActionConsumer through
 * actionRelay. The screen state decides whether the list or the empty view shows and fills the
 * fight card section with segment headers and expandable fight rows.
 */
package app.eventresults

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.mma.common.analytics.Analytics
import app.ui.base.BaseFragment2
import app.mma.common.hide
import app.ui.items.DummyItem
import app.ui.items.FooterItem
import app.ui.items.HeaderItem
import app.ui.items.InfoItem
import app.ui.items.SwitchItem
import app.navigation.FeatureNavigator
import app.mma.common.observe
import app.mma.common.show
import app.ui.common.Resource
import app.ui.common.ViewState
import app.mma.common.trackScreen
import app.common.model.FeedState
import app.common.model.FightCardSegment
import app.common.model.FightEntity
import app.common.model.PromoState
import app.common.model.RatingPromoState
import app.mma.domain.util.toCompetitionEntity
import app.mma.domain.util.toCompetitionText
import app.databinding.RefreshListBinding
import app.mma.event.decoration.DividerDecoration
import app.fight.items.FightExpandableItem
import app.fight.items.FightStatsItem
import app.ui.prediction.items.PromoBannerItem
import app.ui.prediction.items.PromoLinkItem
import app.ui.prediction.items.PromoToggleItem
import app.fight.items3.HaveYourSayFirstPromoEventCentreItem
import app.fight.items3.HaveYourSayPromoEventCentreItem
import app.fight.items3.YourRatingPromoEventCentreItem
import com.ralvilia.event.eventresults.EventResultsViewModel
import com.ralvilia.ufcmma.R
import javax.inject.Inject
import androidx.recyclerview.widget.DefaultItemAnimator
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import app.util.ViewUtils
import app.databinding.emptyView

class EventResultsFragment : BaseFragment2<RefreshListBinding, EventResultsViewModel>() {
    /**
     * requireArguments throws if the fragment has no arguments; a missing key gives 0L.
     */
    private val eventId by lazy { requireArguments().getLong("eventId") }
    /**
     * Falls back to the text form of FeedState.Empty when no competition argument is present.
     */
    private val competition by lazy { requireArguments().getString("competition", toCompetitionText(FeedState.Empty))!! }
    override fun getLayoutId() = R.layout.fragment_event_results
    /**
     * Carries refresh actions from the swipe listener to ActionConsumer; a relay has no terminal
     * events, so one subscription serves every refresh.
     */
    private val actionRelay = PublishRelay.create<ViewState>()
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Each section is created by ViewUtils.withFlag and later filled only through update.
     */
    private val playerInfoSection = ViewUtils.withFlag(true)
    private val showResultsSection = ViewUtils.withFlag(true)
    private val promoSection = ViewUtils.withFlag(true)
    private val promoBannerSection = ViewUtils.withFlag(true)
    private val fightCardsSection = ViewUtils.withFlag(true).apply { setFooter(FooterItem()) }

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    @Inject
    lateinit var firebaseAnalytics: Analytics

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so each return to the screen is counted again.
        firebaseAnalytics.trackScreen("event-results")
    }

    override fun onStart() {
        // Sent in onStart, so each return to the started state pushes the arguments into the
        // subjects again.
        super.onStart()
        getViewModel().apply {
            idSubject.onNext(eventId)
            competitionSubject.onNext(competition.toCompetitionEntity())
        }
    }

    override fun bindViews() {
        with(binding) {
            // Pull-to-refresh becomes a ViewState.Shown action, the one value ActionConsumer acts
            // on.
            refreshLayout.setOnRefreshListener { actionRelay.accept(ViewState.Shown) }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@EventResultsFragment.adapter
                addItemDecoration(DividerDecoration())
                itemAnimator = DefaultItemAnimator()
            }
            // Insert and remove animations take 200 ms, which covers rows appearing when a fight
            // group is expanded.
            recyclerView.itemAnimator?.apply { addDuration = 200L; removeDuration = 200L }
        }
    }

    override fun onActivityCreated(savedIstate: Bundle?) {
        super.onActivityCreated(savedIstate)
        // The hasObservers check keeps a repeated onActivityCreated, such as after the view is
        // recreated, from subscribing ActionConsumer twice.
        if (!actionRelay.hasObservers()) getViewModel().run {
            addToComposite(actionRelay.subscribe(ActionConsumer(this)))
        }
        // Loading only drives the refresh spinner and leaves whichever of list or empty view was
        // showing.
        observe(getViewModel().state) { screenState ->
            when (screenState) {
                is Resource.Loading -> binding.refreshLayout.setRefreshing(screenState.isLoading)
                is Resource.Empty, is Resource.Error -> {
                    binding.emptyView.show()
                    binding.recyclerView.hide()
                }
                is Resource.Success -> {
                    binding.emptyView.hide()
                    binding.recyclerView.show()
                    with(screenState) {
                        // Success carries a pair: first is the flat list of segments and fights,
                        // second is handed to every FightExpandableItem; any other element type
                        // throws IllegalArgumentException.
                        fightCardsSection.update(data.first.map { item ->
                            when (item) {
                            is FightCardSegment.MainCard -> HeaderItem(R.string.fightcard_main_card_title)
                            is FightCardSegment.EarlyPrelims -> HeaderItem(R.string.fightcard_early_prelims_title)
                            is FightCardSegment.Prelims -> HeaderItem(R.string.fightcard_prelims_title)
                            is FightEntity -> {
                                // The stats row becomes the expandable group's child, so it shows
                                // only while that fight is expanded.
                                val stats = FightStatsItem(item)
                                // Fighter clicks pass index 0 for fighter one and 1 for fighter
                                // two, plus the fight and the whole state.
                                ExpandableGroup(FightExpandableItem(item, data.second)
                                    .also { it.onFighterOneClick = OpenFeatureAction(0, item, this@EventResultsFragment, screenState) }
                                    .also { it.onFighterTwoClick = OpenFeatureAction(1, item, this@EventResultsFragment, screenState) })
                                    .also { group ->
                                        // an expanded group must report the inserted stats row
                                        // The position is read before the add, so the
                                        // notification uses the count from before the insert.
                                        group.add(stats)
                                    }
                            }
                            else -> throw IllegalArgumentException()
                            }
                        })
                    }
                }
                // The results list has no further pages, and no state shows the no-internet view.
                else -> Unit
            }
        }
        // The info row shows only while fighterInfoLive is true; its action, FighterInfoAction,
        // stores false under the fighterInfo key.
        observe(getViewModel().fighterInfoLive) {
            if (it) playerInfoSection.update(listOf(InfoItem(
                R.string.fightcard_player_info_text,
                FighterInfoAction(this))))
            else playerInfoSection.update(emptyList())
        }
        observe(getViewModel().showResultsLive) {
            showResultsSection.update(listOf(SwitchItem(it, ShowResultsToggleAction(this), R.string.show_results_toggle, android.R.color.white)))
        }
        observe(getViewModel().resultsLive) {
            // Each rating promo variant gets its own item and a FightSelectionAction index from 0
            // to 3; HaveYourSayPromo and PostRatingPromo share one item class, told apart by true
            // or false.
            promoBannerSection.update(listOf(when (it) {
                is RatingPromoState.HaveYourSayFirst -> HaveYourSayFirstPromoEventCentreItem(it.fight, FightSelectionAction(0, this))
                is RatingPromoState.HaveYourSayPromo -> HaveYourSayPromoEventCentreItem(it.fight, it.ratingsEntity, true, FightSelectionAction(1, this))
                is RatingPromoState.PostRatingPromo -> HaveYourSayPromoEventCentreItem(it.fight, it.ratingsEntity, false, FightSelectionAction(2, this))
                is RatingPromoState.YourRatingPromo -> YourRatingPromoEventCentreItem(it.fight, it.ratingsEntity, it.myRating, FightSelectionAction(3, this))
                // Empty still places a DummyItem, so this section always holds exactly one item.
                RatingPromoState.Empty -> DummyItem()
            }))
        }
        observe(getViewModel().renbeFenLive) {
            // Prediction promos map to banner, link or toggle items with TimeRangeAction indices 0
            // to 3; the toggle's boolean is true only for a correct prediction.
            promoSection.update(listOf(when (it) {
                is PromoState.PredictFightPromo -> PromoBannerItem(it.prediction, TimeRangeAction(0, this))
                is PromoState.PostPredictionPromo -> PromoLinkItem(it.prediction, TimeRangeAction(1, this))
                is PromoState.PredictionCorrectPromo -> PromoToggleItem(true, it.prediction, TimeRangeAction(2, this))
                is PromoState.PredictionIncorrectPromo -> PromoToggleItem(false, it.prediction, TimeRangeAction(3, this))
                PromoState.NoPromo -> DummyItem()
            }))
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    init {
        // Sections are added once, at construction, in screen order: a leading dummy, fighter
        // info, prediction promo, rating promo, results toggle, fight card. Observers replace only
        // section contents, so this order stays as set here.
        adapter.add(DummyItem())
        adapter.add(playerInfoSection)
        adapter.add(promoSection)
        adapter.add(promoBannerSection)
        adapter.add(showResultsSection)
        adapter.add(fightCardsSection)
    }
}
