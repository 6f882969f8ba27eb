/*
 * Shows one article whose id comes from the navigation arguments: onStart pushes that id into the
 * view model's articleIdSubject, and observers of headerState, isDarkMode and relatedArticles fill
 * the bound views. Related articles sit in a carousel inside darkModeStateSubject, a section held
 * by concatAdapter. A click on a carousel item pushes that item's id, so the same screen reloads
 * with another article. The web view plays the article video through VideoEnabledChromeClient,
 * which reports load progress and fullscreen changes back to this fragment.
 */
package com.ralvilia.news.article

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment2
import app.analytics.Analytics
import app.ui.gone as hide
import app.ui.items.CarouselItem
import app.ui.items.TitleItem
import app.ui.load as loadImage
import app.ui.load as loadImageWithPlaceholder
import app.analytics.logScreenView
import app.util.observe as observeNotNull
import app.ui.visible as show
import app.ui.common.Resource
import app.ufc.core.ui.StatusBar
import app.ui.setMargins as updateMargins
import app.ui.setVisible as visibleIf
import app.ufc.core.web.VideoEnabledChromeClient
import app.common.util.formatDate
import app.news.article.ArticleFragmentArgs
import news.databinding.ArticleBindingBase as FragmentArticleBinding
import app.news.decor.HeaderItemDecorator
import app.news.items.NewsItem
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import javax.inject.Inject

/**
 * [BaseFragment2] for the article screen: the article itself, its optional video
 * and the related articles. Listens to the fullscreen and progress events of the video.
 *
 * @property concatAdapter adapter of the screen's list
 * @property relatedArticlesAdapter adapter of the related articles carousel
 * @property darkModeStateSubject section holding the related articles title and carousel
 */
class ArticleFragment :
    BaseFragment2<FragmentArticleBinding, ArticleViewModel>(), VideoEnabledChromeClient.Listener {

    /**
     * Read lazily on first access in onStart; a fragment started without arguments throws
     * IllegalStateException instead of loading anything.
     */
    private val navArgsLazy: Long by lazy {
        arguments?.let {
            ArticleFragmentArgs.fromBundle(it).articleId
        } ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    @Inject
    lateinit var firebaseAnalytics: Analytics

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Success fills the article views, Error shows a snackbar, Loading drives the swipe
        // indicator and Idle shows the no-internet view; Success itself leaves the indicator
        // alone.
        observeNotNull(viewModel.headerState) { state ->
            when (state) {
                is Resource.Success -> {
                    with(binding) {
                        noInternetView.hide()
                        darkSwitch.show()
                        shareButton.show()
                        // The listener is replaced on every Success, so sharing sends the webUrl
                        // of the last loaded article, such as a related article opened from the
                        // carousel.
                        shareButton.setOnClickListener {
                            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, state.data.webUrl)
                            }
                            startActivity(Intent.createChooser(shareIntent, null))
                        }
                        image.show()
                        content.show()

                        // loadImage and loadImageWithPlaceholder are import aliases of the same
                        // load extension, told apart by their argument lists.
                        image.loadImage(state.data.thumbnailUrl, RequestOptions(), true)
                        title.text = state.data.title
                        author.text = state.data.author
                        date.text = state.data.createdAt.formatDate("dd MMM yyyy")
                        videoImage.loadImageWithPlaceholder(
                            state.data.videoThumbnailUrl,
                            RequestOptions.centerCropTransform(),
                            R.drawable.bg_image_placeholder_light
                        )
                        // The video views show only for a non-blank videoUrl; loadUrl runs either
                        // way.
                        videoProgress.visibleIf(state.data.videoUrl.isNotBlank())
                        webview.visibleIf(state.data.videoUrl.isNotBlank())
                        webview.loadUrl(state.data.videoUrl)
                        // From Android N the paragraph flag separates paragraphs with a single
                        // line break instead of a blank line; older versions use the one-argument
                        // overload. toString drops the spans, so the text view gets plain text.
                        content.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(state.data.content, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).toString()
                        } else Html.fromHtml(state.data.content).toString()
                    }
                }

                is Resource.Error -> showSnackbar(state.errorMessage)

                is Resource.Loading -> binding.swipeRefreshLayout.isRefreshing = state.isLoading

                is Resource.Idle -> binding.noInternetView.show()

                // Empty and SuccessMore are list states; an article never takes them.
                else -> Unit
            }
        }

        // Both branches swap black and white for the background, text and switch colors and for
        // the related-articles title; the header color feeds the itemCount check in the
        // relatedArticles observer.
        observeNotNull(viewModel.isDarkMode) { isDarkMode ->
            binding.darkSwitch.isChecked = isDarkMode
            if (isDarkMode) {
                darkModeStateSubject.setHeader(TitleItem(R.string.related_articles_title, android.R.color.white))

                binding.container.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                binding.content.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.white
                    )
                )
                binding.darkSwitch.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.white
                    )
                )

            } else {
                darkModeStateSubject.setHeader(TitleItem(R.string.related_articles_title, android.R.color.black))

                binding.container.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.white
                    )
                )
                binding.content.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
                binding.darkSwitch.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
            }
        }

        observeNotNull(viewModel.relatedArticles) { articles ->
            val relatedArticles = CarouselItem(
                Section(), relatedArticlesAdapter,
                HeaderItemDecorator(),
            )

            val items = articles.map {
                NewsItem(
                    newsEntity = it,
                    isForCarousel = true
                )
            }

            // Only add the carousel while the section does not hold its title and carousel yet
            val isCarousel = darkModeStateSubject.itemCount == 2
            // While the section reports exactly two items, its carousel shows this list in place.
            // With any other count, a new carousel built from this list replaces the section's groups.
            if (!isCarousel) {
                // The new carousel is filled before it enters the section, so it appears
                // populated. With no carousel in the section the count is not 2 and this branch
                // runs; the code expects header plus carousel to give 2, after which later lists
                // update group 1 in place.
                relatedArticles.section.update(items)
                darkModeStateSubject.update(listOf(relatedArticles))
            } else (darkModeStateSubject.getGroup(1) as CarouselItem).section.update(items)
        }
    }

    override fun getLayoutId(): Int  = R.layout.fragment_article

    /**
     * Adapter of the screen's list
     */
    private val concatAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Adapter of the related articles carousel
     */
    private val relatedArticlesAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Section with the related articles title and carousel, hidden while empty
     */
    private val darkModeStateSubject =
        Section().apply {
            // A section without children hides its header too, so the related title appears only
            // once a carousel is added.
            setHideWhenEmpty(true)
            // Runs during construction, so concatAdapter must stay declared above this property;
            // properties initialize in declaration order and it would still be null otherwise.
            concatAdapter.add(this)
        }

    override fun bindViews() {
        // The switch only writes the preference; colors change in the isDarkMode observer, not
        // here. The subscription lives in the view model's composite.
        binding.darkSwitch.setOnCheckedChangeListener { _, isChecked ->
            val model = viewModel
            model.addToComposite(
                model.darkModeUseCase.repository.setDarkMode(isChecked).subscribe()
            )
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Move the toolbar below the status bar,
        // whose height is computed once and cached
        val toolbar = binding.toolbar
        // StatusBar.height lives outside this fragment; 0 or less means not computed yet. The
        // system status_bar_height dimension is used when found, else 24 dp from Android M on and
        // 25 dp before, scaled by density and rounded up: 25 × 1.5 = 37.5 gives 38 px.
        var height = StatusBar.height
        if (height <= 0) {
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            height = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                val defaultStatusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 24 else 25
                Math.ceil(defaultStatusBarHeight.toDouble() * resources.displayMetrics.density).toInt()
            }
            StatusBar.height = height
        }

        toolbar.updateMargins(0, height, 0)

        // Pull to refresh is off; the Loading state still sets isRefreshing, so the indicator
        // appears only while the article loads.
        binding.swipeRefreshLayout.isEnabled = false

        with(binding.webview)
        {
            // The client gets the non-video and video containers plus the web view, and calls this
            // fragment's onProgressChanged and onFullscreenChanged through its listener.
            this.webChromeClient =
                VideoEnabledChromeClient(
                    binding.nonVideoView,
                    binding.videoView,
                    binding.webview
                ).also { it.listener = this@ArticleFragment }

            // Mixed-content compatibility mode lets some HTTP subresources load inside HTTPS
            // pages.
            with(settings) {
                javaScriptEnabled = true
                pluginState = WebSettings.PluginState.ON
                allowFileAccess = false
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        // Main screen recyclerview handler
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context)
            adapter = concatAdapter
        }

        // A click scrolls to the top and pushes the item's id; switchMapSingle in the view model
        // drops any pending article request. Items other than NewsItem are ignored.
        relatedArticlesAdapter.setOnItemClickListener { item, _ ->
            binding.scrollView.smoothScrollTo(0, 0)
            when (item) {
                is NewsItem -> viewModel.articleIdSubject.onNext(item.newsEntity.id)
            }
        }
    }

    /**
     * Hides the video placeholder once the page has fully loaded.
     */
    override fun onProgressChanged(progress: Int) {
        // Only a complete load hides the placeholder image, play icon, its background and the
        // video progress bar.
        if (progress == 100) {
            binding.playIcon.hide()
            binding.playIconBackground.hide()
            binding.videoImage.hide()
            binding.videoProgress.hide()
        }
    }

    /**
     * Switches to immersive landscape while the video is in full screen,
     * back to portrait otherwise.
     */
    override fun onFullscreenChanged(state: Boolean) {
        // Fullscreen hides status and navigation bars in sticky immersive mode and forces
        // landscape; leaving it shows the bars and forces portrait.
        if (state) {
            requireActivity().window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requireActivity().window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_VISIBLE
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume, so returning to the screen counts as another view.
        firebaseAnalytics.logScreenView("article")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning reloads the article; after a carousel click this
        // brings back the argument's article, since the clicked id is not kept.
        viewModel.articleIdSubject.onNext(navArgsLazy)
    }
}
