/*
 * Shows a feed of social posts as a list that becomes a two-column grid in landscape, with
 * pull-to-refresh and load-more. User gestures go out through actionStream, a relay consumed by a
 * FeedActionHandler bound to the view model. The view model's state comes back through LiveData
 * and decides which of the list, the empty view or the no-internet view is visible. Tapping a post
 * opens its web URL, first in the app named on the intent and otherwise in any viewer. Events
 * accepted before onActivityCreated subscribes the relay are lost.
 */
package com.ralvilia.social.feed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.gone as hide
import app.ui.visible as show
import app.ui.common.Resource
import app.ui.common.ViewState
import com.xwray.groupie.GroupAdapter
import app.feed.binding.ContentBinding
import app.social.feed.decor.FeedItemDecoration
import app.social.item.SocialItem
import app.feed.viewmodel.FeedStateConsumer as FeedActionHandler
import app.util.ViewUtils
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.ralvilia.ufcmma.R
import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Inject
import com.ralvilia.ufcmma.views.setOnLoadMore

class FeedFragment : BaseFragment2<ContentBinding, FeedViewModel>() {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    override fun getLayoutId(): Int = R.layout.fragment_feed
    private val orientation by lazy { resources.configuration.orientation }
    /**
     * A PublishRelay keeps nothing, so an accept with no subscriber is dropped. Refresh pushes
     * ViewState.Shown and load-more pushes ViewState.Hidden.
     */
    private val actionStream: PublishRelay<ViewState> = PublishRelay.create<ViewState>()
    private val fastAdapter = GroupAdapter<GroupieViewHolder>()
    private val itemAdapter = ViewUtils.withFlag(true)

    init {
        // Registers itemAdapter as a group at construction, so its later update and addAll calls
        // show up in the recycler view.
        fastAdapter.add(itemAdapter)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this check, a recreated view would add a second subscription to the same relay,
        // and each gesture would be handled twice.
        if (!actionStream.hasObservers()) {
            viewModel.addDisposable(actionStream.subscribe(FeedActionHandler(viewModel)))
        }
        // Bound to viewLifecycleOwner, so the observer goes away with the view and a recreated
        // view registers a fresh one.
        viewModel.state.observe(viewLifecycleOwner, Observer { it ->
            when (it) {
                is Resource.Loading -> {
                    binding.refreshLayout.isRefreshing = it.isLoading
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
                    // Success replaces the whole list, as after a refresh, while SuccessMore below
                    // appends a page. Both clear the loading flag only after the items are in the
                    // adapter.
                    itemAdapter.update(it.data.map { SocialItem(it) })
                    binding.recyclerView.loading = false
                }
                is Resource.Idle -> {
                    // Idle is shown as the offline state, with only the no-internet view visible.
                    // Error further down leaves the views as they are and only shows a snackbar.
                    binding.noInternetView.show()
                    binding.emptyView.hide()
                    binding.recyclerView.hide()
                }
                is Resource.SuccessMore -> {
                    binding.noInternetView.hide()
                    binding.emptyView.hide()
                    binding.recyclerView.show()
                    itemAdapter.addAll(it.data.map { SocialItem(it) })
                    binding.recyclerView.loading = false
                }
                is Resource.Error -> showSnackbar(it.errorMessage)
            }
        })
    }

    override fun bindViews() {
        binding.refreshLayout.setOnRefreshListener { actionStream.accept(ViewState.Shown) }

        // Orientation is read once through the lazy property. In landscape the adapter gets two
        // spans and the grid takes each item's width from its spanSizeLookup. Portrait uses a
        // plain one-column list.
        val layout = if (orientation == ORIENTATION_LANDSCAPE) {
            fastAdapter.spanCount = 2
            GridLayoutManager(context, fastAdapter.spanCount).apply {
                spanSizeLookup = fastAdapter.spanSizeLookup
            }
        } else {
            LinearLayoutManager(context)
        }
        binding.recyclerView.apply {
            layoutManager = layout
            adapter = fastAdapter
            addItemDecoration(FeedItemDecoration())
            setOnLoadMore {
                actionStream.accept(ViewState.Hidden)
            }
        }
        // Clicks on items that are not SocialItem do nothing.
        fastAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is SocialItem -> navigateToInstagramApp(item.post.webUrl)
            }
        }
    }

    private fun navigateToInstagramApp(url: String) {
        val uri = Uri.parse(url)
        // Setting the package limits the intent to that one app. If no activity there can handle
        // it, startActivity throws ActivityNotFoundException, and the catch sends the same intent
        // without a package.
        try {
            val context = requireContext()
            val instagramIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.instagram.android")
            }
            context.startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {
            // Instagram not installed, open with browser
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun onStarted() {
        // intentionally left blank
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen logs it again.
        firebaseAnalytics.trackScreen("social")
    }

    companion object {
        const val defaultRequestCode = 0
    }
}
