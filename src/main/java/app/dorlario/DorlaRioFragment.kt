/*
 * Shows an event's videos in a two-column grid with endless loading. onStart resets the view
 * model's page token and loads the event's playlist. Scrolling to the end pushes Hidden through
 * actionRelay, and ActionConsumer turns that into a request for the stored page token. The view
 * model's state LiveData then decides which of the list, the empty view and the no-internet view
 * is visible. Success replaces the section's items and SuccessMore appends to them. Clicking a
 * video opens it through the feature navigator.
 */
package app.dorlario

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.common.analytics.Analytics
import app.ui.base.BaseFragment2
import app.common.hide
import app.ui.items.FooterItem
import app.common.logScreen
import app.navigation.FeatureNavigator
import app.common.show
import app.ui.common.Resource
import app.ui.common.ViewState
import app.databinding.EndlessRefreshBinding
import app.event.decoration.DividerDecoration
import app.ui.video.VideoItem
import com.ralvilia.event.dorlario.DorlaRioViewModel
import com.ralvilia.ufcmma.R
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject
import support.outline.OutlineSupport
import app.databinding.emptyView
import app.databinding.noInternetView
import com.ralvilia.ufcmma.views.setOnLoadMore

class DorlaRioFragment : BaseFragment2<EndlessRefreshBinding, DorlaRioViewModel>() {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * requireArguments throws if no arguments were set; a missing key yields 0.
     */
    private val eventId: Long by lazy {
        requireArguments().getLong("eventId")
    }

    val actionRelay: PublishRelay<ViewState> = PublishRelay.create()

    /**
     * spanCount 2 sets the grid width; bindViews copies it and the adapter's span lookup into the
     * GridLayoutManager.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>().apply { spanCount = 2 }
    private val videoAdapter = OutlineSupport.createSection(true).apply {
        setFooter(FooterItem())
    }

    init {
        groupAdapter.add(videoAdapter)
    }

    override fun getLayoutId(): Int = R.layout.fragment_event_videos

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subscribes only while the relay has no observer, so each Hidden causes a single token
        // emission; the subscription is held in the view model's composite.
        if (!actionRelay.hasObservers()) {
            viewModel.addToComposite(actionRelay.subscribe(ActionConsumer(viewModel)))
        }
        viewModel.state.observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Loading -> binding.refreshLayout.isRefreshing = it.isLoading
                is Resource.Error, is Resource.Empty -> {
                    binding.emptyView.show()
                    binding.recyclerView.hide()
                    binding.noInternetView.hide()
                }
                is Resource.Idle -> {
                    binding.emptyView.hide()
                    binding.recyclerView.hide()
                    binding.noInternetView.show()
                }
                is Resource.Success -> {
                    binding.noInternetView.hide()
                    binding.recyclerView.show()
                    binding.emptyView.hide()
                    // Success replaces all items, while SuccessMore below appends them.
                    videoAdapter.update(it.data.map {
                        VideoItem(it, android.R.color.white, android.R.color.black)
                    })
                    binding.recyclerView.loading = false
                }
                is Resource.SuccessMore -> {
                    binding.noInternetView.hide()
                    binding.recyclerView.show()
                    binding.emptyView.hide()
                    videoAdapter.addAll(it.data.map {
                        VideoItem(it, android.R.color.white, android.R.color.black)
                    })
                    binding.recyclerView.loading = false
                }
            }
        }
    }

    override fun bindViews() {
        // Pull-to-refresh is disabled; the refresh layout only shows the Loading spinner.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, groupAdapter.spanCount).apply {
                spanSizeLookup = groupAdapter.spanSizeLookup
            }
            adapter = groupAdapter
            // Reaching the end of the list asks for the next page
            setOnLoadMore { actionRelay.accept(ViewState.Hidden) }
            addItemDecoration(DividerDecoration())
            groupAdapter.setOnItemClickListener(OnItemClickListener { item, _ ->
                when(item) {
                    is VideoItem -> { featureNavigator.openVideo(item.videoEntity.videoId) }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logScreen("event-videos")
    }

    override fun onStart() {
        super.onStart()
        val model = viewModel
        // Every start begins from the first page: the token is cleared and an empty token emitted,
        // as ActionConsumer does for Shown, before the playlist is loaded.
        model.currentPageToken = ""
        model.pageTokenSubject.onNext("")
        model.loadEventPlaylist(eventId)
    }
}
