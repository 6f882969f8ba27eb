/*
 * Shows a fighter's profile as a RecyclerView of fixed groupie sections, filled from the view
 * model's LiveData. The adapter order is set once in init, and every section hides while empty, so
 * until data arrives only the dummy and footer rows show. On each start the argument id is pushed
 * into the view model's subject. Then state switches between the empty, no-internet and list views
 * and fills topSpacerSection, profileState fills recordsSection, and recordState fills the
 * remaining three sections.
 */
package app.fighter.profile

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import d.a.g.binding.RefreshRecyclerBindingBase
import app.fighter.decoration.FighterSectionDecoration
import app.fight.items2.FighterProfileItem
import app.fight.items2.FighterRecordsItem
import app.fight.items2.FighterStatsItem
import app.fight.items2.FighterStrengthGraph
import app.fight.items2.StrikingTakedownAccuracyItem
import app.fight.items2.TotalFightsItem
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ui.hide
import app.ui.items.DummyItem
import app.ui.items.FooterItem
import app.ui.items.SectionFooterItem
import app.ui.items.SectionHeaderItem
import app.ui.logEvent
import app.ui.show
import com.ralvilia.fighter.fighterprofile.FighterProfileViewModel
import com.ralvilia.ufcmma.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import javax.inject.Inject

class FighterProfileFragment : BaseFragment2<RefreshRecyclerBindingBase, FighterProfileViewModel>() {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    /**
     * Read from the arguments once, on first use. requireArguments throws if there are none, and a
     * missing key yields 0.
     */
    private val fighterIdLazy: Long by lazy {
        requireArguments().getLong("fighterId")
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_fighter_profile

    /**
     * Built with the fragment instance, before any view exists, so init can add the sections to
     * it.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Holds the FighterProfileItem from a Success state, between the records and profile cards.
     */
    private val topSpacerSection = Section()
        .apply { setHideWhenEmpty(true) }

    /**
     * Holds the FighterStatsItem from recordState, between profileSection and radarChartSection.
     */
    private val bottomSpacerSection = Section()
        .apply { setHideWhenEmpty(true) }

    /**
     * Titled black card for TotalFightsItem and FighterRecordsItem. Its header and footer stay
     * hidden while it has no rows.
     */
    private val recordsSection: Section = Section()
        .apply {
            setHeader(
                SectionHeaderItem(
                    titleText = R.string.fighter_records_title,
                    titleColor = android.R.color.white,
                    buttonBackgroundColor = android.R.color.white,
                    buttonTextColor = android.R.color.black,
                    backgroundRes = R.drawable.bg_top_corners_black
                )
            )
            this.setHideWhenEmpty(true)
            setFooter(SectionFooterItem(R.drawable.bg_bottom_corners_black))
        }

    private val profileSection: Section = Section()
        .apply {
            setHeader(SectionHeaderItem(backgroundRes = R.drawable.bg_top_corners_black))
            setHideWhenEmpty(true)
            setFooter(SectionFooterItem(R.drawable.bg_bottom_corners_black))
        }

    private val radarChartSection: Section = Section()
        .apply {
            setHeader(
                SectionHeaderItem(
                    titleText = R.string.fighter_profile_radar_chart,
                    titleColor = android.R.color.white,
                    backgroundRes = R.drawable.bg_top_corners_black
                )
            )
            setHideWhenEmpty(true)
            setFooter(SectionFooterItem(R.drawable.bg_bottom_corners_black))
        }

    /**
     * The order of these calls fixes the on-screen order. Each Section update later replaces only
     * that section's rows.
     */
    init {
        adapter.add(DummyItem())
        adapter.add(recordsSection)
        adapter.add(topSpacerSection)
        adapter.add(profileSection)
        adapter.add(bottomSpacerSection)
        adapter.add(radarChartSection)
        adapter.add(FooterItem())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers with the view, so a recreated
        // view gets no duplicates.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Empty and Idle each show exactly one of the three views. Loading only toggles the
            // spinner, and Error only shows a snackbar, leaving visibility as it was.
            when (it) {
                is Resource.Error -> showSnackbar(it.errorMessage)
                is Resource.Loading -> binding.refreshLayout.isRefreshing = it.isLoading
                is Resource.Empty -> {
                    binding.noInternetView.hide()
                    binding.recyclerView.hide()
                    binding.emptyView.show()
                }
                is Resource.Idle -> {
                    binding.noInternetView.show()
                    binding.recyclerView.hide()
                    binding.emptyView.hide()
                }
                is Resource.Success -> {
                    binding.recyclerView.show()
                    binding.emptyView.hide()
                    binding.noInternetView.hide()
                    // Replaces the single profile row, so repeated Success values never stack.
                    topSpacerSection.update(listOf(FighterProfileItem(it.data)))
                }
                else -> Unit
            }
        })
        viewModel.profileState.observe(viewLifecycleOwner, Observer {
            // Both rows read the same FighterRecordEntity, and each emission replaces the pair.
            recordsSection.update(listOf(TotalFightsItem(it), FighterRecordsItem(it)))
        })
        viewModel.recordState.observe(viewLifecycleOwner, Observer {
            profileSection.update(listOf(
                StrikingTakedownAccuracyItem(it)))
            // One FighterStatsEntity fills three sections, so they always show the same emission.
            bottomSpacerSection.update(listOf(FighterStatsItem(it)))
            radarChartSection.update(listOf(FighterStrengthGraph(it)))
        })
    }

    override fun bindViews() {
        // Pull-to-refresh is turned off. The layout stays only for the spinner that
        // Resource.Loading drives.
        binding.refreshLayout.isEnabled = false
        val recyclerView = binding.recyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(recyclerView.context)
            adapter = this@FighterProfileFragment.adapter
            // The decoration keys its backdrops and margins on the item types added to this
            // adapter.
            addItemDecoration(FighterSectionDecoration())
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment sends the same id again.
        viewModel.fighterIdSubject
            .onNext(fighterIdLazy)
    }

    override fun onResume() {
        super.onResume()
        logEvent(firebaseAnalytics, "fighter-profile-overview")
    }

    override fun onStarted() {
    }
}
