package com.ralvilia.main.home

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import com.ralvilia.ufcmma.fetchRemoteConfig
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.laidOut
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import com.ralvilia.ufcmma.texts
import local.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The home tab's sections about the favourite fighter (news, last fights, videos) and its champions carousel. */
@RunWith(RobolectricTestRunner::class)
class HomeFavouriteFighterTest {

    private lateinit var server: ContentServer

    @get:Rule
    val data = TemporaryFolder()

    /**
     * The example data, with a video about the favourite fighter from yesterday (the fighter
     * search looks a week back).
     */
    @Before
    fun startServer() {
        File("stubs/data").copyRecursively(data.root)
        val search = File(data.root, "www.googleapis.com/youtube/v3/search.json")
        val yesterday = java.time.Instant.now().minus(Duration.ofDays(1)).toString()
        search.writeText(search.readText().replaceFirst("\"items\": [", """"items": [
  {"kind": "youtube#searchResult", "id": {"kind": "youtube#video", "videoId": "vidMV42aaa3"},
   "snippet": {"publishedAt": "$yesterday", "title": "Vellani's road back",
    "description": "Marco Vellani on his next fight.", "thumbnails": {"high": {"url": ""}}}},"""))
        server = serveContent(data.root)
    }

    @After
    fun stopServer() = stopServing(server)

    /** The texts shown (non-empty, in no hidden view) by the home list's rows, nested lists included, top to bottom. */
    private fun texts(list: RecyclerView): List<String> =
        list.laidOut(40_000).texts().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }

    @Test
    fun favouriteFighterSectionsAndChampionsFillAndTheButtonOpensTheFighter() {
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("favouriteFighter", 3100001).commit()
        // As the launch screen does, the remote values (the rankings article among them) are fetched first.
        fetchRemoteConfig()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)

        // News, last fights and videos of the favourite fighter, each with the fighter page button.
        assertTrue(idleUntil { texts(list).count { it == "Fighter page" } == 3 && "Champions" in texts(list) })
        val texts = texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("News", "Vellani: the left hook was years in the making", "Last fights", "Round 2 - 3:12", "Vellani's road back")))
        // The champions carousel (shuffled): its first card is the first of a division.
        val champion = texts.drop(texts.indexOf("Champions") + 1).first()
        assertTrue(texts.toString(), champion in listOf("Marco", "Tomas", "Lena"))
        // Two stories at most.
        assertTrue(texts.toString(), "Inside Vellani's camp at North Gate Gym" !in texts)

        val button = list.rows(40_000).mapNotNull { it.findViewById<TextView>(R.id.button) }
            .first { it.text == "Fighter page" }
        button.performClick()
        assertEquals("ufcmma://fighter/3100001", shadowOf(activity).nextStartedActivity?.dataString)
    }
}
