/*
 * Tests the videos tab of the main screen, served from stubs/data, from an empty temporary folder,
 * or from a host name that cannot resolve. openVideosTab switches the bottom navigation to videos
 * and returns the nav host's primary fragment. rows reads row titles and section headers while
 * skipping rows that hold a nested carousel. The local carousel function reads the row that
 * follows a given header. The tests check the sections, the intents for a video and a playlist,
 * the content of two carousels, and the no internet and empty views.
 */
package com.ralvilia.main.videos

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import com.ralvilia.ufcmma.texts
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
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The videos tab shows the video hub's playlists and leaves through links to the player and the playlists. */
@RunWith(RobolectricTestRunner::class)
class VideosFragmentTest {

    /**
     * Gives the empty-server test a directory with no data files.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Stays null when serve gets no folder, since no server starts then.
     */
    private var server: ContentServer? = null

    @After
    fun stopServer() = stopServing(server)

    /** Points the app at the content server on the data, or with none at a host name that does not resolve. */
    private fun serve(data: File?) {
        // With no data, no server starts. The content URL is pointed at a name under the reserved
        // .invalid domain, which never resolves, so requests fail the way they do without a
        // connection.
        if (data != null) server = serveContent(data) else System.setProperty("app.content.url", "http://content.invalid")
    }

    private fun openVideosTab(): Fragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idles once after setup and again after the tab switch, so the nav host already shows the
        // videos destination when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.videosFragment
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
        // The !! fails the test if no destination is shown; checking the fragment's type is left
        // to the tests.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Lays the list out and gives its rows with their title (or section header title), carousels left out. */
    private fun rows(list: RecyclerView): List<Pair<View, String>> = list.rows().filter { it.findViewById<View>(R.id.recyclerView) == null }.mapNotNull { row ->
        val title: TextView? = row.findViewById(R.id.title) ?: row.findViewById(R.id.headerTitle)
        // Each kept row is paired with its text, so a test can click the row it found by title.
        title?.text?.toString()?.let { row to it }
    }

    @Test
    fun showsThePlaylistsAndOpensAVideoAndAPlaylist() {
        serve(File("stubs/data"))
        val fragment = openVideosTab()
        assertTrue(fragment is VideosFragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val sections = listOf("Bellator videos", "Highlights", "ONE Championship videos", "Podcast clips")
        // Waits until all four headers and the video title are laid out at the same time.
        idleUntil { rows(list).map { it.second }.containsAll(sections + "Cage Series 41 countdown: Reyne vs. Brannigan") }

        val titles = rows(list).map { it.second }
        assertTrue(titles.toString(), "Cage Series 41 countdown: Reyne vs. Brannigan" in titles)
        assertTrue(titles.toString(), titles.containsAll(sections))

        // Tapping the row itself opens the player, and the link carries the video id from the
        // served data.
        rows(list).first { it.second == "Cage Series 41 countdown: Reyne vs. Brannigan" }.first.performClick()
        val video = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals("com.ralvilia.videos.VideoActivity", video.component?.className)
        assertEquals("ufcmma://video/vidRV41aaa1", video.dataString)

        // A playlist opens from the header's button rather than from the row, and the link carries
        // the playlist id.
        rows(list).first { it.second == "Podcast clips" }.first.findViewById<View>(R.id.headerButton).performClick()
        val playlist = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals("ufcmma://playlist/PLk1Sqn_f33KuQyLE4RjEOdJ_-0epbcBb4", playlist.dataString)
    }

    @Test
    fun eachCompetitionsRowShowsThePlaylistTheVideoHubShowsAsItsOwn() {
        serve(File("stubs/data"))
        val list = openVideosTab().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        /** The texts of the carousel under the section header with this title. */
        fun carousel(header: String): List<String> {
            // Rows are read fresh on each call, so the function can be used inside the wait while
            // the list fills.
            val all = list.rows()
            val at = all.indexOfFirst { it.findViewById<TextView>(R.id.headerTitle)?.text?.toString() == header }
            // The carousel is taken to be the row right after the header. A missing header, or a
            // header in the last row, gives an empty list, which keeps the wait going instead of
            // throwing.
            return if (at < 0 || at + 1 >= all.size) emptyList() else all[at + 1].texts().map { it.text.toString() }
        }
        idleUntil { carousel("Bellator videos").isNotEmpty() && carousel("ONE Championship videos").isNotEmpty() }

        assertTrue(carousel("Bellator videos").toString(), "Brannigan's best finishes" in carousel("Bellator videos"))
        val one = carousel("ONE Championship videos")
        assertTrue(one.toString(), "Cage Series 41 countdown: Reyne vs. Brannigan" in one)
    }

    /** Opens the tab and waits for the given state view to replace the list. */
    private fun assertShownInsteadOfTheList(stateViewId: Int) {
        // Used by the two failure tests after serve, which must already have chosen the source the
        // tab loads from.
        val view = openVideosTab().requireView()
        val stateView = view.findViewById<View>(stateViewId)
        idleUntil { stateView.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, stateView.visibility)
        // The list must be GONE, not merely empty, while a state view shows.
        assertEquals(View.GONE, view.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun withNoConnectionShowsTheNoInternetView() {
        serve(null)
        assertShownInsteadOfTheList(R.id.noInternetView)
    }

    @Test
    fun whenTheServerHasNoVideosShowsTheEmptyView() {
        // The server starts but has no files, so the expected view is the empty view rather than
        // the no internet view.
        serve(tmp.newFolder())
        assertShownInsteadOfTheList(R.id.emptyView)
    }
}
