/*
 * Drives VideoActivity against the local content server in four situations: the hub with no link,
 * a playlist link, a video link, and the failure and empty cases. Each test starts the server on
 * stubs/data or on a temporary folder filled by playlistData. It then opens the activity with an
 * ACTION_VIEW intent and reads the nav host's current fragment and that fragment's recycler rows.
 * Answers arrive on other threads, so assertions follow idleUntil waits. The After hook waits for
 * outstanding io work, clears the content URL and stops any server, so no request or URL leaks
 * into the next test.
 */
package com.ralvilia.videos

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.idleUntilSettled
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import com.ralvilia.videos.draneren.DraneRenFragment
import com.ralvilia.videos.videolist.VideoListFragment
import com.ralvilia.videos.videoplayer.VideoPlayerFragment
import local.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The video screens: the hub, a playlist and the player, reached as the app reaches VideoActivity. */
@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Stays null in the test that points the app at an unreachable host; stopServing then only
     * clears the URL.
     */
    private var server: ContentServer? = null

    /**
     * Set by every open; kept so the video test can apply a configuration change to the running
     * activity.
     */
    private lateinit var controller: ActivityController<VideoActivity>

    @After
    fun stopServer() = stopServing(server)

    /** Starts VideoActivity with the link the app builds (none for the hub). */
    private fun open(link: String? = null): VideoActivity {
        val intent = Intent(Intent.ACTION_VIEW).setClassName("com.ralvilia.ufcmma", VideoActivity::class.java.name)
        // The hub gets no data, while a playlist or video link is parsed into the intent's data as
        // the app's links are.
        if (link != null) intent.data = Uri.parse(link)
        controller = Robolectric.buildActivity(VideoActivity::class.java, intent).setup()
        // One idle runs the fragment transactions. Content from the server arrives later and is
        // waited for by the callers.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun shown(activity: VideoActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.videosNavigationFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /**
     * Every screen tested here keeps its list under the recyclerView id; the !! fails early when
     * no fragment is shown.
     */
    private fun list(fragment: Fragment?): RecyclerView = fragment!!.requireView().findViewById(R.id.recyclerView)

    /** The list's rows with their title (or section header title). */
    private fun rows(list: RecyclerView): List<Pair<View, String>> = list.rows().mapNotNull { row ->
        val title: TextView? = row.findViewById(R.id.title) ?: row.findViewById(R.id.headerTitle)
        // Rows with neither a title nor a header title are dropped, so indexes into this list can
        // differ from adapter positions.
        title?.text?.toString()?.let { row to it }
    }

    private fun titles(list: RecyclerView) = rows(list).map { it.second }

    private fun refresh(fragment: Fragment) {
        val layout = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // Calls the refresh listener held in the private mListener field, which is the callback a
        // swipe ends in, without simulating the gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Writes a playlist of count videos (ids vid1..., titles "Video 1"...), newest first, and their details. */
    private fun playlistData(playlistId: String, count: Int): File {
        // The folder path mirrors the host and path of the YouTube Data API requests these files
        // answer.
        val dir = tmp.newFolder()
        val youtube = File(dir, "www.googleapis.com/youtube/v3").apply { mkdirs() }
        // Item n is given day 30 - n, so Video 1 is the newest and ids rise as videos get older.
        // With 14 items the days run from 29 down to 16. count must stay at most 20 for the day to
        // keep two digits.
        val items = (1..count).joinToString(",") {
            """{"kind":"youtube#playlistItem","id":"pi$it","snippet":{"playlistId":"$playlistId",
               "publishedAt":"2026-11-${30 - it}T17:00:00Z","title":"Video $it","description":"",
               "thumbnails":{"high":{"url":""}},"resourceId":{"kind":"youtube#video","videoId":"vid$it"}},
               "contentDetails":{"videoId":"vid$it","videoPublishedAt":"2026-11-${30 - it}T17:00:00Z"}}"""
        }
        // Each item names its own playlistId. The empty-playlist test writes PLother here, then
        // asks for PLtest.
        File(youtube, "playlistItems.json").writeText("""{"kind":"youtube#playlistItemListResponse","items":[$items]}""")
        // View counts are n * 1000; for example, vid3 has 3000 views.
        val videos = (1..count).joinToString(",") {
            """{"id":"vid$it","snippet":{"publishedAt":"2026-11-${30 - it}T17:00:00Z","title":"Video $it",
               "description":"","thumbnails":{"high":{"url":""}}},"statistics":{"viewCount":"${it * 1000}"}}"""
        }
        File(youtube, "videos.json").writeText("""{"kind":"youtube#videoListResponse","items":[$videos]}""")
        return dir
    }

    @Test
    fun theHubShowsThePlaylistsRefreshesAndOpensAVideoAndAPlaylist() {
        server = serveContent(File("stubs/data"))
        val activity = open()
        val hub = shown(activity)
        assertTrue(hub is DraneRenFragment)
        val list = list(hub)
        val sections = listOf("Bellator videos", "Highlights", "ONE Championship videos", "Podcast clips")
        // Waits until all four section headers show, because rows appear only as answers come
        // back.
        idleUntil { titles(list).containsAll(sections) }
        // The featured section: the newest upload as the hero, then the next two.
        val featured = listOf("Cage Series 41 countdown: Reyne vs. Brannigan",
            "Cage Series 40 free fight: Vellani vs. Quist", "Sokova: the road to January")
        assertEquals(featured, titles(list).take(3))
        // The message prints every title, so a missing section is visible in the failure.
        assertTrue(titles(list).toString(), titles(list).containsAll(sections + "Brannigan's best finishes"))

        refresh(hub!!)
        // After the refresh ends, the featured three must be unchanged, neither duplicated nor
        // reordered.
        idleUntil { !hub.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing }
        assertEquals(featured, titles(list).take(3))

        // The Bellator carousel (the first one) holds its playlist's video, numbered from 1; a tap opens the player.
        val carousel = list.rows().mapNotNull { it.findViewById<RecyclerView>(R.id.recyclerView) }.first()
        val cards = carousel.rows()
        assertEquals(listOf("Brannigan's best finishes"), cards.map { it.findViewById<TextView>(R.id.title).text.toString() })
        assertEquals("1", cards[0].findViewById<TextView>(R.id.positionLabel).text.toString())
        cards[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val carouselPlayer = shown(activity)
        assertTrue(carouselPlayer is VideoPlayerFragment)
        assertEquals("vidBR39aaa4", carouselPlayer!!.requireArguments().getString("videoId"))
        assertEquals("UUnkMTsKYqhHm6l6GQzg4szg", carouselPlayer.requireArguments().getString("playlistId"))
        // The hub's list is looked up again after going back, because the navigation component
        // rebuilds the view of the destination it returns to.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        val hubList = list(shown(activity))
        idleUntil { titles(hubList).take(3) == featured }
        // The hub's first titled row is the hero, the newest upload, so tapping it opens
        // vidRV41aaa1 together with its uploads playlist.
        rows(hubList).first().first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val player = shown(activity)
        assertTrue(player is VideoPlayerFragment)
        assertEquals("vidRV41aaa1", player!!.requireArguments().getString("videoId"))
        assertEquals("UUvgfXK4nTYKudb0rFR6noLA", player.requireArguments().getString("playlistId"))

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val back = list(shown(activity))
        idleUntil { titles(back).contains("Podcast clips") }
        // The header button of a section opens that section's whole playlist in a
        // VideoListFragment.
        rows(back).first { it.second == "Podcast clips" }.first.findViewById<View>(R.id.headerButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val playlist = shown(activity)
        assertTrue(playlist is VideoListFragment)
        idleUntil { titles(list(playlist)).size == 2 }
        assertEquals(listOf("Cage Series 40 free fight: Vellani vs. Quist", "Brannigan's best finishes"), titles(list(playlist)))
    }

    @Test
    @Config(qualifiers = "w320dp-h160dp")
    fun aPlaylistLinkShowsItsVideosPagesAtTheEndRefreshesAndOpensTheTappedVideo() {
        server = serveContent(playlistData("PLtest", 14))
        val activity = open("ufcmma://playlist/PLtest")
        val fragment = shown(activity)
        assertTrue(fragment is VideoListFragment)
        val list = list(fragment)
        idleUntil { titles(list).isNotEmpty() }
        // The first page of eleven, the newest as the hero across both columns.
        assertEquals((1..11).map { "Video $it" }, titles(list))
        assertTrue(rows(list).first().first.findViewById<View>(R.id.video_item_date) != null)

        // rows() left the list laid out 20,000 px tall. The relayout returns it to the screen's
        // height, so the scroll below actually moves and triggers the next page.
        list.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The second page adds the remaining three videos: 11 + 3 = 14.
        idleUntil { titles(list).size == 14 }
        assertEquals((1..14).map { "Video $it" }, titles(list))
        // The end of the last page asks for nothing more.
        list.smoothScrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Waits for any request the second scroll did start, so a fetch past the last page would
        // show up as extra titles.
        idleUntilSettled()
        assertEquals((1..14).map { "Video $it" }, titles(list))

        refresh(fragment!!)
        // A refresh keeps only the first page, dropping back from 14 rows to 11.
        idleUntil { titles(list).size == 11 }
        assertEquals((1..11).map { "Video $it" }, titles(list))

        // Titles rise from the hero, so index 2 is Video 3 and opens vid3.
        rows(list)[2].first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val player = shown(activity)
        assertTrue(player is VideoPlayerFragment)
        assertEquals("vid3", player!!.requireArguments().getString("videoId"))
        assertEquals("PLtest", player.requireArguments().getString("playlistId"))

        // Back on the playlist, its first page shows once.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val back = list(shown(activity))
        idleUntil { titles(back).size >= 11 }
        // Waits for at least eleven rows, then settles, so a first page added twice would show as
        // more than eleven.
        idleUntilSettled()
        assertEquals((1..11).map { "Video $it" }, titles(back))
    }

    /** The player's header title and the titles of the rows marked now playing and up next. */
    private fun playerState(list: RecyclerView): Triple<String?, String?, String?> {
        // The header is the row with a views view. The now-playing and up-next marks are views
        // shown only on their own rows, and marked gives the title of the first row whose mark is
        // VISIBLE, or null when none is.
        val rows = list.rows()
        fun marked(id: Int) = rows.firstOrNull { it.findViewById<View>(id)?.visibility == View.VISIBLE }
            ?.findViewById<TextView>(R.id.title)?.text?.toString()
        val header = rows.firstOrNull { it.findViewById<View>(R.id.views) != null }
        return Triple(header?.findViewById<TextView>(R.id.title)?.text?.toString(), marked(R.id.nowPlaying), marked(R.id.upNext))
    }

    /** The player view's player reports that its video ended, as at the end of a video. */
    @Suppress("UNCHECKED_CAST")
    private fun endVideo(view: YouTubePlayerView) {
        // Reads the view's private player and listener set by reflection and gives each listener
        // the ENDED state. Copying the set first means a listener that changes it does not break
        // the iteration.
        val player = YouTubePlayerView::class.java.getDeclaredField("player").apply { isAccessible = true }.get(view) as YouTubePlayer
        val listeners = YouTubePlayerView::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(view) as Set<YouTubePlayerListener>
        listeners.toList().forEach { it.onStateChange(player, PlayerConstants.PlayerState.ENDED) }
    }

    @Test
    fun aVideoLinkPlaysTheVideoWithItsPlaylistAndSharesAndGoesFullScreen() {
        server = serveContent(File("stubs/data"))
        val activity = open("ufcmma://video/vidRV41aaa1")
        val fragment = shown(activity)
        assertTrue(fragment is VideoPlayerFragment)
        val view = fragment!!.requireView()
        val list = list(fragment)
        val rv41 = "Cage Series 41 countdown: Reyne vs. Brannigan"
        val vq40 = "Cage Series 40 free fight: Vellani vs. Quist"
        val sd42 = "Sokova: the road to January"
        // The linked video fills the header and carries the now-playing mark, and the next video
        // of its playlist is marked up next.
        idleUntil { playerState(list) == Triple(rv41, rv41, vq40) }
        assertEquals(Triple(rv41, rv41, vq40), playerState(list))
        val header = list.rows().first { it.findViewById<View>(R.id.views) != null }
        // The header shows the count with grouping commas and the date as day, short month and
        // year.
        assertEquals("48,210 views", header.findViewById<TextView>(R.id.views).text.toString())
        assertEquals("14 Dec 2026", header.findViewById<TextView>(R.id.date).text.toString())

        // The end of the video plays the next one of the playlist.
        endVideo(view.findViewById(R.id.youtubePlayer))
        idleUntil { playerState(list) == Triple(vq40, vq40, sd42) }
        assertEquals(Triple(vq40, vq40, sd42), playerState(list))

        // Selecting a video plays it.
        list.rows().first { it.findViewById<TextView>(R.id.title)?.text?.toString() == sd42 && it.findViewById<View>(R.id.nowPlaying) != null }
            .performClick()
        idleUntil { playerState(list).first == sd42 }
        // sd42 is the last video of the playlist, so once it plays, no row is marked up next.
        assertEquals(Triple(sd42, sd42, null), playerState(list))

        list.rows().first { it.findViewById<View>(R.id.views) != null }.findViewById<View>(R.id.shareButton).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text must hold the youtu.be link of the video now playing, not of the one the
        // link opened.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!, share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://youtu.be/vidSD42aaa3"))

        // Turned to landscape, the player goes full screen and keeps playing the video picked.
        RuntimeEnvironment.setQualifiers("+land")
        // The shown fragment is looked up again on controller.get(), while the orientation and
        // cast button are read from activity and view.
        controller.configurationChange()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(sd42, playerState(list(shown(controller.get()))).first)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertEquals(View.GONE, view.findViewById<View>(R.id.chromeCastFab).visibility)
    }

    @Test
    fun whenThePlaylistCannotBeFetchedShowsTheNoInternetView() {
        // Names a host under the reserved .invalid domain, so name lookup fails and the request
        // never gets an answer; the longer wait leaves time for that failure.
        System.setProperty("app.content.url", "http://content.invalid")
        val fragment = shown(open("ufcmma://playlist/PLtest"))
        val view = fragment!!.requireView()
        val noInternet = view.findViewById<View>(R.id.noInternetView)
        idleUntil(30_000) { noInternet.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noInternet.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun anEmptyPlaylistShowsTheEmptyView() {
        server = serveContent(playlistData("PLother", 2))
        // The written items belong to PLother while the link asks for PLtest, so no item of the
        // requested playlist exists.
        val fragment = shown(open("ufcmma://playlist/PLtest"))
        val view = fragment!!.requireView()
        val empty = view.findViewById<View>(R.id.emptyView)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        // With the empty view showing, the list must be GONE rather than merely empty.
        assertEquals(View.GONE, view.findViewById<View>(R.id.recyclerView).visibility)
    }
}
