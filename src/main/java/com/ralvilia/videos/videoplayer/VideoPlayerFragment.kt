/*
 * Shows a YouTube video with a list of related videos below it, and moves playback between an
 * embedded player and a Chromecast receiver. Y relies on the ChromecastPlayerController that
 * bindViews builds around the embedded player view: it passes that controller to the Cast context
 * and observes the view model's video and related-videos states, which choose the player that
 * loads a video and what the list shows. List actions reach the view model through actionRelay or
 * by writing to its streams directly. Player callbacks such as onVideoReady and onVideoEnded ask
 * the view model to load a video or move on to the next one. Fullscreen follows both device
 * orientation and the player's own fullscreen events.
 */
package com.ralvilia.videos.videoplayer

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.core.analytics.Analytics
import app.main.core.base.BaseFragment
import app.main.core.hideContent
import app.main.core.hideContentIf
import app.ui.items.DummyItem
import app.ui.items.FooterItem
import app.main.core.loadImage
import app.main.core.observe
import app.main.core.setPaddings
import app.main.core.showContent
import app.main.core.toggleContent
import app.main.core.trackScreen
import app.ui.common.ActivityViews
import app.main.core.ui.DisplayUtils
import app.main.core.ui.ViewAction
import app.ui.common.Resource as ViewState
import app.chromecast.ChromecastPlayerController
import app.main.videos.databinding.FragmentVideoPlayerBinding
import app.ui.decoration.BackgroundDecoration
import app.main.videos.isCastAvailable
import app.ui.video.VideoListItem
import app.ui.video.VideoPlayerHeaderItem
import app.videos.player.RelatedVideosModel
import app.videos.player.RotationListener
import app.main.videos.playback.VideoHeaderListener
import app.videos.player.VideoPlayerFragmentArgs
import app.support.list.sections.createSection
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.SessionManager
import com.jakewharton.rxrelay2.PublishRelay
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.ChromecastYouTubePlayerContext
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure.ChromecastConnectionListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.android.synthetic.main.fragment_video_player.media_route_button
import com.ralvilia.ufcmma.views.setOnLoadMore
import timber.log.Timber

class VideoPlayerFragment : BaseFragment<FragmentVideoPlayerBinding, VideoPlayerViewModel>(),
        ChromecastPlayerController.LocalPlayerListener, ChromecastPlayerController.CastEventListener,
        ChromecastConnectionListener {

    @Inject
    lateinit var firebaseAnalytics: Analytics

    override fun h() = Unit

    /**
     * Holds the Cast SessionManager. It is set only when Cast is available and stays null
     * otherwise, so j0 skips ending a session.
     */
    private var castSession: SessionManager? = null

    /**
     * Created in Y only when Cast is available, and released and nulled in j0 so that release runs
     * at most once per assignment.
     */
    private var chromecastContext: ChromecastYouTubePlayerContext? = null

    private lateinit var youTubePlayersManager: ChromecastPlayerController

    private lateinit var fullScreenHelper: ActivityViews

    /**
     * Created with the fragment rather than the view, so the same adapter and its sections are
     * attached again each time bindViews runs.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    private val actionRelay: PublishRelay<ViewAction> = PublishRelay.create()
    private val videoSubject = createSection(true)
    private val relatedSubject = createSection(true)

    var currentIndex = -1

    /**
     * Lazy, so context is read on first access in Y, when the fragment is already attached.
     */
    private val castLifecycle by lazy { RotationListener(this, context) }

    companion object {
        val defaultPosition = 0
    }

    /** What the rotation listener reaches this fragment through. */
    class ControllerFactory(val fragment: VideoPlayerFragment)

    override fun getLayoutId(): Int = R.layout.fragment_video_player

    /**
     * Fixed item order: a leading dummy item, the video header section, the related list section,
     * then the footer. Later updates only change the two sections, so the header always stays
     * above the related list.
     */
    init {
        adapter.add(DummyItem())
        adapter.add(videoSubject)
        adapter.add(relatedSubject)
        adapter.add(FooterItem())
    }

    private val sourceId: String by lazy { navArgs<VideoPlayerFragmentArgs>().value.videoId }
    /**
     * The value comes from the playlistId navigation argument and is passed to loadVideo as the
     * second argument.
     */
    private val sourceTitle: String by lazy { navArgs<VideoPlayerFragmentArgs>().value.playlistId }

    override fun Y(savedInstanceState: Bundle?) {
        super.Y(savedInstanceState)

        // Subscribes at most once. A second subscription would run handleAction twice for every
        // action. The Disposable goes into the view model's composite, so its lifetime is tied to
        // the view model.
        if (!actionRelay.hasObservers()) {
            val model = viewModel
            model.addToComposite(actionRelay.subscribe { model.handleAction(it) })
        }

        // Requires youTubePlayersManager to have been assigned in bindViews beforehand. The
        // property is lateinit, and reading it earlier throws.
        castLifecycle.enable()

        if (isCastAvailable()) {
            val mappedContext = requireContext()
            CastButtonFactory.setUpMediaRouteButton(mappedContext, media_route_button)
            val castContext = CastContext.getSharedInstance(requireContext())
            castSession = castContext.sessionManager
            // Passing this as the connection listener routes Cast connect and disconnect events to
            // onChromecastConnected and onChromecastDisconnected. Those two methods toggle the
            // casting UI.
            chromecastContext = ChromecastYouTubePlayerContext(castSession!!, this, youTubePlayersManager)
        }

        // On Success the thumbnail is refreshed and the video is cued at 0 seconds on the
        // Chromecast player while casting, otherwise on the local player. A null player is skipped
        // through the safe call.
        observe(viewModel.videoState) { screenState ->
            when (screenState) {
                is ViewState.Loading -> {
                    binding.progressBar.toggleContent(screenState.isLoading)
                }
                is ViewState.Error -> {
                    showSnackbar(screenState.errorMessage)
                }
                is ViewState.Success -> {
                    binding.videoThumbnail.loadImage(screenState.data.thumbnailUrl, RequestOptions.centerCropTransform(), R.drawable.bg_image_placeholder_dark)
                    val manager = youTubePlayersManager
                    val videoId = screenState.data.videoId
                    // Cue the video on whichever player is currently active
                    if (manager.isCasting) {
                        manager.chromecastPlayer?.loadVideo(videoId, 0.0f)
                    } else {
                        manager.localPlayer?.loadVideo(videoId, 0.0f)
                    }
                    binding.recyclerView.showContent()
                    binding.emptyView.hideContent()
                    videoSubject.update(listOf(VideoPlayerHeaderItem(screenState.data, VideoHeaderListener(this))))
                    // Resets the load-more flag that the list's setOnLoadMore scroll callback
                    // depends on.
                    binding.recyclerView.isLoadingMore = false
                }
                else -> {}
            }
        }

        // Success replaces the related section, while SuccessMore appends to it. In both cases the
        // now-playing and next flags come from the indices in that batch. For example,
        // playingNowIndex 2 and playingNextIndex 3 mark the third item as playing and the fourth
        // as next.
        observe(viewModel.relatedVideosState) { screenState ->
            when (screenState) {
                is ViewState.Loading -> {
                    binding.progressBar.toggleContent(screenState.isLoading)
                }
                is ViewState.Error -> {
                    showSnackbar(screenState.errorMessage)
                }
                is ViewState.Empty -> {
                    binding.recyclerView.hideContent()
                    binding.emptyView.showContent()
                }
                is ViewState.Success -> {
                    binding.recyclerView.showContent()
                    binding.emptyView.hideContent()
                    val related = screenState.data
                    relatedSubject.update(related.videos.mapIndexed { index, it ->
                        VideoListItem(it, index == related.playingNowIndex, index == related.playingNextIndex)
                    })
                    binding.recyclerView.isLoadingMore = false
                }
                is ViewState.SuccessMore -> {
                    binding.recyclerView.showContent()
                    binding.emptyView.hideContent()
                    val related = screenState.data
                    relatedSubject.addAll(related.videos.mapIndexed { index, it ->
                        VideoListItem(it, index == related.playingNowIndex, index == related.playingNextIndex)
                    })
                    binding.recyclerView.isLoadingMore = false
                }
                else -> {}
            }
        }
    }

    /**
     * Order matters here. The controller needs binding.youtubePlayer and the controls container,
     * and the final onConfigurationChanged call applies the current orientation at once, so a view
     * created in landscape starts in fullscreen.
     */
    override fun bindViews() {
        binding.container.setPaddings(0, statusBarHeight(resources), 0)
        fullScreenHelper = ActivityViews(requireActivity())
        // Registers the player view as a lifecycle observer so it follows the view lifecycle
        // rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayer)

        // The fragment is passed twice, once as LocalPlayerListener and once as CastEventListener.
        // Both sets of player callbacks below therefore land here.
        youTubePlayersManager = ChromecastPlayerController(
                this@VideoPlayerFragment,
                this@VideoPlayerFragment,
                binding.youtubePlayer,
                binding.chromeCastControlsContainer)

        binding.youtubePlayer.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerExitFullScreen() {
                binding.chromeCastFab.showContent()
                binding.container.setPaddings(0, statusBarHeight(resources), 0)
                // Leaving fullscreen forces portrait, restores the status bar padding, resets the
                // system UI flags to layout-stable only, and shows the views held by
                // fullScreenHelper again.
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                val helper = fullScreenHelper
                helper.activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                for (view in helper.views) {
                    view.showContent()
                    view.invalidate()
                }
            }

            override fun onYouTubePlayerEnterFullScreen() {
                binding.chromeCastFab.hideContent()
                binding.container.setPaddings(0, 0, 0)
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                val helper = fullScreenHelper
                // Immersive sticky mode with hidden status and navigation bars
                helper.activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                for (view in helper.views) {
                    view.hideContent()
                    view.invalidate()
                }
            }
        })

        binding.pictureInPictureIcon.setOnClickListener {
            // Picture-in-picture needs API 24 or later and the device feature. When either is
            // missing, the click does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (requireActivity().packageManager
                                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    requireActivity().enterPictureInPictureMode()
                }
            }
        }
        binding.recyclerView.apply {
            setAdapter(this@VideoPlayerFragment.adapter)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(BackgroundDecoration())
            // Scrolling near the end emits LoadMore, which the subscription in Y forwards to
            // handleAction. The resulting SuccessMore appends to the list.
            setOnLoadMore {
                actionRelay.accept(ViewAction.LoadMore)
            }
        }

        // Only VideoListItem clicks are handled. The header, dummy and footer items are ignored.
        // The view model's relatedVideosState is rebuilt from its own video list, so the playing
        // marks move to the clicked row.
        adapter.setOnItemClickListener { item, _ ->
            if (item is VideoListItem) {
                val model = viewModel
                val videoId = item.video.videoId
                model.selectedVideoId.onNext(videoId)
                // The index is looked up from the value just pushed. For a click on the video at
                // position 3, playingNow is 3 and playingNext is 4. If no video matches,
                // indexOfFirst gives -1, so playingNow is -1 and playingNext is 0.
                val index = model.videos.indexOfFirst { it.videoId == model.selectedVideoId.value }
                model.relatedVideosState.value = ViewState.Success(RelatedVideosModel(model.videos, index, index + 1))
            }
        }

        val mappedResources = requireActivity().resources
        onConfigurationChanged(mappedResources.configuration)
    }

    /**
     * Returns the cached status bar height, resolving it from the system dimension
     * (or a density based fallback) the first time it is needed.
     */
    private fun statusBarHeight(resources: Resources): Int {
        // DisplayUtils.statusBarHeight is a shared cache, and a value of zero or less means it has
        // not been resolved yet.
        var height = DisplayUtils.statusBarHeight
        if (height <= 0) {
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            height = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                // Fallback when the system dimension is missing: 24 dp from API 23, 25 dp before,
                // rounded up. At density 1.5 this gives 36 px on API 23 or later, and ceil(37.5) =
                // 38 px below.
                ceil((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 24 else 25).toDouble() *
                        resources.displayMetrics.density).toInt()
            }
            DisplayUtils.statusBarHeight = height
        }
        return height
    }

    fun setCastingVisible(isVisible: Boolean) {
        try {
            // Animates the visibility changes made below within the container.
            TransitionManager.beginDelayedTransition(binding.container)
            binding.youtubePlayer.hideContentIf(isVisible)
            binding.castOverlay.toggleContent(isVisible)
            binding.castingText.toggleContent(isVisible)
            binding.videoThumbnail.toggleContent(isVisible)
            val mappedContext = requireContext()
            // When Cast is unavailable or no session is active, session is null. The string is
            // then formatted with a null device name.
            val session = if (isCastAvailable()) {
                CastContext.getSharedInstance(requireContext())?.sessionManager?.currentCastSession
            } else {
                null
            }
            binding.castingText.text = mappedContext.getString(R.string.cast_playing_on, session?.castDevice?.friendlyName)
            binding.chromeCastControlsContainer.toggleContent(isVisible)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun j0() {
        // Disables the rotation listener, then ends the current Cast session with stop-casting set
        // to true, then releases the Chromecast context.
        super.j0()
        castLifecycle.disable()
        castSession?.endCurrentSession(true)
        chromecastContext?.release()
        chromecastContext = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape enters fullscreen, and every other orientation value exits it. The player's
        // fullscreen listener in bindViews then sets orientation, paddings and system UI.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.youtubePlayer.enterFullScreen()
        } else {
            binding.youtubePlayer.exitFullScreen()
        }
    }

    override fun t0() {
        super.t0()
        // Records the screen under the fixed name "video-player".
        firebaseAnalytics.trackScreen("video-player")
    }

    override fun onChromecastConnected(chromecastYouTubePlayerContext: ChromecastYouTubePlayerContext) {
        setCastingVisible(true)
    }

    override fun onChromecastDisconnected() {
        setCastingVisible(false)
    }

    /**
     * Both this callback and onVideoReady request the video named by the navigation arguments from
     * the view model.
     */
    override fun onNoVideoLoaded() {
        viewModel.loadVideo(sourceId, sourceTitle)
    }

    override fun onVideoReady() {
        viewModel.loadVideo(sourceId, sourceTitle)
    }

    /**
     * Local and cast playback both move on through the view model's playNextVideo when a video
     * ends.
     */
    override fun onVideoEnded() {
        viewModel.playNextVideo()
    }

    override fun onCastVideoEnded() {
        viewModel.playNextVideo()
    }

    /**
     * The picture-in-picture icon is hidden while fullscreen and shown again when fullscreen is
     * left.
     */
    override fun q0(inFullscreen: Boolean) {
        if (inFullscreen) {
            binding.youtubePlayer.enterFullScreen()
            binding.pictureInPictureIcon.hideContent()
        } else {
            binding.youtubePlayer.exitFullScreen()
            binding.pictureInPictureIcon.showContent()
        }
    }
}
