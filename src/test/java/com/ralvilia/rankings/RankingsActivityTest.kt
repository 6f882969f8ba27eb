/*
 * Opens a weight class's rankings table with content built per test in a temporary folder. That
 * content is the example fighters, a remote config naming article 700, and a news file whose
 * article lists the ranked fighters as HTML. serve writes those files, starts the server and
 * fetches remote config, and every test calls it before open so the config and article are in
 * place when the table loads. Each test then waits for the list rows or the empty view.
 */
package com.ralvilia.rankings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvilia.rankings.weightclass.WeightRankingsFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import com.ralvilia.ufcmma.fetchRemoteConfig
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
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

/**
 * A weight class's full table, opened as the rankings tab's "full table" button opens it: the
 * number one in the header and every ranked fighter with the mark of how they moved.
 */
@RunWith(RobolectricTestRunner::class)
class RankingsActivityTest {

    @get:Rule
    val data = TemporaryFolder()

    /**
     * Null until serve runs; stopServer passes it on as it is.
     */
    private var server: ContentServer? = null

    @After
    fun stopServer() = stopServing(server)

    /**
     * Serves the example fighters and a rankings article (id 700) listing the given lightweights;
     * with none, remote config names an article the server does not have.
     */
    private fun serve(vararg fighters: String) {
        val root = data.root
        File("stubs/data/sports.core.api.espn.com").copyRecursively(File(root, "sports.core.api.espn.com"))
        File(root, "remote-config.json").writeText("""{"rankings_article_id": "700"}""")
        // The h2 names the weight class, and each h3 built by fighter adds one ranked fighter in
        // the order given.
        val story = "<h2>LIGHTWEIGHT (up to 155 pounds)</h2>" + fighters.joinToString("")
        // With no fighters, the headlines array is empty, so no article 700 is served.
        val article = if (fighters.isEmpty()) "" else """{"id": 700, "headline": "Rankings", "story": "$story"}"""
        File(root, "now.core.api.espn.com/v1/sports/mma/news.json").apply { parentFile.mkdirs() }
            .writeText("""{"headlines": [$article]}""")
        server = serveContent(root)
        // Fetched only after the server is up, so the rankings article id comes from the file just
        // written.
        fetchRemoteConfig()
    }

    /**
     * Each entry carries the arrow image name, which selects the movement mark, and a fighter link
     * whose id segment is the fighter id.
     */
    private fun fighter(id: Long, name: String, arrow: String) =
        "<h3><img src='/i/$arrow.png'> <a href='/mma/fighter/_/id/$id/x'>$name</a></h3>"

    /** Starts the table with the intent FeatureNavigator.openRankings builds. */
    private fun open(weightClass: String): WeightRankingsFragment {
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        // Built by class name, with the weight class under rankingsType.
        val intent = Intent().setClassName(context.packageName, "com.ralvilia.rankings.RankingsActivity")
            .putExtra("rankingsType", weightClass)
        val activity = Robolectric.buildActivity(RankingsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.rankingsNavigationFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as WeightRankingsFragment
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheNumberOneAndTheWholeRankingWithTheirMarks() {
        serve(
            fighter(3100001, "Marco Vellani", "sw_ye_40"),
            fighter(3100002, "Dario Quist", "gn-arrow"),
            fighter(3100003, "Tomas Reyne", "rd-arrow")
        )
        // The extra is passed as "LightWeight", and the header shows it as "Lightweight".
        val table = open("LightWeight")
        val view = table.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.rows().size == 3 }

        assertEquals("Marco Vellani", view.text(R.id.fighterName))
        assertEquals("Lightweight", view.text(R.id.weightClassText))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.numberOne).visibility)

        val rows = list.rows()
        // Ranks follow the article's order, so the first h3 becomes #1.
        assertEquals(listOf("#1", "#2", "#3"), rows.map { it.text(R.id.ranking) })
        assertEquals(listOf("Marco Vellani", "Dario Quist", "Tomas Reyne"), rows.map { it.text(R.id.fighterName) })
        // Each arrow image name maps to its own drawable, checked through the resource id the
        // drawable was created from.
        assertEquals(
            listOf(R.drawable.ic_double_arrow_rank, R.drawable.ic_up_arrow_rank, R.drawable.ic_down_arrow_rank),
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.positionImage).drawable).createdFromResId }
        )

        // A row opens its fighter, and back closes the table.
        rows[1].performClick()
        // Clicking the second row starts the fighter screen with a link ending in that fighter's
        // id, 3100002.
        val fighter = shadowOf(table.requireActivity()).nextStartedActivity
        assertEquals("com.ralvilia.fighter.FighterActivity", fighter.component?.className)
        assertEquals("ufcmma://fighter/3100002", fighter.dataString)
        val toolbar = view.findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(table.requireActivity().isFinishing)
    }

    @Test
    fun aRankedFighterTheServerDoesNotKnowIsLeftOut() {
        serve(
            fighter(3100001, "Marco Vellani", "sw_ye_40"),
            fighter(3999999, "Nobody Known", "sw_ye_40")
        )
        val list = open("LightWeight").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.rows().isNotEmpty() }
        // The unknown fighter's lookup fails on its own. The short sleep and idle give any late
        // row time to appear, so the single-row check is not read too early.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Marco Vellani"), list.rows().map { it.text(R.id.fighterName) })
    }

    @Test
    fun aFailedCallShowsTheEmptyView() {
        // With no fighters the article is missing, so the call fails; the table shows the empty
        // view and hides the list.
        serve()
        val view = open("LightWeight").requireView()
        val empty = view.findViewById<View>(R.id.emptyView)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.recyclerView).visibility)
    }
}
