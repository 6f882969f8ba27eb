/*
 * Shows a list of events in a RecyclerView backed by a Groupie adapter with a fixed layout: a
 * dummy item, the events section, a last-years button section and a footer. Pull-to-refresh
 * actions go out through actionRelay to EventsViewModel. The view model's state stream comes back
 * to choose among the list, the empty view and the no-internet view, and to fill the events
 * section. Its resumed stream decides whether the archive button appears. Tapping an event that is
 * not canceled opens it through featureNavigator.
 */
package com.ralvilia.main.events

import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.fight.items.EventItem
import com.ralvilia.core.ImageLoader
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.items.ButtonItem
import app.ui.items.DummyItem
import app.ui.items.FooterItem
import app.navigation.FeatureNavigator
import app.ui.common.Resource
import app.ui.common.ViewState
import com.ralvilia.main.MainActivity
import app.binding.AppBarListBinding
import app.decoration.ListItemDecoration
import com.ralvilia.ufcmma.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import javax.inject.Inject

class EventsFragment : BaseFragment2<AppBarListBinding, EventsViewModel>() {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Read once at first access and then cached, so the choice of layout manager and the landscape
     * flag passed to each EventItem always agree.
     */
    private val orientation by lazy {
        resources.configuration.orientation
    }

    /**
     * A relay has no error or completion state and delivers only to current subscribers, so a
     * Shown action sent before bindActions subscribes is dropped.
     */
    private val actionRelay = PublishRelay.create<ViewState>()

    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Hidden while empty, so it takes no space before the first successful load.
     */
    private val eventsSection = Section().apply { setHideWhenEmpty(true) }

    /**
     * Holds at most the archive button and is hidden while empty.
     */
    private val lastYearsSection = Section().apply { setHideWhenEmpty(true) }

    /**
     * Runs once per fragment instance, which keeps the section order fixed: the placeholder, the
     * events, the last-years button, then the footer.
     */
    init {
        adapter.add(DummyItem())
        adapter.add(eventsSection)
        adapter.add(lastYearsSection)
        adapter.add(FooterItem())
    }

    override fun getLayoutId() = R.layout.fragment_events

    override fun bindViews() {

        val fab =
            (requireActivity() as MainActivity).findViewById<FloatingActionButton>(R.id.fabButton)
        fab?.let {
                it.show()

        }

        // Pull-to-refresh sends the Shown action, which
        // re-runs the load in the view model.
        binding.refreshLayout.setOnRefreshListener {
            actionRelay.accept(ViewState.Shown)
        }

        // Landscape lays the events out in a two-column grid
        val layoutManager = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // spanCount must be set before the GridLayoutManager reads it, and the adapter's
            // spanSizeLookup lets each item decide how many of the two columns it spans.
            adapter.spanCount = 2

            GridLayoutManager(requireContext(), adapter.spanCount).apply {
                spanSizeLookup = adapter.spanSizeLookup
            }
        } else {
            LinearLayoutManager(requireContext())
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ListItemDecoration())

        adapter.setOnItemClickListener { item, _ ->
            if (item is EventItem) {
                val event = item.event

                // Canceled events are not clickable, and taps on anything other than an EventItem
                // do nothing.
                if (!event.hasBeenCanceled) {
                    featureNavigator.openEvent(
                        competition = event.competition,
                        eventId = event.id
                    )
                }
            }
        }
    }

    override fun onStarted() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated can run again for the same fragment instance when its view is
        // recreated, and actionRelay survives with that instance; the guard stops a second
        // subscription from doubling every action.
        if (!actionRelay.hasObservers()) {
            viewModel.bindActions(actionRelay)
        }

        // Each resource changes which of the three views is visible, except Error, which only
        // shows a snackbar, and Loading, which only drives the refresh spinner.
        ImageLoader.observe(this, viewModel.state) { resource ->
            when (resource) {

                is Resource.Error -> showSnackbar(resource.errorMessage)

                is Resource.Loading -> {
                    binding.refreshLayout.isRefreshing = resource.isLoading
                }

                is Resource.Idle -> {

                    ImageLoader.hide(binding.emptyView)
                    // The view model sends Idle on a network failure, so this case shows the
                    // no-internet view.
                    ImageLoader.show(binding.noInternetView)
                    ImageLoader.hide(binding.recyclerView)
                }

                is Resource.Empty -> {

                    ImageLoader.hide(binding.noInternetView)
                    ImageLoader.show(binding.emptyView)
                    ImageLoader.hide(binding.recyclerView)
                }

                is Resource.Success -> {

                    ImageLoader.hide(binding.noInternetView)
                    ImageLoader.hide(binding.emptyView)
                    ImageLoader.show(binding.recyclerView)

                    // Replaces the whole contents of the section with the new list and passes the
                    // landscape flag to every item.
                    eventsSection.update(resource.data.map { event ->

                        EventItem(
                            event,
                            orientation == Configuration.ORIENTATION_LANDSCAPE
                        )
                    })
                }
                else -> {}
            }
        }

        ImageLoader.observe(this, viewModel.resumed) { resumed ->

            lastYearsSection.update(when {
                // When true, the section gets one button that opens the archive; when false, it is
                // emptied and so hidden.
                resumed -> listOf(
                    ButtonItem(
                        R.string.last_years_events_button_title,
                        { featureNavigator.openArchive() },
                        false
                    )
                )

                else -> emptyList()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first display.
        ImageLoader.logScreen(firebaseAnalytics, "events")
    }
}
