/*
 * Shows a video hub as one two-column grid whose adapter stacks a featured group, five video
 * sections and a footer, each filled from the view model's LiveData. The view model's main state
 * decides between the empty view, the no-connection view, a snackbar, the refresh indicator and
 * the featured list. ListObserver routes each of the five lists into its section by an integer
 * kind. ItemClickListener and PlaylistClickAction turn taps on items and header buttons into
 * navigation to a player or a playlist list. Pull-to-refresh pushes ViewState.Shown into a relay
 * that is subscribed once to a StateConsumer of the view model, and each nested class numbers its
 * kinds in its own way.
 */
package com.ralvilia.videos.draneren

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.common.core.analytics.Analytics
import app.ui.base.BaseFragment2
import app.main.core.base.BaseFragment
import app.common.core.hide
import app.ui.items.CarouselHeaderItem
import app.ui.items.CarouselItem
import app.ui.items.DummyItem
import app.ui.items.FooterItem
import app.ui.items.SectionFooterItem
import app.ui.items.SectionHeaderItem
import app.common.core.logScreen
import app.common.core.show
import app.ui.common.Resource
import app.ui.common.ViewState
import app.common.model.VideoEntity
import ui.binding.BaseHubBinding
import app.ui.decoration.BackgroundDecoration
import app.ui.video.CarouselVideoItem
import app.ui.video.VideoHeaderGroup
import app.ui.video.VideoHeroItem
import app.ui.video.VideoItem
import app.draneren.ui.ActionVideoList
import app.draneren.ui.ActionVideoPlayer
import app.draneren.ui.StateConsumer
import com.ralvilia.ufcmma.R
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class DraneRenFragment : BaseFragment<BaseHubBinding, DraneRenViewModel>() {

    /**
     * Relay for refresh gestures; it gets at most one StateConsumer subscriber, because Y checks
     * hasObservers before subscribing.
     */
    private val actionStream = PublishRelay.create<ViewState>()

    /**
     * Two spans per row; bindViews passes this count and the adapter's span lookup to the grid
     * layout manager, so each item decides how many of the two spans it fills.
     */
    private val mainAdapter = GroupAdapter<GroupieViewHolder>().apply { spanCount = 2 }

    /**
     * Adapter of the inner carousel in bellatorSection, kept on the fragment so the click listener
     * set once in bindViews applies to whichever CarouselItem ListObserver attaches.
     */
    private val bellatorAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Hidden, together with its header and footer, while its body is empty; ListObserver kind 3
     * fills it.
     */
    private val bellatorSection: Section = Section().apply { setHideWhenEmpty(true) }

    /**
     * Adapter of the inner carousel in oneSection; its click listener is ItemClickListener kind 1.
     */
    private val oneAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Hidden while its body is empty; ListObserver kind 4 fills it.
     */
    private val oneSection: Section = Section().apply { setHideWhenEmpty(true) }

    /**
     * Header of ufcSection; bindViews sets its onButtonClick to PlaylistClickAction kind 0.
     */
    private val ufcHeader = SectionHeaderItem(
        title = R.string.video_hub_latest_videos_title,
        titleColorResId = android.R.color.white,
        actionText = R.string.video_hub_view_more_button_text,
        background = android.R.color.black,
        actionTextColorResId = android.R.color.white,
        backgroundShape = R.drawable.bg_top_corners_black
    )

    /**
     * Receives the list from the Success state, with the first video shown as the hero.
     */
    private val featuredSection = VideoHeaderGroup()

    /**
     * The body comes from ListObserver kind 0, and the header and footer stay hidden until that
     * list is non-empty.
     */
    private val ufcSection: Section = Section().apply {
        setHeader(ufcHeader)
        setFooter(SectionFooterItem(R.drawable.bg_bottom_corners_black))
        setHideWhenEmpty(true)
    }
    /**
     * Header of jreSection; its button opens PlaylistClickAction kind 1.
     */
    private val jreHeader = SectionHeaderItem(
        title = R.string.video_hub_jre_videos_title,
        titleColorResId = android.R.color.white,
        actionText = R.string.video_hub_view_more_button_text,
        background = android.R.color.black,
        actionTextColorResId = android.R.color.white,
        backgroundShape = R.drawable.bg_top_corners_black
    )
    /**
     * The body comes from ListObserver kind 1 and is hidden when empty.
     */
    private val jreSection: Section = Section().apply {
        setHeader(jreHeader)
        setFooter(SectionFooterItem(R.drawable.bg_bottom_corners_black))
        setHideWhenEmpty(true)
    }

    /**
     * Header of espnSection; its button opens PlaylistClickAction kind 2.
     */
    private val espnHeader = SectionHeaderItem(
        title = R.string.video_hub_espn_videos_title,
        titleColorResId = android.R.color.white,
        actionText = R.string.video_hub_view_more_button_text,
        background = android.R.color.black,
        actionTextColorResId = android.R.color.white,
        backgroundShape = R.drawable.bg_top_corners_black
    )
    /**
     * The body comes from ListObserver kind 2 and is hidden when empty.
     */
    private val espnSection: Section = Section().apply {
        setHeader(espnHeader)
        setFooter(SectionFooterItem(R.drawable.bg_bottom_corners_black))
        setHideWhenEmpty(true)
    }
    /**
     * Read in t0, so it must be assigned before t0 runs, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: Analytics

    /**
     * Fixes the on-screen order once per fragment instance: DummyItem, the featured group, then
     * the bellator, espn, one, jre and ufc sections, then the footer. Later updates change only
     * what these groups contain, never their order.
     */
    init {
        mainAdapter.apply {
            add(DummyItem())
            add(featuredSection)
            add(bellatorSection)
            add(espnSection)
            add(oneSection)
            add(jreSection)
            add(ufcSection)
            add(FooterItem())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_hub

    /**
     * Wires the relay and all LiveData observers with T() as owner. The observers are added on
     * every call, while the relay subscription is added only once.
     */
    override fun Y(savedInstanceState: Bundle?) {
        super.Y(savedInstanceState)
        // A second StateConsumer would make the relay deliver each refresh gesture twice; the one
        // subscription goes into the view model's composite.
        if (!actionStream.hasObservers()) {
            viewModel.addToComposite(actionStream.subscribe(StateConsumer(viewModel)))
        }
        viewModel.state.observe(T(), Observer {
            // Any Resource case not listed falls through to the empty else branch and changes
            // nothing.
            when (it) {
                is Resource.Empty -> {

                    // Inside apply, this is emptyView, so it is the only one of the three views
                    // passed to show; noInternetView and recyclerView are passed to hide.
                    binding.emptyView.apply {
                        setTextColor(android.R.color.black)
                        hide(binding.noInternetView)
                        show(this)
                        hide(binding.recyclerView)
                    }
                }
                is Resource.Idle -> {

                    // Idle mirrors the Empty case but shows noInternetView alone.
                    binding.noInternetView.apply {
                        setTextColor(android.R.color.black)
                        hide(binding.emptyView)
                        show(this)
                        hide(binding.recyclerView)
                    }
                }
                is Resource.Error -> showSnackbar(it.errorMessage)
                is Resource.Loading -> binding.refreshLayout.isRefreshing = it.isLoading
                is Resource.Success -> {
                    // hide empty states if displayed
                    hide(binding.noInternetView)
                    hide(binding.emptyView)
                    show(binding.recyclerView)
                    // the first video is shown as hero item
                    val latestAndPopularVideos =
                        it.data.mapIndexed { index: Int, video: VideoEntity ->
                            if (index == 0) {
                                VideoHeroItem(video)
                            } else {
                                VideoItem(video)
                            }
                        }
                    // Example: three videos become [VideoHeroItem, VideoItem, VideoItem]; an empty
                    // list passes an empty list to featuredSection.
                    featuredSection.update(latestAndPopularVideos)
                }
                else -> {}
            }
        })
        // The first argument picks the target section (0 ufc, 1 jre, 2 espn, 3 bellator, 4 one)
        // and must match a branch in ListObserver.onChanged, or the list lands in the wrong
        // section or is dropped.
        viewModel.ufcVideos.observe(T(), ListObserver(0, this))
        viewModel.jreVideos.observe(T(), ListObserver(1, this))
        viewModel.espnVideos.observe(T(), ListObserver(2, this))
        // bellator and one videos are shown as carousels
        viewModel.bellatorVideos.observe(T(), ListObserver(3, this))
        viewModel.oneVideos.observe(T(), ListObserver(4, this))
    }

    override fun bindViews() {
        // A refresh gesture only pushes ViewState.Shown into the relay; what reloads after that
        // depends on StateConsumer.
        binding.refreshLayout.setOnRefreshListener { actionStream.accept(ViewState.Shown) }

        binding.recyclerView.apply {
            // The manager's span count must equal the adapter's, because the adapter's lookup
            // returns span sizes measured against mainAdapter.spanCount.
            val lm = GridLayoutManager(context, mainAdapter.spanCount)
            lm.spanSizeLookup = mainAdapter.spanSizeLookup
            layoutManager = lm
            adapter = mainAdapter
            addItemDecoration(BackgroundDecoration())
        }

        // Taps inside a carousel are dispatched by that carousel's own adapter, so each carousel
        // needs its own listener; kinds 0 and 1 both accept only CarouselVideoItem.
        bellatorAdapter.setOnItemClickListener(ItemClickListener(0, this))

        oneAdapter.setOnItemClickListener(ItemClickListener(1, this))

        // Kind 2 handles taps on the grid itself, meaning hero and list items.
        mainAdapter.setOnItemClickListener(ItemClickListener(2, this))

        // Header buttons map kinds 0, 1 and 2 to fixed playlist ids; these numbers are unrelated
        // to the kinds used by ListObserver and ItemClickListener.
        ufcHeader.onButtonClick = PlaylistClickAction(0, this)

        jreHeader.onButtonClick = PlaylistClickAction(1, this)

        espnHeader.onButtonClick = PlaylistClickAction(2, this)

    }

    override fun t0() {
        super.t0()
        // After the base behaviour, logs the screen name video-hub on every call.
        logScreen(firebaseAnalytics, "video-hub")
    }


    /**
     * Implements Function0 so that it can be assigned to a header's onButtonClick. Each kind opens
     * ActionVideoList with one fixed string id, and any other kind does nothing.
     */
    class PlaylistClickAction(private val kind: Int, private val fragment: DraneRenFragment) :
        Function0<Unit> {
        override fun invoke() {
            when (kind) {
                0 -> fragment.navigate(
                    ActionVideoList(
                        "UUvgfXK4nTYKudb0rFR6noLA"
                    )
                )
                1 -> fragment.navigate(
                    ActionVideoList(
                        "PLk1Sqn_f33KuQyLE4RjEOdJ_-0epbcBb4"
                    )
                )
                2 -> fragment.navigate(
                    ActionVideoList(
                        "UUO4AcsPKEkIqDmbeiZLfd1A"
                    )
                )
            }
        }
    }

    /**
     * A nested rather than inner class, so it reaches the fragment's private sections through the
     * fragment passed in. T is unchecked: each branch casts the value to List<VideoEntity>, so a
     * value that is not a List fails at the cast.
     */
    class ListObserver<T>(private val kind: Int, private val fragment: DraneRenFragment) :
        Observer<T> {
        override fun onChanged(videos: T) {
            when (kind) {
                3 -> {
                    // A fresh CarouselItem, header and footer are built on every emission, but
                    // they are used only when the guard below passes.
                    val bellatorVideos = videos as List<VideoEntity>
                    // map carousel videos to adapter items
                    val item = CarouselItem(
                        section = Section(),
                        adapter = fragment.bellatorAdapter,
                        decoration = BackgroundDecoration()
                    )
                    val header = CarouselHeaderItem(R.string.video_hub_bellator_videos_title)
                    // Each video keeps its position in the carousel; for example, the third video
                    // becomes CarouselVideoItem(video, 2).
                    val items = bellatorVideos.mapIndexed { index, video ->
                        CarouselVideoItem(video, index)
                    }
                    val footer = SectionFooterItem(R.drawable.bg_bottom_corners_black)

                    // fill the section only while it does not yet hold header, carousel and footer
                    if (fragment.bellatorSection.itemCount != 3) {
                        // The inner section is filled before the carousel is attached, so the
                        // carousel arrives already holding its videos.
                        item.section.update(items)
                        fragment.bellatorSection.setHeader(header)
                        fragment.bellatorSection.update(listOf(item))
                        fragment.bellatorSection.setFooter(footer)
                    }
                }
                4 -> {
                    // Same steps as kind 3, using oneAdapter, oneSection and the one title.
                    val oneVideos = videos as List<VideoEntity>
                    // map carousel videos to adapter items
                    val item = CarouselItem(
                        section = Section(),
                        adapter = fragment.oneAdapter,
                        decoration = BackgroundDecoration()
                    )
                    val header = CarouselHeaderItem(R.string.video_hub_one_videos_title)
                    val items = oneVideos.mapIndexed { index, video ->
                        CarouselVideoItem(video, index)
                    }
                    val footer = SectionFooterItem(R.drawable.bg_bottom_corners_black)

                    // fill the section only while it does not yet hold header, carousel and footer
                    if (fragment.oneSection.itemCount != 3) {
                        item.section.update(items)
                        fragment.oneSection.setHeader(header)
                        fragment.oneSection.update(listOf(item))
                        fragment.oneSection.setFooter(footer)
                    }
                }
                2 -> {
                    val espnVideos = videos as List<VideoEntity>
                    // map videos to adapter items
                    val items = espnVideos.map {
                        VideoItem(it, R.color.black_light)
                    }
                    // Flat sections replace their body on every emission; an empty list hides the
                    // section together with its header and footer.
                    fragment.espnSection.update(items)
                }
                0 -> {
                    val ufcVideos = videos as List<VideoEntity>
                    // map videos to adapter items
                    val items = ufcVideos.map {
                        VideoItem(it, R.color.black_light)
                    }
                    // Same replacement as kind 2, into ufcSection.
                    fragment.ufcSection.update(items)
                }
                1 -> {
                    val jreVideos = videos as List<VideoEntity>
                    // map videos to adapter items
                    val items = jreVideos.map {
                        VideoItem(it, R.color.black_light)
                    }
                    // Same replacement as kind 2, into jreSection.
                    fragment.jreSection.update(items)
                }
            }
        }
    }

    /**
     * The kind tells which adapter the listener sits on: 2 is the main grid, 0 and 1 are the two
     * carousels. Every accepted tap opens ActionVideoPlayer with the item's videoId and
     * playlistId.
     */
    class ItemClickListener(
        private val kind: Int,
        private val fragment: DraneRenFragment
    ) : OnItemClickListener {
        override fun onItemClick(item: Item<*>, view: View) {
            when (kind) {
                2 -> {
                    // Headers, footers, carousels and other grid items match neither branch and
                    // are ignored.
                    when (item) {
                        is VideoHeroItem -> {
                            val action = ActionVideoPlayer(
                                videoId = item.videoEntity.videoId,
                                playlistId = item.videoEntity.playlistId
                            )
                            fragment.navigate(action)
                        }
                        is VideoItem -> {
                            val action = ActionVideoPlayer(
                                videoId = item.videoEntity.videoId,
                                playlistId = item.videoEntity.playlistId
                            )
                            fragment.navigate(action)
                        }
                    }
                }
                0, 1 -> {
                    // Carousel taps that do not land on a CarouselVideoItem are ignored.
                    if (item is CarouselVideoItem) {
                        val action = ActionVideoPlayer(
                            videoId = item.videoEntity.videoId,
                            playlistId = item.videoEntity.playlistId
                        )
                        fragment.navigate(action)
                    }
                }
            }
        }
    }

}
