/*
 * Shows a scrolling list of weight-class ranking sections and routes user actions to the view
 * model. The adapter is filled once, at construction, with fixed sections in display order. Each
 * section starts empty and stays hidden until a RankingsListObserver fills it from one of the view
 * model's eleven rankings streams. Refresh gestures go through actionRelay to
 * viewModel.handleAction, while the view model's state stream toggles the spinner, the empty and
 * no-internet views and the info text. Header buttons open a full table through RankingTypeAction,
 * and the switcher flips the saved men's or women's choice.
 */
package com.ralvilia.main.rankings

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Analytics
import app.binding.RankingsListBinding
import app.decoration.ListItemDecoration
import app.ui.gone as hide
import app.analytics.logScreenView
import app.navigation.FeatureNavigator
import app.ui.visible as show
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ui.common.ViewState
import app.ui.items.DummyItem
import app.ui.items.FooterItem
import app.ui.items.InfoItem
import app.ui.items.SectionFooterItem
import app.ui.items.SectionHeaderItem
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section

class RankingsFragment : BaseFragment2<RankingsListBinding, RankingsViewModel>() {

    /**
     * Both fields are read in onResume, on header button taps and on fighter navigation; using
     * either before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: Analytics
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Carries view actions from the refresh gesture to the view model; a PublishRelay keeps no
     * buffer, so values accepted before the subscription in onActivityCreated are dropped.
     */
    val actionRelay: PublishRelay<ViewState> = PublishRelay.create()
    /**
     * Holds every section for the life of the fragment instance, and bindViews attaches this same
     * adapter each time it runs.
     */
    val adapter = GroupAdapter<com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder>()
    /**
     * Header button code 2 opens the flyweight table; these codes follow RankingTypeAction's
     * numbering, which differs from the code given to RankingsListObserver for the same section.
     */
    val flyweightItem = SectionHeaderItem(
        R.string.rankings_flyweight_title, android.R.color.black,
        R.string.rankings_full_table_button_title, android.R.color.black,
        android.R.color.white
    ).apply {
        onButtonClick = RankingTypeAction(2, this@RankingsFragment)
    }
    /**
     * With hideWhenEmpty set, Groupie hides the header and footer while the section has no body
     * items, so a weight class stays invisible until its observer supplies rows.
     */
    val flyweightSection = Section().apply {
        setHeader(flyweightItem)
        setHideWhenEmpty(true)
        setFooter(SectionFooterItem())
    }
    val bantamweightItem = SectionHeaderItem(
        R.string.rankings_bantamweight_title, android.R.color.black,
        R.string.rankings_full_table_button_title, android.R.color.black,
        android.R.color.white
    ).apply {
        onButtonClick = RankingTypeAction(3, this@RankingsFragment)
    }
    val bantamweightSection = Section().apply {
        setHeader(bantamweightItem)
        setHideWhenEmpty(true)
        setFooter(SectionFooterItem())
    }
    val featherweightItem = SectionHeaderItem(
        R.string.rankings_featherweight_title, android.R.color.black,
        R.string.rankings_full_table_button_title, android.R.color.black,
        android.R.color.white
    ).apply {
        onButtonClick = RankingTypeAction(4, this@RankingsFragment)
    }
    val featherweightSection = Section().apply {
        setHeader(featherweightItem)
        setHideWhenEmpty(true)
        setFooter(SectionFooterItem())
    }
    val lightweightItem = SectionHeaderItem(
        R.string.rankings_lightweight_title, android.R.color.black,
        R.string.rankings_full_table_button_title, android.R.color.black,
        android.R.color.white
    ).apply {
        onButtonClick = RankingTypeAction(5, this@RankingsFragment)
    }
    val lightweightSection = Section().apply {
        setHeader(lightweightItem)
        setHideWhenEmpty(true)
        setFooter(SectionFooterItem())
    }
    val welterweightItem = SectionHeaderItem(
        R.string.rankings_walterweight_title, android.R.color.black,
        R.string.rankings_full_table_button_title, android.R.color.black,
        android.R.color.white
    ).apply {
        onButtonClick = RankingTypeAction(6, this@RankingsFragment)
    }
    val welterweightSection = Section().apply {
        setHeader(welterweightItem)
        setHideWhenEmpty(true)
        setFooter(SectionFooterItem())
    }
    val middleweightItem = SectionHeaderItem(
        R.string.rankings_middleweight_title, android.R.color.black,
        R.string.rankings_full_table_button_title, android.R.color.black,
        android.R.color.white
    ).apply {
        onButtonClick = RankingTypeAction(7, this@RankingsFragment)
    }
    val middleweightSection = Section().apply {
        setHeader(middleweightItem)
        setHideWhenEmpty(true)
        setFooter(SectionFooterItem())
    }
    val lightHeavyweightItem = SectionHeaderItem(
        R.string.rankings_lightHeavyweight_title, android.R.color.black,
        R.string.rankings_full_table_button_title, android.R.color.black,
        android.R.color.white
    ).apply {
        onButtonClick = RankingTypeAction(8, this@RankingsFragment)
    }
    val lightHeavyweightSection = Section().apply {
        setHeader(lightHeavyweightItem)
        setHideWhenEmpty(true)
        setFooter(SectionFooterItem())
    }
    val heavyweightItem = SectionHeaderItem(
        R.string.rankings_heavyweight_title, android.R.color.black,
        R.string.rankings_full_table_button_title, android.R.color.black,
        android.R.color.white
    ).apply {
        onButtonClick = RankingTypeAction(9, this@RankingsFragment)
    }
    val heavyweightSection = Section().apply {
        setHeader(heavyweightItem)
        setHideWhenEmpty(true)
        setFooter(SectionFooterItem())
    }
    val womensStrawweightItem = SectionHeaderItem(
        R.string.rankings_womensstrawweight_title, android.R.color.black,
        R.string.rankings_full_table_button_title, android.R.color.black,
        android.R.color.white
    ).apply {
        onButtonClick = RankingTypeAction(10, this@RankingsFragment)
    }
    val womensStrawweightSection = Section().apply {
        setHeader(womensStrawweightItem)
        setHideWhenEmpty(true)
        setFooter(SectionFooterItem())
    }
    val womensFlyweightItem = SectionHeaderItem(
        R.string.rankings_womensflyweight_title, android.R.color.black,
        R.string.rankings_full_table_button_title, android.R.color.black,
        android.R.color.white
    ).apply {
        onButtonClick = RankingTypeAction(0, this@RankingsFragment)
    }
    val womensFlyweightSection = Section().apply {
        setHeader(womensFlyweightItem)
        setHideWhenEmpty(true)
        setFooter(SectionFooterItem())
    }
    val womensBantamweightItem = SectionHeaderItem(
        R.string.rankings_womensbantamweight_title, android.R.color.black,
        R.string.rankings_full_table_button_title, android.R.color.black,
        android.R.color.white
    ).apply {
        onButtonClick = RankingTypeAction(1, this@RankingsFragment)
    }
    val womensBantamweightSection = Section().apply {
        setHeader(womensBantamweightItem)
        setHideWhenEmpty(true)
        setFooter(SectionFooterItem())
    }
    /**
     * Holds only the rankings info item, which is set on each Success state; until then it shows
     * nothing.
     */
    val infoSection = Section().apply {
        setHideWhenEmpty(true)
    }

    init {
        // The order of the add calls is the on-screen order: a DummyItem at the top, then eleven
        // weight-class sections, then the info section, with a FooterItem last.
        with(adapter) {
            add(DummyItem())
            add(flyweightSection)
            add(bantamweightSection)
            add(featherweightSection)
            add(lightweightSection)
            add(welterweightSection)
            add(middleweightSection)
            add(lightHeavyweightSection)
            add(heavyweightSection)
            add(womensStrawweightSection)
            add(womensFlyweightSection)
            add(womensBantamweightSection)
            add(infoSection)
            add(FooterItem())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rankings
    }

    /**
     * Opens a fighter's screen by id through the navigator; the companion wrapper below forwards
     * its calls here.
     */
    fun navigateToFighter(id: Long) {
        featureNavigator.openFighter(id)
    }

    companion object {
        /**
         * The row callbacks in app.di.rankings open a fighter through this.
         */
        fun navigateToFighter(fragment: RankingsFragment, id: Long) = fragment.navigateToFighter(id)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The relay is a fragment field and the view model keeps the subscription, so without this
        // check each rerun of onActivityCreated on the same instance would add another subscriber
        // and every action would be handled more than once.
        if (!actionRelay.hasObservers()) {
            viewModel.addDisposable(actionRelay.subscribe { viewModel.handleAction(it) })
        }

        // Maps each Resource state onto the views: Idle shows the no-internet view and Empty shows
        // the empty view, each hiding the list, while Success shows the list and fills the info
        // section. Any other state changes nothing.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is Resource.Loading -> {
                    binding.refreshLayout.isRefreshing = state.isLoading
                }
                is Resource.Error -> {
                    showSnackbar(state.errorMessage)
                }
                is Resource.Idle -> {
                    binding.emptyView.hide()
                    binding.noInternetView.show()
                    binding.recyclerView.hide()
                }
                is Resource.Empty -> {
                    binding.noInternetView.hide()
                    binding.emptyView.show()
                    binding.recyclerView.hide()
                }
                is Resource.Success -> {
                    binding.noInternetView.hide()
                    binding.emptyView.hide()
                    binding.recyclerView.show()
                    // Section.update replaces the body rather than appending to it, so repeated
                    // Success states still leave a single info item.
                    infoSection.update(
                        listOf(InfoItem(titleText = R.string.rankings_info, backgroundColor = android.R.color.transparent))
                    )
                }
                else -> {}
            }
        })
        // The boolean only picks the switcher label: true sets the womans text and false sets the
        // mens text.
        viewModel.loading.observe(viewLifecycleOwner, Observer { shouldShowMensRankings ->
            binding.rankingsSwitcher.text = getString(
                if (shouldShowMensRankings)
                    R.string.rankings_switcher_button_text_womans
                else
                    R.string.rankings_switcher_button_text_mens
            )
        })
        // Each observer code selects the section it fills. The first to seventh streams fill
        // flyweight through light heavyweight, the eighth fills heavyweight, and the ninth to
        // eleventh fill women's strawweight, flyweight and bantamweight. The observers are bound
        // to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.firstRankings.observe(viewLifecycleOwner, RankingsListObserver(4, this))
        viewModel.secondRankings.observe(viewLifecycleOwner, RankingsListObserver(5, this))
        viewModel.thirdRankings.observe(viewLifecycleOwner, RankingsListObserver(6, this))
        viewModel.fourthRankings.observe(viewLifecycleOwner, RankingsListObserver(7, this))
        viewModel.fifthRankings.observe(viewLifecycleOwner, RankingsListObserver(8, this))
        viewModel.sixthRankings.observe(viewLifecycleOwner, RankingsListObserver(9, this))
        viewModel.seventhRankings.observe(viewLifecycleOwner, RankingsListObserver(10, this))
        viewModel.eighthRankings.observe(viewLifecycleOwner, RankingsListObserver(0, this))
        viewModel.ninthRankings.observe(viewLifecycleOwner, RankingsListObserver(1, this))
        viewModel.tenthRankings.observe(viewLifecycleOwner, RankingsListObserver(2, this))
        viewModel.eleventhRankings.observe(viewLifecycleOwner, RankingsListObserver(3, this))
    }

    override fun bindViews() {
        (requireActivity() as MainActivity).hideFab()
        binding.let { binding ->
            binding.rankingsSwitcher.setOnClickListener {
                // Takes the first value the stored choice emits, or false if it completes empty,
                // and saves its negation, so each tap toggles between men's and women's rankings;
                // the view model keeps the disposable.
                viewModel.addDisposable(
                    viewModel.rankingsTypeUseCase.get().elementAt(0L, false).flatMapCompletable { isMensWeightClass ->
                        viewModel.rankingsTypeUseCase.save(!isMensWeightClass)
                    }.subscribe()
                )
            }
            binding.refreshLayout.setOnRefreshListener {
                // Sends ViewState.Shown to the relay, which forwards it to viewModel.handleAction.
                actionRelay.accept(ViewState.Shown)
            }
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(context)
                // The qualified reference is needed because, inside with(recyclerView), a bare
                // adapter would be the RecyclerView's own property, making this a self-assignment.
                adapter = this@RankingsFragment.adapter
                addItemDecoration(ListItemDecoration())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen each time the fragment resumes, not only on first display.
        firebaseAnalytics.logScreenView("rankings")
    }
}
