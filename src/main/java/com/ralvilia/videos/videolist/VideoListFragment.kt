/*
 * Shows a playlist's videos in a two-column grid and redraws it from the view model's state
 * LiveData. onStart asks for the first page. Pull-to-refresh and scrolling to the end push actions
 * through actionRelay, which the view model subscribes to. Each state picks which of the empty
 * view, the no-internet view and the list is visible. Success replaces the list and SuccessMore
 * appends to it, and tapping a video opens the player with its id and the playlist id.
 */
package com.ralvilia.videos.videolist

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvilia.ufcmma.R
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject
import app.ui.analytics.Analytics
import app.ui.base.BaseFragment2
import app.main.core.base.BaseFragment
import com.ralvilia.ufcmma.views.setOnLoadMore
import app.ui.common.Resource
import app.ui.common.ViewState
import app.ui.decoration.BackgroundDecoration
import app.ui.hide
import app.ui.show
import app.ui.trackScreen
import app.ui.video.VideoHeaderGroup
import app.ui.video.VideoHeroItem
import app.ui.video.VideoItem
import app.videos.list.nav.ActionVideoPlayer
import app.videos.list.nav.VideoListFragmentArgs
import ui.binding.BaseAppBarHubBinding

class VideoListFragment : BaseFragment<BaseAppBarHubBinding, VideosListViewModel>() {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    /**
     * Read lazily from the navigation arguments on first use, and throws if the fragment was
     * created without arguments.
     */
    private val playlistId by lazy {
        arguments?.let {
            VideoListFragmentArgs.fromBundle(it).playlistId
        } ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * A PublishRelay only delivers to current subscribers, so actions sent before bindActions runs
     * are lost.
     */
    private val actionRelay = PublishRelay.create<ViewState>()

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    private val videosAdapter = VideoHeaderGroup()

    init {
        // Set before bindViews so the grid layout manager gets the same two columns.
        groupAdapter.spanCount = 2
        videosAdapter.setHideWhenEmpty(true)
        groupAdapter.add(videosAdapter)
    }

    override fun getLayoutId() = R.layout.fragment_video_list

    override fun onStarted() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) = with(binding) {
        super.onActivityCreated(savedInstanceState)
        // The relay outlives the fragment's view, so without this check a recreated view would
        // subscribe the view model again and every action would be handled twice.
        if (!actionRelay.hasObservers())
            viewModel.bindActions(actionRelay)
        viewModel.state.observe(viewLifecycleOwner, Observer { resultData ->
            when (resultData) {
                is Resource.Error -> showSnackbar(resultData.errorMessage)
                is Resource.Loading -> refreshLayout.isRefreshing = resultData.isLoading
                is Resource.Idle -> {
                    noInternetView.setTextColor(android.R.color.black)
                    emptyView.hide()
                    noInternetView.show()
                    recyclerView.hide()
                }
                is Resource.Empty -> {
                    emptyView.setTextColor(android.R.color.black)
                    noInternetView.hide()
                    emptyView.show()
                    recyclerView.hide()
                }
                is Resource.Success -> {
                    noInternetView.hide()
                    emptyView.hide()
                    recyclerView.show()
                    // The first video is shown as the large hero item
                    val videoItems = resultData.data.mapIndexed { index, videoEntity ->
                        if (index == 0) VideoHeroItem(videoEntity) else VideoItem(videoEntity)
                    }
                    videosAdapter.update(videoItems)
                    recyclerView.loading = false
                }
                is Resource.SuccessMore -> {
                    noInternetView.hide()
                    recyclerView.show()
                    emptyView.hide()
                    // Later pages never get a hero item; only the first item of a full reload
                    // does.
                    val videoItems = resultData.data.map { VideoItem(it) }
                    videosAdapter.addAll(videoItems)
                    recyclerView.loading = false
                }
            }
        })
    }

    override fun bindViews() = with(binding) {
        refreshLayout.setOnRefreshListener {
            // Shown makes the view model clear its page token and request the first page again.
            actionRelay.accept(ViewState.Shown)
        }

        with(recyclerView) {
            layoutManager = GridLayoutManager(context, groupAdapter.spanCount).apply {
                // The adapter's lookup lets each item set how many of the two columns it spans.
                spanSizeLookup = groupAdapter.spanSizeLookup
            }
            adapter = groupAdapter
            setOnLoadMore {
                // Hidden requests the next page only when the view model holds a non-empty next
                // token.
                actionRelay.accept(ViewState.Hidden)
            }
            addItemDecoration(BackgroundDecoration())
        }

        groupAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is VideoHeroItem -> navigate(ActionVideoPlayer(item.videoEntity.videoId, playlistId))
                is VideoItem -> navigate(ActionVideoPlayer(item.videoEntity.videoId, playlistId))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.trackScreen("all-videos")
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the fragment reloads the first page, while the
        // playlist id is pushed again only if it changed.
        viewModel.requestPlaylistVideos(playlistId)
    }
}
