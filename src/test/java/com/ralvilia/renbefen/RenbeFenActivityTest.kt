/*
 * Runs the rate-the-fight flow through Robolectric against the example data. It covers the slider
 * screen, the stickers screen, the saved vote, and the ratings screen, which is also reached
 * directly by its link. Votes are written and read through FirebaseFirestore in a collection named
 * after the event and fight ids. openRenbeFen takes its intent from FeatureNavigator. drag
 * measures and lays out the seek bar itself so that touch positions map to fixed values.
 */
package com.ralvilia.renbefen

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.navigation.FeatureNavigator
import com.google.firebase.firestore.FirebaseFirestore
import com.ralvilia.renbefen.ratings.RatingsFragment
import com.ralvilia.renbefen.stickers.RenbeFenStickersFragment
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Rate the fight: the slider opens the stickers, a sticker and finish save the vote and open the
 * ratings, and the ratings link shows the fans' votes. Fight 401101 of event 600101 (Vellani vs.
 * Quist) comes from the example data.
 */
@RunWith(RobolectricTestRunner::class)
class RenbeFenActivityTest {

    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        server = serveContent(File("stubs/data"))
    }

    @After
    fun stopServer() = stopServing(server)

    @Test
    fun sliderSetsTheRatingAndNextOpensTheStickers() {
        val activity = openRenbeFen()
        val landing = shown(activity)!!.requireView()
        idleUntil { landing.text(R.id.fighterOneLastName) == "Vellani" }
        assertEquals("Quist", landing.text(R.id.fighterTwoLastName))

        // With no padding, part 0.75 puts the touch at x = 750 of the 1000-pixel width, where the
        // test expects rating 8 and its label.
        drag(landing.findViewById(R.id.seekBar), 0.75f)
        assertEquals("8", landing.text(R.id.rating))
        assertEquals("Very good", landing.text(R.id.ratingLabel))

        landing.findViewById<View>(R.id.nextButton).performClick()
        // Next replaces the landing with the stickers screen, whose four stickers appear once its
        // list has rows.
        idleUntil { shown(activity) is RenbeFenStickersFragment && stickers(activity).size == 4 }
        assertEquals(4, stickers(activity).size)
    }

    @Test
    fun finishSavesTheVoteAndShowsItOnTheRatings() {
        val activity = openRenbeFen()
        // Part 0.95 and sticker index 1 give the saved rating 10 and the sticker "wow".
        pickStickerAndFinish(activity, 0.95f, 1)

        idleUntil {
            val view = (shown(activity) as? RatingsFragment)?.view
            // The wait covers both the count and the rating, so the asserts never read the screen
            // before the saved vote is loaded.
            view?.text(R.id.totalReviews) == "1 ratings" && view.text(R.id.rating) == "10"
        }
        val ratings = shown(activity)!!.requireView()
        assertEquals("10", ratings.text(R.id.rating))
        assertEquals("10", ratings.text(R.id.fanRating))
        // The collection name joins the event and fight ids. Its single document holds the rating
        // as a Long and the sticker name.
        val vote = FirebaseFirestore.getInstance().collection("Rate_Event_600101_Fight_401101").get()
            .result!!.documents.single()
        assertEquals(mapOf("rating" to 10L, "emoji" to "wow"), vote.data)
    }

    @Test
    fun failedSaveShowsItsMessage() {
        val activity = openRenbeFen()
        pickStickerAndFinish(activity, 0.5f, 2) {
            // The local table of the user's ratings goes away: the save fails.
            val path = activity.getDatabasePath("ufc-db").path
            // Dropped after the sticker is picked and before finish, so the screens load and only
            // the vote's save fails.
            SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { it.execSQL("DROP TABLE Ratings") }
        }

        val message = activity.getString(R.string.rate_the_fight_unable_to_cast_vote)
        idleUntil { activity.window.decorView.findText(message) }
        assertTrue(activity.window.decorView.findText(message))
        // On failure the user stays on the stickers screen.
        assertTrue(shown(activity) is RenbeFenStickersFragment)
    }

    @Test
    fun ratingsLinkShowsTheFansVotesAndGoesToTheEvent() {
        val votes = FirebaseFirestore.getInstance().collection("Rate_Event_600101_Fight_401101")
        // The ratings 9, 8, 6, 7 and 5 sum to 35, and 35 / 5 = 7 is the fan rating the test
        // expects. Laugh is the only sticker with two votes.
        listOf(9 to "fire", 8 to "wow", 6 to "laugh", 7 to "laugh", 5 to "sleep").forEach { (rating, sticker) ->
            votes.add(hashMapOf("rating" to rating, "emoji" to sticker))
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ufcmma://ratings/600101/401101"))
        // The votes are added before the activity starts, so the first load already sees all five.
        val activity = Robolectric.buildActivity(RenbeFenActivity::class.java, intent).setup().get()

        idleUntil {
            val view = (shown(activity) as? RatingsFragment)?.view
            view?.text(R.id.totalReviews) == "5 ratings" && view.text(R.id.fighterOneLastName) == "Vellani"
        }
        val fragment = shown(activity) as RatingsFragment
        assertEquals("7", fragment.requireView().text(R.id.fanRating))
        assertEquals("Vellani", fragment.requireView().text(R.id.fighterOneLastName))
        // The sticker shown as the most used one is the one with the most votes.
        assertEquals("emojis/laugh.png", fragment.viewModel.ratingResultLiveData.value!!.mostVotedEmojiUrl)

        // Go to event centre opens the event of the rated fight.
        fragment.requireView().findViewById<View>(R.id.goToEventCenterButton).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralvilia.event.EventActivity", next.component?.className)
        assertTrue(next.dataString!!.endsWith("/600101"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun shareRendersTheRatingsToAnImageFileAndOffersIt() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ufcmma://ratings/600101/401101"))
        val activity = Robolectric.buildActivity(RenbeFenActivity::class.java, intent).setup().get()
        idleUntil { (shown(activity) as? RatingsFragment)?.view?.text(R.id.fighterOneLastName) == "Vellani" }

        shown(activity)!!.requireView().findViewById<View>(R.id.shareButton).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", shared.type)
        // The stream URI's last segment names the written file under filesDir.
        val file = File(activity.filesDir, shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!)
        assertTrue(file.name.endsWith(".png") && file.length() > 0)
    }

    /** Starts the screen with the intent the app's navigator builds for the fight. */
    private fun openRenbeFen(): RenbeFenActivity {
        // A plain activity acts as the caller so that FeatureNavigator can start its intent, which
        // the test then takes back off the queue.
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        FeatureNavigator(caller).openRenbeFen(401101L, 600101L)
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(RenbeFenActivity::class.java, intent).setup().get()
    }

    /** Sets the slider at the given part of its width, taps the sticker at index, then finish. */
    private fun pickStickerAndFinish(activity: RenbeFenActivity, part: Float, index: Int, beforeFinish: () -> Unit = {}) {
        val landing = shown(activity)!!.requireView()
        idleUntil { landing.text(R.id.fighterOneLastName) == "Vellani" }
        drag(landing.findViewById(R.id.seekBar), part)
        landing.findViewById<View>(R.id.nextButton).performClick()
        idleUntil { shown(activity) is RenbeFenStickersFragment && stickers(activity).size == 4 }
        // Tapping and then idling applies the selection before the hook and finish run.
        stickers(activity)[index].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The hook runs with a sticker chosen but before finish, which is where the failing test
        // breaks the save.
        beforeFinish()
        shown(activity)!!.requireView().findViewById<View>(R.id.finishButton).performClick()
    }

    private fun shown(activity: RenbeFenActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.renbeFenNavigationFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    private fun stickers(activity: RenbeFenActivity): List<View> =
        shown(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.rows(5000) ?: emptyList()

    /** A finger put down on the slider and moved to the given part of its width. */
    private fun drag(seekBar: SeekBar, part: Float) {
        // Measured and laid out at exactly 1000 by 100 pixels, so a touch's position maps to
        // progress over a known width.
        seekBar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        seekBar.layout(0, 0, 1000, 100)
        val time = SystemClock.uptimeMillis()
        // The touch x lands inside the track: paddingLeft plus the given part of the width left
        // after both paddings. With paddings of 16 and part 0.5, that is 16 + 968 × 0.5 = 500.
        val x = seekBar.paddingLeft + (1000 - seekBar.paddingLeft - seekBar.paddingRight) * part
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEach {
            // Down, move and up are sent at the same point and time, at y 50, the bar's vertical
            // middle.
            seekBar.onTouchEvent(MotionEvent.obtain(time, time, it, x, 50f, 0))
        }
        // Idling runs the work that the progress change posted before the screen is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when the id is not in this view, so waits can poll before the screen loads.
     */
    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    private fun View.findText(text: String): Boolean = texts().any { it.text.toString() == text }
}
