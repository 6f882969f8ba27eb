/*
 * Lists the events of a year and opens an event's details when its row is tapped. On start, the
 * year from the navigation arguments is pushed into the view model's yearSubject. The view model
 * loads the events and publishes a Resource state, and this fragment switches between the
 * no-internet view, the empty view and the list to match it. A pull to refresh sends
 * ViewState.Shown through a relay to an ArchiveStateObserver built with the view model. Events
 * fill a Section that sits between a leading DummyItem and a trailing FooterItem.
 */
package com.ralvilia.event.archive

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvilia.ufcmma.R
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import app.di.archive.ActionArchiveFragmentToEventDetailsFragment
import app.di.archive.ArchiveFragmentArgs
import app.di.archive.ArchiveStateObserver
import app.databinding.ContentAppBarBinding
import app.event.decoration.DividerDecoration
import app.fight.items.EventItem
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.ui.common.ViewState
import app.main.ui.hide
import app.ui.items.DummyItem
import app.ui.items.FooterItem
import app.main.ui.screen
import app.main.ui.show
import javax.inject.Inject

class ArchiveFragment : BaseFragment2<ContentAppBarBinding, ArchiveViewModel>() {
    @Inject
    lateinit var firebaseAnalytics: Analytics
    override fun getLayoutId(): Int = R.layout.fragment_archive
    private val actionRelay = PublishRelay.create<ViewState>()
    /**
     * Holds the year argument from ArchiveFragmentArgs. It is read lazily, on first use in
     * onStart, once arguments are attached.
     */
    private val eventIdArg: Long by lazy { navArgs<ArchiveFragmentArgs>().value.year }
    /**
     * Holds the event rows and is hidden while empty, so only the dummy and footer rows show
     * before data arrives.
     */
    private val loadingAdapter = Section().apply { setHideWhenEmpty(true) }
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Sets the fixed order dummy, events section, footer. Events are only ever put inside the
     * section, so they always stay between the other two.
     */
    init {
        adapter.add(DummyItem())
        adapter.add(loadingAdapter)
        adapter.add(FooterItem())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The relay and the view model can outlive the view. This check keeps a recreated view
        // from adding a second subscription to the view model's composite.
        if (!actionRelay.hasObservers()) {
            viewModel.addToComposite(
                actionRelay.subscribe(ArchiveStateObserver(viewModel))
            )
        }
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Error -> showSnackbar(it.errorMessage)
                is Resource.Loading -> binding.refreshLayout.isRefreshing = it.isLoading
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
                    // Success replaces the section's rows, while SuccessMore below appends to
                    // them. Both clear the list's loading flag.
                    loadingAdapter.update(it.data.map(::EventItem))
                    binding.recyclerView.loading = false
                }
                is Resource.SuccessMore -> {
                    binding.noInternetView.hide()
                    binding.recyclerView.show()
                    binding.emptyView.hide()
                    loadingAdapter.addAll(it.data.map(::EventItem))
                    binding.recyclerView.loading = false
                }
            }
        })
    }

    override fun onStarted() {}

    override fun bindViews() {
        binding.refreshLayout.setOnRefreshListener { actionRelay.accept(ViewState.Shown) }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ArchiveFragment.adapter
            addItemDecoration(DividerDecoration())
        }
        adapter.setOnItemClickListener { item, _ ->
            if (item is EventItem) {
                val eventId = item.event.id
                // Only EventItem rows navigate, so taps on the dummy or footer rows do nothing.
                // The event's id is passed with the fixed string "UFC".
                navigate(ActionArchiveFragmentToEventDetailsFragment(eventId, "UFC"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.screen("archive")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, even with an unchanged year. combineLatest in the view model then
        // fires again, so events reload each time the fragment starts.
        this.viewModel.yearSubject.onNext(eventIdArg.toInt())
    }

}
