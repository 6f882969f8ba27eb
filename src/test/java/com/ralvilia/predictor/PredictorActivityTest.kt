/*
 * Drives the predictor screens through Robolectric against content served from the example data
 * folder. It follows the landing screen's fighter pick through the details sheet to the saved
 * prediction and its results screen. Each test opens the activity either with event and fight id
 * extras or with a results link, and reads the current screen from the navigation host through
 * shown. Tests wait on idleUntil for loaded data rather than a fixed delay. They idle the main
 * looper after clicks so that fragment transactions and posted work run before the next lookup.
 */
package com.ralvilia.predictor

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.details.PredictorDetailsFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.button.MaterialButtonToggleGroup
import com.shawnlin.numberpicker.NumberPicker
import app.drarevex.DrareVexFragment
import com.ralvilia.predictor.landing.PredictorLandingFragment
import com.ralvilia.predictor.predictions.PredictionsFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.laidOut
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import com.ralvilia.ufcmma.texts
import local.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Predict the fight: fight 401101 of event 600101 (Vellani vs. Quist) from the example data.
 */
@RunWith(RobolectricTestRunner::class)
class PredictorActivityTest {

    /**
     * Started before each test and stopped after it, so every test reads the same unmodified
     * example data.
     */
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = serveContent(File("stubs/data"))
    }

    @After
    fun stopServer() = stopServing(server)

    @Test
    fun pickingAFighterAndConfirmingOpensTheDetailsSheet() {
        val activity = openPredictor()
        val landing = shown(activity)!!.requireView()
        idleUntil { landing.text(R.id.fighterOneName)?.contains("Vellani") == true }
        // The names load asynchronously, so the wait comes first. Confirm stays disabled until a
        // fighter is picked, which is why the image click has to precede it.
        assertEquals(false, landing.findViewById<View>(R.id.confirmButton).isEnabled)

        landing.findViewById<View>(R.id.fighterOneImage).performClick()
        // Idling lets the selection's view changes run before the selected mark is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, landing.findViewById<View>(R.id.fighterOneSelected).visibility)
        landing.findViewById<View>(R.id.confirmButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The details sheet is added to the current fragment's child manager under the class name
        // tag rather than pushed as a navigation destination, so the lookup goes through
        // childFragmentManager.
        assertTrue(shown(activity)!!.childFragmentManager.findFragmentByTag(PredictorDetailsFragment.className) is PredictorDetailsFragment)
    }

    @Test
    fun applySavesThePredictionWithTheSheetsFinishAndRoundAndShowsTheResults() {
        val activity = openPredictor()
        // The hook sets the finish toggle to submission and the round picker to 2 before apply.
        // setValueInternal is private, so it is reached by reflection and invoked on the picker
        // with value 2 and true.
        predict(activity) { sheet ->
            sheet.findViewById<MaterialButtonToggleGroup>(R.id.finishToggleGroup).check(R.id.submissionButton)
            // The user turns the picker to round 2 (the wheel's own change, which tells its listener).
            NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(sheet.findViewById(R.id.roundPicker), 2, true)
        }

        // Once the save succeeds, the results screen replaces the landing as the current
        // destination. The wait is on its fan count, so the charts are read only after the data
        // has arrived.
        idleUntil { (shown(activity) as? PredictionsFragment)?.view?.text(R.id.fanEntries) == "1 fan entries" }
        val results = shown(activity)!!.requireView()
        assertEquals("1 fan entries", results.text(R.id.fanEntries))
        // With one saved vote, for fighter one, the shares come out 1 of 1 = 100% and 0 of 1 = 0%.
        assertEquals("100%", results.text(R.id.predictionFighterOnePercentage))
        assertEquals("0%", results.text(R.id.predictionFighterTwoPercentage))
        val rounds = results.findViewById<PieChart>(R.id.chart).data.dataSet.entries
        // The pie has one slice per predicted round, so a single vote for round 2 gives one slice
        // holding all 100.
        assertEquals(listOf("Round 2" to 100f), rounds.map { it.label to it.value })
        val finishes = results.findViewById<BarChart>(R.id.barChart).data.dataSets[0].entries
        // The bar chart's first data set holds one entry for the chosen finish, at x 2 with the
        // full 100.
        assertEquals(listOf(2f to 100f), finishes.map { it.x to it.y })

        // Go to fight centre opens the event of the predicted fight.
        results.findViewById<View>(R.id.goToFightCentreButton).performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so a second read would
        // return the next one or null.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.event.EventActivity", next.component?.className)
        // Only the end of the data URI is checked, and it must carry the event id 600101, not the
        // fight id.
        assertTrue(next.dataString!!.endsWith("/600101"))
    }

    @Test
    fun failedSaveShowsItsMessage() {
        val activity = openPredictor()
        predict(activity) {
            // The local table of the user's predictions goes away: the save fails.
            val path = activity.getDatabasePath("ufc-db").path
            // The drop runs after the sheet is open but before apply, so the screens load and only
            // the save fails. use closes this second connection to the same database file.
            SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { it.execSQL("DROP TABLE Predictions") }
        }

        val message = activity.getString(R.string.predictor_unable_to_cast_prediction)
        idleUntil { activity.window.decorView.findText(message) }
        assertTrue(activity.window.decorView.findText(message))
        // A failed save keeps the user on the landing screen instead of moving to the results.
        assertTrue(shown(activity) is PredictorLandingFragment)
    }

    @Test
    fun statsOpensTheLastFightsSheetOfBothFighters() {
        val activity = openPredictor()
        val landing = shown(activity)!!.requireView()
        idleUntil { landing.text(R.id.fighterOneName)?.contains("Vellani") == true }
        landing.findViewById<View>(R.id.statsButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The stats sheet is a child fragment of the landing screen, found by its TAG; its list is
        // read only after layout.
        val sheet = shown(activity)!!.childFragmentManager.findFragmentByTag(DrareVexFragment.TAG) as DrareVexFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Flattens the text of every laid-out row into one list of strings, so headers and fight
        // rows compare as a single sequence.
        fun texts() = list.laidOut().texts().map { it.text.toString() }
        // Each fighter's fights arrive on their own: wait for both.
        idleUntil { texts().containsAll(listOf("Marco: last five fights", "Dario: last five fights")) }
        // Each fighter's header, then that fighter's fights: here the one they fought each other.
        val fight = listOf("Marco", "Vellani", "The Anvil", "Dario", "Quist", "", "Round 2 - 3:12", "KO/TKO")
        assertEquals(listOf("Marco: last five fights") + fight + listOf("Dario: last five fights") + fight, texts())
    }

    @Test
    fun theLinkOpensTheResultsAndAFightWithNoVotesShowsNoShares() {
        val activity = openResultsWithNoVotes()
        val results = shown(activity)!!.requireView()
        // With no votes, both shares read 0%, so a zero total must not give a share to either
        // side.
        assertEquals("0 fan entries", results.text(R.id.fanEntries))
        assertEquals("0%", results.text(R.id.predictionFighterOnePercentage))
        assertEquals("0%", results.text(R.id.predictionFighterTwoPercentage))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun shareRendersTheResultsToAnImageAndOffersIt() {
        val activity = openResultsWithNoVotes()
        shown(activity)!!.requireView().findViewById<View>(R.id.shareButton).performClick()
        // Waits until a started activity is queued, then takes it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", shared.type)
        // The stream URI's last segment names a file under filesDir. A non-empty file shows that
        // the results were actually drawn into it.
        assertTrue(File(activity.filesDir, shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!).length() > 0)
        // The share text carries both fighters' last names.
        assertEquals("Who wins Vellani vs Quist? See how the fans picked.", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Picks fighter one, confirms, lets the caller set the sheet, and applies it. */
    private fun predict(activity: PredictorActivity, beforeApply: (sheet: View) -> Unit = {}) {
        val landing = shown(activity)!!.requireView()
        idleUntil { landing.text(R.id.fighterOneName)?.contains("Vellani") == true }
        landing.findViewById<View>(R.id.fighterOneImage).performClick()
        landing.findViewById<View>(R.id.confirmButton).performClick()
        // Idling runs the transaction that adds the sheet, which must exist before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = shown(activity)!!.childFragmentManager.findFragmentByTag(PredictorDetailsFragment.className) as PredictorDetailsFragment
        // The hook runs with the sheet open and before apply is clicked, so it can set the sheet's
        // fields or break the save.
        beforeApply(sheet.requireView())
        sheet.requireView().findViewById<View>(R.id.applyButton).performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun aFailedShareShowsItsMessage() {
        val activity = openResultsWithNoVotes()
        val results = shown(activity)!!.requireView()
        // A container with no size cannot be drawn to an image.
        val container = results.findViewById<View>(R.id.scrollContainer)
        // Setting both sizes to 0 and then idling lays the container out empty before share is
        // clicked.
        container.layoutParams = container.layoutParams.apply { width = 0; height = 0 }
        shadowOf(Looper.getMainLooper()).idle()
        results.findViewById<View>(R.id.shareButton).performClick()

        val message = activity.getString(R.string.share_error)
        idleUntil { activity.window.decorView.findText(message) }
        assertTrue(activity.window.decorView.findText(message))
        // A failed render starts no activity, so the queue stays empty.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /** Opens the results by their link, for a fight that nobody has predicted. */
    private fun openResultsWithNoVotes(): PredictorActivity {
        // The link path carries the event id and then the fight id, the same pair that
        // openPredictor passes as extras.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ufcmma://predictions/600101/401101"))
        val activity = Robolectric.buildActivity(PredictorActivity::class.java, intent).setup().get()
        // No predictions are stored for fight 401101, so once loaded the results show a zero
        // count.
        idleUntil { (shown(activity) as? PredictionsFragment)?.view?.text(R.id.fanEntries) == "0 fan entries" }
        return activity
    }

    private fun openPredictor(): PredictorActivity {
        // An explicit intent with both ids as Long extras; setup moves the activity through
        // create, start and resume.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PredictorActivity::class.java)
            .putExtra("eventId", 600101L).putExtra("fightId", 401101L)
        return Robolectric.buildActivity(PredictorActivity::class.java, intent).setup().get()
    }

    private fun shown(activity: PredictorActivity): Fragment? {
        // The navigation host's primary navigation fragment is the current destination. It may be
        // null before the graph has set one, hence the nullable return.
        val host = activity.supportFragmentManager.findFragmentById(R.id.predictorNavigationFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /**
     * Compares each text view's whole string exactly, so a message that is only part of a longer
     * text does not count.
     */
    private fun View.findText(text: String): Boolean = texts().any { it.text.toString() == text }

    /**
     * Returns null when the id is not in this view, which lets idleUntil conditions poll before
     * the screen has loaded.
     */
    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()
}
