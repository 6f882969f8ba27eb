/*
 * Builds the home screen as one grouped RecyclerView list. The initializer adds a fixed order of
 * Groupie sections to a single adapter, and each state stream from HomeViewModel later fills or
 * replaces the contents of one section. onActivityCreated routes user actions into the view model
 * through a relay and registers the observers. bindViews attaches a two-column grid, click routing
 * and header button callbacks. A pull-to-refresh only emits HomeAction.Refresh; the view model
 * answers by pushing new state, which the observers turn back into section updates.
 */
package com.ralvilia.main.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import javax.inject.Inject
import app.binding.ImageListBinding
import app.common.model.PromoState
import app.common.model.RatingPromoState
import app.decoration.ListItemDecoration
import app.fight.items.EventItem
import app.fight.items2.LastFightCardItem
import app.fight.items3.HaveYourSayFirstPromoItem
import app.fight.items3.HaveYourSayPromoItem
import app.fight.items3.YourRatingPromoItem
import app.navigation.FeatureNavigator
import app.news.items.NewsItem
import app.analytics.Analytics
import app.ui.base.BaseFragment2
import app.ui.common.HomeAction
import app.ui.common.Resource as ViewState
import app.ui.header.FavouriteFighterHeaderItem
import app.ui.header.FeaturedFighterItem
import app.ui.header.GalleryItem
import app.ui.header.HomeNewsHeroItem
import app.ui.header.HomeNewsItem
import app.ui.items.ButtonItem
import app.ui.items.CarouselHeaderItem
import app.ui.items.CarouselItem
import app.ui.items.HomeHeaderItem
import app.ui.items.HomeSpacerItem
import app.ui.items.LogoItem
import app.ui.items.SectionFooterItem
import app.ui.items.SectionHeaderItem
import app.ui.items.TitleItem
import app.ui.prediction.items.PredictionCorrectIncorrectPromoItem
import app.ui.prediction.items.PromoBannerItem
import app.ui.prediction.items.PredictionPostPromoItem
import app.ui.video.VideoItem
import app.ui.gone
import app.analytics.logScreenView as log
import app.util.observe
import app.ui.visible

/**
 * Screen-level fragment: sections and adapter are instance fields, so they live as long as the
 * fragment object, not just its view.
 */
class HomeFragment : BaseFragment2<ImageListBinding,
        HomeViewModel>() {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * A PublishRelay does not replay, so a Refresh emitted before the subscription in
     * onActivityCreated exists is dropped.
     */
    private val actionRelay =
        PublishRelay.create<HomeAction>()

    /**
     * The span count of 2 is read in bindViews to build the GridLayoutManager, and the adapter's
     * spanSizeLookup lets each item decide how many of the 2 columns it takes.
     */
    private val adapter =
        GroupAdapter<GroupieViewHolder>().apply {
            spanCount = 2
        }

    private val heroSection =
        Section().apply {
            add(HomeHeaderItem())
        }

    private val liveEventSection =
        Section().apply {
            setHeader(
                TitleItem(
                    R.string.home_live_event_title
                )
            )
            setHideWhenEmpty(true)
        }

    /**
     * Has no header and no hide-when-empty flag; it receives the list built from the Success
     * state.
     */
    private val liveEventItems =
        Section()

    private val upcomingEventSection =
        Section().apply {
            setHeader(
                TitleItem(
                    R.string.home_upcoming_event_title
                )
            )
            setHideWhenEmpty(true)
        }

    /**
     * Kept as a field rather than built inline so bindViews can attach its button callback after
     * the view exists.
     */
    private val latestVideosHeader =
        SectionHeaderItem(
            R.string.home_latest_videos_title,
            android.R.color.black,
            R.string.home_videos_button_text,
            android.R.color.black,
            android.R.color.white
        )

    private val videosSection =
        Section().apply {
            setHideWhenEmpty(true)
            setHeader(latestVideosHeader)
            setFooter(
                SectionFooterItem()
            )
        }

    private val latestNewsHeader =
        SectionHeaderItem(
            R.string.home_latest_news_title,
            android.R.color.black,
            R.string.home_news_button_text,
            android.R.color.black,
            android.R.color.white
        )

    private val newsSection =
        Section().apply {
            setHideWhenEmpty(true)
            setHeader(latestNewsHeader)
            setFooter(
                SectionFooterItem()
            )
        }

    private val fighterSection =
        Section().apply {
            setFooter(
                SectionFooterItem()
            )
            setHideWhenEmpty(true)
        }

    private val videosShortcutSection =
        Section().apply {
            setFooter(
                SectionFooterItem()
            )
            setHideWhenEmpty(true)
        }

    /**
     * Filled from fighterDrareVexState with LastFightCardItem rows.
     */
    private val drareVexSection =
        Section().apply {
            setFooter(
                SectionFooterItem()
            )
            setHideWhenEmpty(true)
        }

    private val promoSection =
        Section().apply {
            setHideWhenEmpty(true)
        }

    private val promoFooterSection =
        Section().apply {
            setHideWhenEmpty(true)
        }

    /**
     * A separate adapter handed to the gallery carousel; taps inside the carousel reach this
     * adapter's listener, not the main one.
     */
    private val galleryClicks =
        GroupAdapter<GroupieViewHolder>()

    private val galleriesSection =
        Section().apply {
            setHideWhenEmpty(true)
        }

    /**
     * Same role as galleryClicks, for the champions carousel.
     */
    private val championsClicks =
        GroupAdapter<GroupieViewHolder>()

    private val championsSection =
        Section().apply {
            setHideWhenEmpty(true)
        }

    override fun getLayoutId() =
        R.layout.fragment_home

    /**
     * The add order here is the on-screen order. Because it runs once per fragment instance,
     * recreating the view does not add the sections twice, and sections marked hide-when-empty
     * take no rows until an observer fills them.
     */
    init {
        adapter.add(
            HomeSpacerItem()
        )

        adapter.add(
            heroSection
        )

        adapter.add(
            liveEventSection
        )

        adapter.add(
            liveEventItems
        )

        adapter.add(
            upcomingEventSection
        )

        adapter.add(promoSection)

        adapter.add(promoFooterSection)

        adapter.add(videosSection)

        adapter.add(videosShortcutSection)

        adapter.add(
            galleriesSection
        )

        adapter.add(fighterSection)

        adapter.add(championsSection)

        adapter.add(
            drareVexSection
        )

        adapter.add(newsSection)

        adapter.add(LogoItem())
    }

    override fun onActivityCreated(
        savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(
            savedInstanceState
        )

        // The relay keeps its subscribers, so without this check a second call on the same
        // instance would subscribe again and each Refresh would reach handleAction twice.
        if (!actionRelay.hasObservers()) {
            with(viewModel) {
                addToComposite(
                    actionRelay.subscribe {
                        handleAction(it)
                    }
                )
            }
        }

        // Loading only drives the refresh spinner; Idle, Empty and Success each show exactly one
        // of noInternetView, emptyView and recyclerView; any other state is ignored.
        observe(viewModel.state) {
            when (it) {
                is ViewState.Loading ->
                    binding.refreshLayout.isRefreshing = it.isLoading

                is ViewState.Error ->
                    showSnackbar(it.errorMessage)

                is ViewState.Idle -> {
                    binding.emptyView.gone()

                    binding.noInternetView.visible()

                    binding.recyclerView.gone()
                }

                is ViewState.Empty -> {
                    binding.noInternetView.gone()

                    binding.emptyView.visible()

                    binding.recyclerView.gone()
                }

                is ViewState.Success -> {
                    binding.noInternetView.gone()

                    binding.emptyView.gone()

                    binding.recyclerView.visible()

                    // The first entity becomes the large hero card and the rest become normal
                    // cards: three entities give hero, item, item. An empty list clears the
                    // section.
                    liveEventItems.update(
                        it.data.mapIndexed { index, entity ->
                            if (index == 0) {
                                HomeNewsHeroItem(
                                    newsEntity = entity
                                )
                            } else {
                                HomeNewsItem(
                                    newsEntity = entity
                                )
                            }
                        }
                    )
                }
                else -> {}
            }
        }

        // Each emission replaces the single EventItem while the section keeps its title header;
        // the primary feature goes to the upcoming section, the secondary to the live section.
        observe(viewModel.primaryFeatureState) {
            upcomingEventSection.update(
                listOf(EventItem(it))
            )
        }

        observe(viewModel.secondaryFeatureState) {
            liveEventSection.update(
                listOf(EventItem(it))
            )
        }

        observe(viewModel.playlistItems) { videos ->
            videosSection.update(videos.map { entity ->
                VideoItem(
                    videoEntity = entity,
                    textColor = android.R.color.white,
                    backgroundColor = android.R.color.black
                )
            })
        }

        observe(viewModel.newsItems) { items ->
            newsSection.update(items.map { entity ->
                NewsItem(
                    entity,
                    android.R.color.white,
                    android.R.color.black
                )
            })
        }

        // A fresh inner Section and carousel are built on every emission, but they are only
        // installed by the guard below.
        observe(viewModel.galleryItems) { items ->
            val latestGalleries =
                Section()

            val carousel =
                CarouselItem(
                    latestGalleries,
                    galleryClicks,
                    ListItemDecoration()
                )

            val header =
                CarouselHeaderItem(
                    title = R.string.home_latest_galleries_title,
                    titleColor = android.R.color.black,
                    backgroundColor = android.R.color.white
                )

            val galleries =
                items.mapNotNull {
                    // Galleries with no photos are dropped by returning null to mapNotNull.
                    if (!it.photos.isEmpty()) GalleryItem(it) else null
                }

            val footer =
                SectionFooterItem()

            with(galleriesSection) {
                // Filled only once: header, carousel and footer
                if (itemCount != 3) {
                    latestGalleries.update(galleries)

                    setHeader(header)

                    update(listOf(carousel))

                    setFooter(footer)
                }
            }
        }

        // The pair carries the fighter first and its news second. The header is set before the
        // rows, and a button row is always appended. The section therefore never stays empty after
        // the first emission, even with no news.
        observe(viewModel.fighterNewsState) {
            val fighter =
                it.first

            val header =
                FavouriteFighterHeaderItem(
                    it.first,
                    R.string.news_title
                )

            val items =
                it.second.map {
                    NewsItem(
                        it,
                        android.R.color.white,
                        android.R.color.black
                    )
                }.toMutableList<Group>()

            // The button captures fighter.id from this emission, so a later emission builds a new
            // button with the new id.
            items.add(
                ButtonItem(
                    stringRes =
                    R.string.home_favourite_fighter_page_button,
                    onButtonClick = {
                        featureNavigator.openFighter(fighter.id)
                    },
                    showArrow = true
                )
            )

            fighterSection.setHeader(
                header
            )

            fighterSection.update(
                items
            )
        }

        // Same pattern as the news block; each LastFightCardItem also gets the fighter id next to
        // its fight.
        observe(viewModel.fighterDrareVexState) {
            val fighter =
                it.first

            val header =
                FavouriteFighterHeaderItem(
                    fighter,
                    R.string.fighter_profile_last_fights_tab
                )

            val items =
                it.second.map {
                    LastFightCardItem(
                        fighter.id,
                        it
                    )
                }.toMutableList<Group>()

            items.add(
                ButtonItem(
                    stringRes =
                    R.string.home_favourite_fighter_page_button,
                    onButtonClick = {
                        featureNavigator.openFighter(fighter.id)
                    },
                    showArrow = true
                )
            )

            drareVexSection.setHeader(
                header
            )

            drareVexSection.update(
                items
            )
        }

        // Same pattern again, with video rows and the fighter's page button last.
        observe(viewModel.videosState) {
            val fighter =
                it.first

            val header =
                FavouriteFighterHeaderItem(
                    it.first,
                    R.string.videos_shortcut_short
                )

            val items =
                it.second.map {
                    VideoItem(
                        it,
                        android.R.color.white,
                        android.R.color.black
                    )
                }.toMutableList<Group>()

            items.add(
                ButtonItem(
                    stringRes =
                    R.string.home_favourite_fighter_page_button,
                    onButtonClick = {
                        featureNavigator.openFighter(fighter.id)
                    },
                    showArrow = true
                )
            )

            videosShortcutSection.setHeader(
                header
            )

            videosShortcutSection.update(
                items
            )
        }

        // Builds the champions carousel; every entity becomes a FeaturedFighterItem.
        observe(viewModel.eventItems) { items ->
            val champions =
                Section()

            val carousel =
                CarouselItem(
                    champions,
                    championsClicks,
                    ListItemDecoration()
                )

            val title =
                TitleItem(
                    R.string.home_champions_title
                )

            val fighters =
                items.map { fighterEntity ->
                    FeaturedFighterItem(athleteEntity = fighterEntity)
                }

            with(championsSection) {
                // Filled only once: title and carousel
                if (itemCount != 2) {
                    champions.update(fighters)

                    setHeader(title)

                    update(listOf(carousel))
                }
            }
        }

        // Each state maps to exactly one item. NoPromo yields a spacer, so the section stays
        // non-empty and keeps its slot in the list rather than being hidden.
        observe(viewModel.liveEventState) {
            promoSection.update(listOf(
                when (it) {
                    // The when is used as an expression, so it must cover every PromoState case.
                    // Correct and incorrect predictions share one item type, told apart by the
                    // boolean.
                    PromoState.NoPromo ->
                        HomeSpacerItem()

                    is PromoState.PredictFightPromo ->
                        PromoBannerItem(
                            it.prediction
                        ) { eventId, fightId -> featureNavigator.openPredictor(eventId, fightId) }

                    is PromoState.PostPredictionPromo ->
                        PredictionPostPromoItem(
                            it.prediction
                        ) { eventId, fightId -> featureNavigator.openPredictions(eventId, fightId) }

                    is PromoState.PredictionCorrectPromo ->
                        PredictionCorrectIncorrectPromoItem(
                            true,
                            it.prediction
                        ) { eventId, fightId -> featureNavigator.openPredictions(eventId, fightId) }

                    is PromoState.PredictionIncorrectPromo ->
                        PredictionCorrectIncorrectPromoItem(
                            false,
                            it.prediction
                        ) { eventId, fightId -> featureNavigator.openPredictions(eventId, fightId) }
                })
            )
        }

        // Works like the prediction promo: one item per state, with a spacer for Empty. The
        // eventId read in these click handlers is forced non-null with !!, so tapping an item
        // whose eventId is null throws.
        observe(viewModel.championsState) {
            promoFooterSection.update(listOf(
                when (it) {
                    RatingPromoState.Empty ->
                        HomeSpacerItem()

                    is RatingPromoState.HaveYourSayFirst ->
                        HaveYourSayFirstPromoItem(
                            it.fight
                        ) { featureNavigator.openRenbeFen(it.fightId, it.eventId!!) }

                    is RatingPromoState.HaveYourSayPromo ->
                        HaveYourSayPromoItem(
                            it.fight,
                            it.ratingsEntity,
                            true
                        ) { featureNavigator.openRenbeFen(it.fightId, it.eventId!!) }

                    is RatingPromoState.YourRatingPromo ->
                        YourRatingPromoItem(
                            it.fight,
                            it.ratingsEntity,
                            it.myRating
                        ) { featureNavigator.openRatings(it.fightId, it.eventId!!) }

                    is RatingPromoState.PostRatingPromo ->
                        HaveYourSayPromoItem(
                            it.fight,
                            it.ratingsEntity,
                            false
                        ) { featureNavigator.openRenbeFen(it.fightId, it.eventId!!) }
                })
            )
        }
    }

    /**
     * Runs against the current binding; callbacks set here replace any set on an earlier view.
     */
    override fun bindViews() {
        binding.refreshLayout.run {
            // The refresh spinner appears 200 pixels from the top and travels to 400, without
            // scaling, likely to clear the header area.
            setProgressViewOffset(false, 200, 400)
            setOnRefreshListener {
                actionRelay.accept(HomeAction.Refresh)
            }
        }

        binding.recyclerView.run {
            val manager =
                GridLayoutManager(
                    context,
                    this@HomeFragment.adapter.spanCount
                )

            // Without the adapter's lookup, every item would take a single column of the two.
            manager.spanSizeLookup =
                this@HomeFragment.adapter.spanSizeLookup

            layoutManager =
                manager

            adapter =
                this@HomeFragment.adapter

            addItemDecoration(
                ListItemDecoration()
            )
        }

        // Only gallery items navigate; any other item in the carousel adapter is ignored by the
        // type check.
        galleryClicks.setOnItemClickListener { item, _ ->
            if (item is GalleryItem) {
                featureNavigator.openGallery(item.model.id)
            }
        }

        championsClicks.setOnItemClickListener { item, _ ->
            if (item is FeaturedFighterItem) {
                featureNavigator.openFighter(item.athleteEntity.id)
            }
        }

        // Routes taps by item type; the when has no else branch, so items of other types (headers,
        // buttons, promos) do nothing here.
        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is VideoItem ->
                    featureNavigator.openVideo(item.videoEntity.videoId)

                is HomeNewsHeroItem, is HomeNewsItem, is NewsItem ->
                    featureNavigator.openNewsArticle(item.id)

                is EventItem ->
                    featureNavigator.openEvent(item.event.competition, item.event.id)
            }
        }

        // The header objects are fields, so assigning onButtonClick each time bindViews runs
        // replaces the previous lambda instead of stacking them.
        with(latestNewsHeader) {
            onButtonClick = {
                featureNavigator.openNewsList()
            }
        }

        // Opens the video screen by class name through an intent from the navigator. Setting the
        // package to this app's own package name keeps the intent from resolving to another app.
        with(latestVideosHeader) {
            onButtonClick = {
                val navigator =
                    featureNavigator

                val intent =
                    navigator.createIntent("com.ralvilia.videos.VideoActivity", null)

                val context =
                    navigator.context

                // Keep the intent inside this app
                context.startActivity(intent.setPackage(context.packageName))
            }
        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Logs the "home" screen view on every resume, not only the first. The FAB is hidden only when
     * the host is MainActivity; the safe cast skips other hosts.
     */
    override fun onResume() {
        super.onResume()

        firebaseAnalytics.log(
            "home"
        )

        (requireActivity() as? MainActivity)
            ?.hideFab()
    }

    /**
     * Empty override of the base-class hook.
     */
    override fun onStarted() {
    }
}
