/*
 * Shows a video hub as one two-column Groupie list of stacked sections: a featured group, two
 * horizontal carousels and three headed sections. All items and sections are built as fields and
 * placed in a fixed order at construction. bindViews wires the refresh gesture, the grid layout,
 * click handling and the header buttons. onActivityCreated routes refresh actions to the view
 * model and observes its LiveData: state switches between the empty, no-connection and list views
 * and fills the featured group, and each video stream fills one section.
 */
package com.ralvilia.main.videos

import android.os.Bundle
import app.common.model.VideoEntity
import app.binding.DecoratedListBinding
import app.decoration.SectionDecoration
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.gone as hide
import app.ui.items.CarouselHeaderItem
import app.ui.items.CarouselItem
import app.ui.items.DummyItem
import app.ui.items.FooterItem
import app.ui.items.SectionFooterItem
import app.ui.items.SectionHeaderItem
import app.navigation.FeatureNavigator
import app.ui.visible as show
import app.ui.common.Resource
import app.ui.common.ViewState
import app.ui.video.CarouselVideoItem
import app.ui.video.VideoHeaderGroup
import app.ui.video.VideoHeroItem
import app.ui.video.VideoItem
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import javax.inject.Inject

class VideosFragment :
  BaseFragment2<DecoratedListBinding, VideosViewModel>() {

  @Inject lateinit var firebaseAnalytics: Analytics
  @Inject lateinit var featureNavigator: FeatureNavigator

  /**
   * Carries refresh requests from the swipe gesture to viewModel.handleAction; the relay never
   * terminates, so one subscription serves the fragment's whole life.
   */
  val actionStream = PublishRelay.create<ViewState>()

  /**
   * Two spans let the adapter's spanSizeLookup decide per item whether it takes one column or
   * both.
   */
  val mainAdapter = GroupAdapter<GroupieViewHolder>()
    .apply {
      spanCount = 2
    }

  /**
   * Carousel items sit in their own adapters, so their clicks reach these adapters' listeners, not
   * mainAdapter's.
   */
  private val bellatorAdapter = GroupAdapter<GroupieViewHolder>()
  /**
   * Hidden while empty, so no section header or background shows before its videos arrive.
   */
  private val bellatorSection = Section().apply { setHideWhenEmpty(true) }
  private val oneAdapter = GroupAdapter<GroupieViewHolder>()
  private val oneSection = Section().apply { setHideWhenEmpty(true) }
  
  private val latestHeader = SectionHeaderItem(
    titleRes = R.string.video_hub_latest_videos_title,
    titleTextColorRes = android.R.color.white,
    buttonTextRes = R.string.video_hub_view_more_button_text,
    buttonTextColorRes = android.R.color.white,
    backgroundColorRes = android.R.color.black,
    backgroundRes = R.drawable.bg_top_corners_black
  )
  /**
   * Filled from the Success branch of the state observer: the first video as a hero, the rest as
   * plain items.
   */
  private val featuredSection = VideoHeaderGroup()
  private val latestSection = Section()
    .apply {
      setHeader(latestHeader)
      setFooter(
        SectionFooterItem(
          backgroundRes = R.drawable.bg_bottom_corners_black
        )
      )
      setHideWhenEmpty(true)
    }
  
  private val jreHeader = SectionHeaderItem(
    titleRes = R.string.video_hub_jre_videos_title,
    titleTextColorRes = android.R.color.white,
    buttonTextRes = R.string.video_hub_view_more_button_text,
    buttonTextColorRes = android.R.color.white,
    backgroundColorRes = android.R.color.black,
    backgroundRes = R.drawable.bg_top_corners_black
  )
  private val jreSection = Section()
    .apply {
      setHeader(jreHeader)
      setFooter(
        SectionFooterItem(
          backgroundRes = R.drawable.bg_bottom_corners_black
        )
      )
      setHideWhenEmpty(true)
    }
  
  private val espnHeader = SectionHeaderItem(
    titleRes = R.string.video_hub_espn_videos_title,
    titleTextColorRes = android.R.color.white,
    buttonTextRes = R.string.video_hub_view_more_button_text,
    buttonTextColorRes = android.R.color.white,
    backgroundColorRes = android.R.color.black,
    backgroundRes = R.drawable.bg_top_corners_black
  )
  private val espnSection = Section()
    .apply {
      setHeader(espnHeader)
      setFooter(
        SectionFooterItem(
          backgroundRes = R.drawable.bg_bottom_corners_black
        )
      )
      setHideWhenEmpty(true)
    }

  /**
   * Property initializers run in textual order, so this block must stay below the section fields
   * it adds; the add order here is the on-screen order, top to bottom.
   */
  init {
    mainAdapter.add(DummyItem())
    mainAdapter.add(featuredSection)
    mainAdapter.add(bellatorSection)
    mainAdapter.add(espnSection)
    mainAdapter.add(oneSection)
    mainAdapter.add(jreSection)
    mainAdapter.add(latestSection)
    mainAdapter.add(FooterItem())
  }

  override fun getLayoutId() = R.layout.fragment_videos

  override fun bindViews() {
    (requireActivity() as MainActivity).hideFab()

    with(binding) {
      refreshLayout.setOnRefreshListener {
        // A swipe sends Shown, which the view model treats as a reload request.
        actionStream.accept(ViewState.Shown)
      }

      with(recyclerView) {
        // The span lookup comes from the adapter, so full-width items such as headers span both
        // columns.
        layoutManager = androidx.recyclerview.widget.GridLayoutManager(
          context,
          mainAdapter.spanCount
        )
          .apply { spanSizeLookup = mainAdapter.spanSizeLookup }
        adapter = mainAdapter

        addItemDecoration(SectionDecoration())
      }
    }

    // Only CarouselVideoItem opens a video here; any other item type is ignored.
    bellatorAdapter.setOnItemClickListener { item, _ ->
      when (item) {
        is CarouselVideoItem -> {
          featureNavigator.openVideo(item.videoEntity.videoId)
        }
        else -> { }
      }
    }

    oneAdapter.setOnItemClickListener { item, _ ->
      when (item) {
        is CarouselVideoItem -> {
          featureNavigator.openVideo(item.videoEntity.videoId)
        }
        else -> { }
      }
    }

    // Handles taps on the featured hero and on list items in the headed sections.
    mainAdapter.setOnItemClickListener { item, _ ->
      when (item) {
        is VideoHeroItem -> featureNavigator.openVideo(item.videoEntity.videoId)
        is VideoItem -> featureNavigator.openVideo(item.videoEntity.videoId)
        else -> { }
      }
    }

    // Each "view more" button opens a fixed playlist by its id.
    latestHeader.onButtonClick = {
      featureNavigator.openPlaylist("UUvgfXK4nTYKudb0rFR6noLA")
    }

    jreHeader.onButtonClick = {
      featureNavigator.openPlaylist("PLk1Sqn_f33KuQyLE4RjEOdJ_-0epbcBb4")
    }

    espnHeader.onButtonClick = {
      featureNavigator.openPlaylist("UUO4AcsPKEkIqDmbeiZLfd1A")
    }
  }

  override fun onResume() {
    super.onResume()

    // Logged on every resume, including returns from other screens.
    firebaseAnalytics.trackScreen("video-hub")
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The relay is a field that outlives the view; without this check a recreated view would add a
    // second subscription, and every swipe would call handleAction twice.
    if (!actionStream.hasObservers()) {
      // The subscription is held by the view model, not the view, so it survives view recreation.
      viewModel.add(actionStream.subscribe { viewModel.handleAction(it) })
    }

    // Bound to the view lifecycle, so updates stop when the view is destroyed and start fresh on
    // the next view.
    viewModel.state.observe(viewLifecycleOwner) { resource ->
      when (resource) {
        is Resource.Error -> showSnackbar(resource.errorMessage)
        is Resource.Loading -> binding.refreshLayout.isRefreshing = resource.isLoading
        is Resource.Idle -> with(binding) {
          noInternetView.setTextColor(android.R.color.black)
          emptyView.hide()
          noInternetView.show()
          recyclerView.hide()
        }
        is Resource.Empty -> with(binding) {
          emptyView.setTextColor(android.R.color.black)
          noInternetView.hide()
          emptyView.show()
          recyclerView.hide()
        }
        is Resource.Success<*> -> with(binding) {
          noInternetView.hide()
          emptyView.hide()
          recyclerView.show()

          (resource.data as Iterable<VideoEntity>)
            .mapIndexed { index, videoEntity ->
              when (index) {
                0 -> VideoHeroItem(videoEntity)
                else -> VideoItem(videoEntity)
              }
            }
            .also(featuredSection::update)
        }
        else -> {}
      }
    }

    // featuredVideos fills the latest section, highlightVideos the JRE section and trainingVideos
    // the ESPN section, each item on the black_light background.
    viewModel.featuredVideos.observe(viewLifecycleOwner) { videos ->
      videos.map { video ->
        VideoItem(video, R.color.black_light)
      }
        .also(latestSection::update)
    }

    viewModel.highlightVideos.observe(viewLifecycleOwner) { videos ->
      videos.map { video ->
        VideoItem(video, R.color.black_light)
      }
        .also(jreSection::update)
    }

    viewModel.trainingVideos.observe(viewLifecycleOwner) { videos ->
      videos.map { video ->
        VideoItem(video, R.color.black_light)
      }
        .also(espnSection::update)
    }

    viewModel.fightVideos.observe(viewLifecycleOwner) { videos ->
      with(bellatorSection) {
        // A new carousel, header and footer are built on every emission, but they are used only if
        // the check below passes.
        CarouselItem(Section(), bellatorAdapter, SectionDecoration()).also { carousel ->
          val header = CarouselHeaderItem(R.string.video_hub_bellator_videos_title)

          // The index is passed with each video, giving every carousel item its position.
          val items = videos.mapIndexed { index, videoEntity ->
            CarouselVideoItem(videoEntity, index)
          }

          val footer = SectionFooterItem(
            backgroundRes = R.drawable.bg_bottom_corners_black
          )

          // Fill only while the section lacks its header, carousel and footer
          if (itemCount != 3) {
            // After this fill the section counts header, carousel and footer as three items, so
            // later emissions are skipped and the carousel keeps its first list, even an empty
            // one.
            carousel.section.update(items)
            setHeader(header)
            update(listOf(carousel))
            setFooter(footer)
          }
        }
      }
    }

    viewModel.interviewVideos.observe(viewLifecycleOwner) { videos ->
      with(oneSection) {
        // Same flow as the Bellator carousel, using interviewVideos, oneAdapter and oneSection.
        CarouselItem(Section(), oneAdapter, SectionDecoration()).also { carousel ->
          val header = CarouselHeaderItem(R.string.video_hub_one_videos_title)

          val items = videos.mapIndexed { index, videoEntity ->
            CarouselVideoItem(videoEntity, index)
          }

          val footer = SectionFooterItem(
            backgroundRes = R.drawable.bg_bottom_corners_black
          )

          // Fill only while the section lacks its header, carousel and footer
          if (itemCount != 3) {
            // As above, the first emission sets the contents for good; later lists are built and
            // then discarded.
            carousel.section.update(items)
            setHeader(header)
            update(listOf(carousel))
            setFooter(footer)
          }
        }
      }
    }
  }
}
