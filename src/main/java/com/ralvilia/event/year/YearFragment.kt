/*
 * Shows the years as a list and opens the archive action for the tapped year. The view model's
 * state LiveData chooses what is visible: Idle shows noInternetView, Empty shows emptyView,
 * Success shows the recycler and fills it, Error shows a snackbar, and Loading drives the refresh
 * spinner. The observer is registered in onActivityCreated, while bindViews attaches the adapter,
 * divider decoration and click handling.
 */
package com.ralvilia.event.year

import adapterutil.withFlag
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.analytics.Analytics
import app.core.hide
import app.ui.items.FooterItem
import app.core.logScreen
import app.core.show
import app.databinding.AppBarRecyclerBinding
import app.event.decoration.DividerDecoration
import app.fight.items.YearItem
import app.factories.year.YearToArchiveAction
import com.ralvilia.ufcmma.R
import javax.inject.Inject
import recycler.ItemAdapter
import recycler.ItemClickListener
import recycler.ItemViewHolder

class YearFragment : BaseFragment2<AppBarRecyclerBinding, YearViewModel>() {

    /**
     * This is the section that each Success replaces. It is added to fastAdapter before the
     * footer.
     */
    private val yearItemAdapter = withFlag(true)
    private val fastAdapter: ItemAdapter<ItemViewHolder>

    /**
     * The year section is added first and the FooterItem second. Each Success swaps only the
     * section's contents, so the footer is never rebuilt.
     */
    init {
        fastAdapter = ItemAdapter()
        fastAdapter.add(yearItemAdapter)
        fastAdapter.add(FooterItem())
    }

    @Inject
    lateinit var firebaseAnalytics: Analytics

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen logs "year" again.
        firebaseAnalytics.logScreen("year")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_year
    }

    override fun onStarted() {
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Observing with viewLifecycleOwner ties the observer to the view, so a re-created view
        // gets a fresh observer and the old one is dropped.
        viewModel.state.observe(this.viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Error -> showSnackbar(resource.errorMessage)
                is Resource.Loading -> binding.refreshLayout.isRefreshing = resource.isLoading
                is Resource.Idle -> {
                    // Each branch sets all three views, so no view is left visible from an earlier
                    // state.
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
                    // Each year becomes one YearItem, in the order the view model gives (newest
                    // first).
                    yearItemAdapter.set(resource.data.map { YearItem(it) })
                }
                else -> {}
            }
        })
    }

    override fun bindViews() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = fastAdapter
            addItemDecoration(DividerDecoration())
        }

        // Clicks on any item that is not a YearItem, such as the footer, do nothing.
        fastAdapter.onClickListener = ItemClickListener { item, _ ->
            if (item is YearItem) {
                // The tapped item's year is the only argument the archive action gets.
                navigate(YearToArchiveAction(item.year))
            }
        }
    }

}
