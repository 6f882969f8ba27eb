/*
 * Shows one event's overview as a single list of four Groupie sections, each filled by its own
 * LiveData of the view model, so one part can change without rebuilding the others. Loading starts
 * on every start, and the loaded card becomes header and fight rows. Taps and promos go to the
 * feature navigator, and ticket links open in a custom tab.
 */
package app.core.ui.eventoverview

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Analytics
import app.common.model.FeedState
import app.common.model.FightCardSegment
import app.common.model.FightEntity
import app.common.model.PromoState
import app.common.util.toCompetitionEntity
import app.common.util.toCompetitionText
import app.databinding.RefreshListBinding
import app.databinding.emptyView
import app.event.decoration.DividerDecoration
import app.fight.items.FightItem
import app.fight.items.TicketItem
import app.navigation.FeatureNavigator
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ui.gone
import app.ui.items.HeaderItem
import app.ui.items.InfoItem
import app.ui.prediction.items.PredictionCorrectIncorrectPromoItem
import app.ui.prediction.items.PredictionPostPromoItem
import app.ui.prediction.items.PromoBannerItem
import app.ui.visible
import com.ralvilia.event.eventoverview.EventOverviewViewModel
import com.ralvilia.ufcmma.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * The event centre's overview tab: the fighter-info note, the predict-the-fight promo, the ticket
 * card and the fight card by card segment. It reads "eventId" and "competition" from its arguments.
 */
class EventOverviewFragment : BaseFragment2<RefreshListBinding, EventOverviewViewModel>() {

    /**
     * Neither is assigned here: both must be set before onResume or any tap, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: Analytics
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Read once, on first use; Bundle.getLong gives 0 if the argument is missing.
     */
    private val eventId by lazy { requireArguments().getLong("eventId") }
    /**
     * The default is used when the key is absent or holds null, which gives the Empty feed's
     * competition text.
     */
    private val competition by lazy {
        requireArguments().getString("competition", FeedState.Empty.toCompetitionText())
    }

    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val infoSection = Section()
    private val promoSection = Section()
    private val ticketSection = Section()
    private val fightCardSection = Section()

    /**
     * The order they are added in fixes their order on screen, whatever order the observers below
     * fire in.
     */
    init {
        adapter.add(infoSection)
        adapter.add(promoSection)
        adapter.add(ticketSection)
        adapter.add(fightCardSection)
    }

    override fun getLayoutId() = R.layout.fragment_event_results

    override fun bindViews() {
        // The fight card has no pull to refresh; the spinner only shows the first load.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerDecoration())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is Resource.Loading -> binding.refreshLayout.isRefreshing = state.isLoading
                is Resource.Success -> {
                    binding.emptyView.gone()
                    binding.recyclerView.visible()
                    // Each element becomes one row: [MainCard, fight A, Prelims, fight B] gives a
                    // main-card header, A's row, a prelims header and B's row.
                    fightCardSection.update(state.data.map { toItem(it) })
                }
                else -> {
                    // Any other Resource, such as Error or Empty, hides the list but leaves its
                    // rows in place for the next Success.
                    binding.emptyView.visible()
                    binding.recyclerView.gone()
                }
            }
        })
        viewModel.fightCardState.observe(viewLifecycleOwner, Observer { ticket ->
            ticketSection.update(listOf(TicketItem(ticket) { url -> openInCustomTab(url) }))
        })
        // Null counts as hidden. Tapping the note only calls hideFighterInfo, and the row goes
        // once this LiveData emits something other than true.
        viewModel.hasFighterInfo.observe(viewLifecycleOwner, Observer { shown ->
            infoSection.update(
                if (shown == true) listOf(InfoItem(R.string.fightcard_player_info_text, { viewModel.hideFighterInfo() }))
                else emptyList()
            )
        })
        // The lambdas' eventId parameters shadow the fragment's property, so navigation uses the
        // ids the promo item passes.
        viewModel.infoLiveData.observe(viewLifecycleOwner, Observer { promo ->
            val predictor = { eventId: Long, fightId: Long -> featureNavigator.openPredictor(eventId, fightId) }
            val predictions = { eventId: Long, fightId: Long -> featureNavigator.openPredictions(eventId, fightId) }
            // An unmatched or null state yields an empty list, which clears any earlier promo.
            promoSection.update(listOfNotNull(when (promo) {
                is PromoState.PredictFightPromo -> PromoBannerItem(promo.prediction, predictor)
                is PromoState.PostPredictionPromo -> PredictionPostPromoItem(promo.prediction, predictions)
                is PromoState.PredictionCorrectPromo -> PredictionCorrectIncorrectPromoItem(true, promo.prediction, predictions)
                is PromoState.PredictionIncorrectPromo -> PredictionCorrectIncorrectPromoItem(false, promo.prediction, predictions)
                else -> null
            }))
        })
    }

    /**
     * Any element other than the three segments or a FightEntity throws IllegalArgumentException
     * inside the Success observer.
     */
    private fun toItem(item: Any) = when (item) {
        is FightCardSegment.MainCard -> HeaderItem(R.string.fightcard_main_card_title)
        is FightCardSegment.EarlyPrelims -> HeaderItem(R.string.fightcard_early_prelims_title)
        is FightCardSegment.Prelims -> HeaderItem(R.string.fightcard_prelims_title)
        is FightEntity -> FightItem(item).apply {
            onFighterOneClick = { featureNavigator.openFighter(item.fighterOneId) }
            onFighterTwoClick = { featureNavigator.openFighter(item.fighterTwoId) }
        }
        else -> throw IllegalArgumentException()
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so returning to the screen loads again; the competition text is
        // turned into its entity form for the view model.
        viewModel.load(eventId, competition!!.toCompetitionEntity())
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen("event-overview")
    }
}
