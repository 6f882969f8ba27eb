/*
 * Athlete search screen. A SearchItem header pushes typed text into the view model's
 * searchSubject, and the view model's state fills a single Groupie Section with FighterItems or
 * switches to the empty or no-internet views. Tapping a FighterItem navigates to the fighter
 * profile using the athlete id. Pull to refresh is disabled, so refreshLayout only reflects
 * Loading states. The keyboard is hidden on submit and on pause.
 */
package com.ralvilia.fighter.fighterlist

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.analytics.Analytics
import app.core.hide
import app.core.hideKeyboard
import app.ui.items.SearchItem
import app.core.logScreen
import app.core.show
import d.a.g.binding.AppBarBindingBase
import app.fighter.decoration.FighterSectionDecoration
import app.fight.items2.FighterItem
import app.fighter.navigation.OpenFighterProfile as OpenFighterProfileAction
import com.ralvilia.ufcmma.R
import javax.inject.Inject
import com.xwray.groupie.GroupAdapter as ItemAdapter
import com.xwray.groupie.Section as ItemAdapterSection
import com.xwray.groupie.OnItemClickListener as ItemClickListener
import com.xwray.groupie.GroupieViewHolder as ItemViewHolder

/**
 * A simple [Fragment] subclass.
 */
class FighterListFragment : BaseFragment2<AppBarBindingBase, FighterListViewModel>() {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    /**
     * The Section holds the search header and the results. update replaces only its body, so the
     * header and the text being typed stay in place.
     */
    private val fighterItemAdapter = ItemAdapterSection()
    private val fastAdapter = ItemAdapter<ItemViewHolder>().apply {
        this.add(fighterItemAdapter)
    }

    override fun getLayoutId() = R.layout.fragment_fighter_list

    override fun onStart() {
        super.onStart()
    }

    override fun onStarted() {
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The observer is bound to viewLifecycleOwner, so it goes away with the view.
        viewModel.state.observe(this.viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Error -> showSnackbar(resource.errorMessage)
                is Resource.Loading -> binding.refreshLayout.isRefreshing =
                    resource.isLoading
                is Resource.Idle -> {
                    // The view model sets Idle for a network failure, so the no-internet view
                    // replaces the whole list, header included.
                    binding.emptyView.hide()
                    binding.noInternetView.show()
                    binding.recyclerView.hide()
                }
                is Resource.Empty -> {
                    // The recycler stays visible on Empty so the search header is still usable.
                    // The update clears results left from an earlier query.
                    binding.noInternetView.hide()
                    binding.emptyView.show()
                    binding.recyclerView.show()
                    fighterItemAdapter.update(emptyList())
                }
                is Resource.Success -> {
                    binding.noInternetView.hide()
                    binding.emptyView.hide()
                    binding.recyclerView.show()
                    // Groupie diffs the new FighterItems against the current ones when applying
                    // this update.
                    fighterItemAdapter.update(resource.data.map { FighterItem(it) })
                }
                else -> Unit
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Without this, the keyboard could stay open when the user leaves the screen mid-search.
        binding.container.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logScreen("fighters")
    }

    override fun bindViews() {
        // This turns off the pull gesture only; Loading states still set isRefreshing.
        binding.refreshLayout.isEnabled = false

        // Sets the empty view's body text, which shows when a search returns nothing.
        binding.emptyView.setBodyText(R.string.search_no_data)

        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context)
            adapter = fastAdapter
            addItemDecoration(FighterSectionDecoration())
        }

        fastAdapter.setOnItemClickListener { item, _ ->
            if (item is FighterItem) {
                val fighterId = item.athlete.id
                navigate(OpenFighterProfileAction(fighterId))
            }
        }

        // Every keystroke is forwarded. The length filter and debouncing happen in the view model,
        // not here.
        fighterItemAdapter.setHeader(
            SearchItem(
                onTextChanged = { text ->
                    viewModel.searchSubject.onNext(text)
                }, onSubmit = {
                    binding.container.hideKeyboard()
                }
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/**
 * The screen's root: the layout's coordinator, which the keyboard is hidden from.
 */
private val AppBarBindingBase.container get() = coordinator
