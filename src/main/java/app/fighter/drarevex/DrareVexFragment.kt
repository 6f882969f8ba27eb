/*
 * Shows a fighter's last fights as cards in one Groupie section. On each start it pushes the
 * fighter id from its arguments into the view model's fighterIdSubject. From then on the view
 * model's state drives the screen, and DrareVexResultHandler and DrareVexErrorHandler are what set
 * it: Loading toggles the refresh indicator, Error or Empty shows the empty view, Idle shows the
 * no-internet view, and Success fills the header and the cards. Tapping either fighter on a card
 * opens that fighter's profile, except the fighter already shown.
 */
package app.fighter.drarevex

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import d.a.g.binding.PlainRecyclerBindingBase
import app.fighter.decoration.FighterSectionDecoration
import app.fight.items2.LastFightCardItem
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ui.goneOrInvisible
import app.ui.items.BigHeaderItem
import app.ui.items.FooterItem
import app.ui.logScreen
import app.navigation.FeatureNavigator
import app.ui.observe
import app.ui.showOrGone
import com.ralvilia.fighter.drarevex.DrareVexViewModel
import com.ralvilia.ufcmma.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import javax.inject.Inject

class DrareVexFragment : BaseFragment2<PlainRecyclerBindingBase, DrareVexViewModel>() {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Read once from the arguments; requireArguments throws if the fragment has none, and a
     * missing key gives 0.
     */
    private val fighterId: Long by lazy { requireArguments().getLong("fighterId") }
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Hidden while it has no items, so its header and footer don't appear before the first
     * Success.
     */
    private val section = Section().apply { setHideWhenEmpty(true) }

    /**
     * Adapter and section are wired at construction, before bindViews attaches the adapter to the
     * list.
     */
    init {
        section.setFooter(FooterItem())
        adapter.add(section)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_last_fights
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observe(viewModel.state) { screenState ->
            when (screenState) {
                is Resource.Loading -> {
                    binding.refreshLayout.isRefreshing = screenState.isLoading
                }
                is Resource.Error, is Resource.Empty -> {
                    binding.emptyView.showOrGone()
                    binding.recyclerView.goneOrInvisible()
                    binding.noInternetView.goneOrInvisible()
                }
                is Resource.Idle -> {
                    binding.emptyView.goneOrInvisible()
                    binding.recyclerView.goneOrInvisible()
                    binding.noInternetView.showOrGone()
                }
                is Resource.Success -> {
                    binding.noInternetView.goneOrInvisible()
                    binding.recyclerView.showOrGone()
                    binding.emptyView.goneOrInvisible()

                    val drareVex = screenState.data
                    // DrareVexResultHandler posts Success only for a non-empty list, so first()
                    // finds an element.
                    val firstFight = drareVex.first()
                    // The header names the fighter whose profile is shown
                    val firstName =
                        if (firstFight.fighterOneId == fighterId) firstFight.fighterOne?.firstName else firstFight.fighterTwo?.firstName

                    // The header is set again on each Success, so it follows the latest list.
                    section.setHeader(
                        BigHeaderItem(
                            title = getString(R.string.fighter_profile_last_five_fights_title, firstName),
                            gravityCenter = true
                        )
                    )

                    // update replaces the section's cards with the new list rather than appending
                    // to them.
                    section.update(drareVex.map { lastFight ->
                        LastFightCardItem(fighterId, lastFight).also {
                            // Both taps go through openFighterProfile, which drops the shown
                            // fighter: with fighterId 7, tapping fighter 7 does nothing and
                            // tapping fighter 3 opens profile 3.
                            it.onFighterOneClick = { featureNavigator.openFighterProfile(lastFight.fighterOneId) }
                            it.onFighterTwoClick = { featureNavigator.openFighterProfile(lastFight.fighterTwoId) }
                        }
                    })
                }
                else -> Unit
            }
        }
    }

    override fun bindViews() {
        with(binding.refreshLayout) {
            // The refresh layout takes no user input; only Loading states set its indicator.
            isEnabled = false
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DrareVexFragment.adapter
            addItemDecoration(FighterSectionDecoration())
        }
    }

    override fun onStart() {
        super.onStart()
        // Emitted on every start, so the view model gets the id again each time the fragment comes
        // back on screen.
        viewModel.fighterIdSubject.onNext(fighterId)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logScreen("fighter-profile-last-fights")
    }

    /**
     * Opens the tapped fighter's profile, unless it is the fighter whose last fights are shown.
     */
    private fun FeatureNavigator.openFighterProfile(id: Long) {
        if (id != fighterId) openFighter(id)
    }
}
