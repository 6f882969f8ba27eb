/*
 * A Robolectric test of home's latest videos section, served straight from the shared stubs/data
 * folder. latestVideosRows cuts the section out of the home list's laid-out rows. It takes the row
 * whose headerTitle reads "Latest videos", then the rows after it up to the next header, keeping
 * only rows that have a title view. The test waits until the section has at least one video row,
 * checks the titles, then clicks the first video and the header's button and checks the intents
 * they start.
 */
package com.ralvilia.main.home

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import local.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Home's latest videos section lists the latest uploads and opens the player and the video hub. */
@RunWith(RobolectricTestRunner::class)
class HomeLatestVideosTest {

    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = serveContent(File("stubs/data"))
    }

    @After
    fun stopServer() = stopServing(server)

    /** The rows below the "Latest videos" header up to the next header, with the header row first. */
    private fun latestVideosRows(list: RecyclerView): List<View> {
        val rows = list.rows(50_000)
        // indexOfFirst gives -1 while no such header is laid out, and the empty result keeps the
        // wait going.
        val start = rows.indexOfFirst { it.findViewById<TextView?>(R.id.headerTitle)?.text?.toString() == "Latest videos" }
        if (start < 0) return emptyList()
        // For rows header, video, video, video and then the next header, this gives four rows: the
        // header and three videos.
        return listOf(rows[start]) + rows.drop(start + 1).takeWhile { it.findViewById<View?>(R.id.headerTitle) == null }
            .filter { it.findViewById<TextView?>(R.id.title) != null }
    }

    @Test
    fun latestVideosOpenThePlayerAndTheHub() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // More than one row means the header plus at least one video.
        idleUntil { latestVideosRows(list).size > 1 }

        val rows = latestVideosRows(list)
        // The header row is dropped, so only video titles are compared.
        val titles = rows.drop(1).map { it.findViewById<TextView>(R.id.title).text.toString() }
        assertEquals("Cage Series 41 countdown: Reyne vs. Brannigan", titles.first())
        assertEquals(3, titles.size)

        // The first video opens the player with its video id in the deep link.
        rows[1].performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.videos.VideoActivity", video.component?.className)
        assertEquals("ufcmma://video/vidRV41aaa1", video.dataString)

        // The header's button opens VideoActivity without data, that is, the hub instead of one
        // video.
        rows[0].findViewById<View>(R.id.headerButton).performClick()
        val hub = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.videos.VideoActivity", hub.component?.className)
        assertNull(hub.data)
    }
}
