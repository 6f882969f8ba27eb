package com.ralvilia.main.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvilia.main.MainActivity
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import local.server.ContentServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
        server = ContentServer.start(data.root, 0)
        System.setProperty("app.content.url", server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty("app.content.url")
        server.stop()
    }

    /** The visible texts of the home list's rows, nested lists included, top to bottom. */
    private fun texts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 40000)
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        (0 until list.childCount).forEach { walk(list.getChildAt(it)) }
        return out
    }

    private fun idleUntil(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(25)
        }
        return condition()
    }

    @Test
    fun favouriteFighterSectionsAndChampionsFillAndTheButtonOpensTheFighter() {
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("favouriteFighter", 3100001).commit()
        // As the launch screen does, the remote values (the rankings article among them) are fetched first.
        val fetched = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        idleUntil { fetched.isComplete }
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

        val button = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.button) }
            .first { it.text == "Fighter page" }
        button.performClick()
        assertEquals("ufcmma://fighter/3100001", shadowOf(activity).nextStartedActivity?.dataString)
    }
}
