/*
 * Builds a small gallery site in a temporary folder and serves it locally, then drives the
 * galleries screen under Robolectric through its landing list, paging, album, photo viewer,
 * sharing and load errors. serve(count) writes the listing page and a single JSON file describing
 * every gallery. open starts the activity with or without a link, and shown, landingList, album
 * and viewer walk the navigation host's fragments, waiting for content. After clicks the tests
 * idle the main looper explicitly, so navigation and layout finish before anything is asserted.
 */
package com.ralvilia.galleries

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.ralvilia.galleries.album.AlbumFragment
import com.ralvilia.galleries.landing.GalleryLandingFragment
import com.ralvilia.galleries.photo.PhotoFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import com.ralvilia.ufcmma.idleUntil
import com.ralvilia.ufcmma.idleUntilSettled
import com.ralvilia.ufcmma.rows
import com.ralvilia.ufcmma.serveContent
import com.ralvilia.ufcmma.stopServing
import local.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The galleries screen lists the served galleries, opens an album and shows its photos one by one. */
@RunWith(RobolectricTestRunner::class)
class GalleriesActivityTest {

    /**
     * Each test gets a fresh folder for its site, deleted afterwards.
     */
    @get:Rule
    val data = TemporaryFolder()
    /**
     * Stays null in a test that never calls serve; stopServer passes it to stopServing either way.
     */
    private var server: ContentServer? = null

    @Before
    fun userAgent() {
        // http.agent is the JVM's default HTTP user-agent property; it is set before every test so
        // requests carry a fixed value.
        System.setProperty("http.agent", "test")
    }

    /** Serves galleries 70001.."70000+count", newest first; gallery n has n % 3 + 1 photos. */
    private fun serve(count: Int) {
        // serve(3) gives 70003, 70002, 70001: the listing and the JSON both follow this
        // newest-first order.
        val ids = (count downTo 1).map { 70000 + it }
        // The files sit under a folder named after the site's host, the same layout the example
        // data uses.
        val site = data.root.resolve("www.sherdog.com").apply { mkdirs() }
        // The listing page holds one link per gallery, in ids order.
        site.resolve("pictures.html").writeText(ids.joinToString("\n", "<html><body><ul>", "</ul></body></html>") {
            """<li><a href="/pictures/gallery-$it">Gallery $it</a></li>"""
        })
        // Gallery n gets n % 3 + 1 photos: 70001 has 3, 70002 has 1 and 70003 has 2. Each photo's
        // description is the title the screens show.
        val galleries = ids.map { id ->
            val photos = (1..id % 3 + 1).map { n ->
                val url = "https://img.test/$id/$n.jpg"
                """{"title": "P$n", "description": "Gallery $id photo $n", "fullSize": "$url", "medSize": "$url", "thumbSize": "$url"}"""
            }
            """{"id": "$id", "totalImages": ${photos.size}, "images": [${photos.joinToString()}]}"""
        }
        // All galleries go into one items array in a single file, whatever the count.
        site.resolve("pictures").apply { mkdirs() }.resolve("json.json").writeText("""{"items": [${galleries.joinToString()}]}""")
        server = serveContent(data.root)
    }

    @After
    fun stopServer() = stopServing(server)

    /**
     * Without a link the intent has no action or data; with a link it is a view intent. Both are
     * aimed explicitly at GalleriesActivity.
     */
    private fun open(link: String? = null): GalleriesActivity {
        val context = ApplicationProvider.getApplicationContext<UfcApplication>()
        val intent = (if (link == null) Intent() else Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .setClassName(context.packageName, "com.ralvilia.galleries.GalleriesActivity")
        return Robolectric.buildActivity(GalleriesActivity::class.java, intent).setup().get()
    }

    private fun shown(activity: GalleriesActivity): Fragment? {
        // The cast fails the test if the activity lays out no navigation host under this id.
        val host = activity.supportFragmentManager.findFragmentById(R.id.galleriesNavigationFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** Lays out every row of the list and gives the rows that hold a title, with their texts. */
    private fun rows(list: RecyclerView, id: Int = R.id.title): List<Pair<View, String>> = list.rows(100_000).mapNotNull { row ->
        row.findViewById<View>(id)?.let { row to ((it as? TextView)?.text?.toString() ?: "") }
    }

    /**
     * Asserts the landing fragment is shown, then waits until any titled row is laid out.
     */
    private fun landingList(activity: GalleriesActivity): RecyclerView {
        val fragment = shown(activity)
        assertTrue(fragment is GalleryLandingFragment)
        val list = fragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows(list).isNotEmpty() }
        return list
    }

    /** The album screen once its photos show. */
    private fun album(activity: GalleriesActivity): View {
        // Fails the test unless the navigation host shows the album.
        val fragment = shown(activity)
        assertTrue(fragment is AlbumFragment)
        val view = fragment!!.requireView()
        // The album's title is set once its gallery has loaded, so an empty title means the album
        // is still loading.
        idleUntil { view.findViewById<TextView>(R.id.title).text.isNotEmpty() }
        return view
    }

    /**
     * Reads the text of the TextView with this id inside the view.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Checks the landing list's titles, sizes and spans. Then runs a refresh and checks the same
     * galleries stay in the same order, not appended again.
     */
    @Test
    fun listShowsTheGalleriesAndPullToRefreshReloadsThemInPlace() {
        serve(3)
        val activity = open()
        val list = landingList(activity)
        val expected = listOf("Gallery 70003 photo 1", "Gallery 70002 photo 1", "Gallery 70001 photo 1")
        // Titles come from each gallery's first photo, in served order.
        assertEquals(expected, rows(list).map { it.second })
        // The sizes follow the photo counts of 70003, 70002 and 70001.
        assertEquals(listOf("2 images", "1 images", "3 images"), rows(list).map { text(it.first, R.id.gallery_size) })
        // The newest gallery is the cover across both columns.
        val spans = (list.layoutManager as GridLayoutManager).spanSizeLookup
        // Position 1 spans 2 columns, while positions 2 and 3 span 1 each.
        assertEquals(listOf(2, 1, 1), (1..3).map { spans.getSpanSize(it) })

        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // The private mListener field is read by reflection, and its onRefresh is called directly.
        // This runs the screen's refresh without acting out a swipe.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits for the reload to finish before the titles are read again.
        idleUntilSettled()
        assertEquals(expected, rows(list).map { it.second })
    }

    /**
     * The 320 by 160 dp screen fits only a few rows, so the last galleries appear only after
     * scrolling.
     */
    @Test
    @Config(qualifiers = "w320dp-h160dp")
    fun scrollingToTheEndAppendsTheNextPage() {
        serve(12)
        val list = landingList(open())
        // Twelve galleries are served, but the first load shows ten.
        assertEquals(10, rows(list).size)
        list.requestLayout()
        // Runs the layout requested above on the small screen before scrolling.
        shadowOf(Looper.getMainLooper()).idle()
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        // Advancing the looper five seconds lets the smooth scroll finish and runs the posts it
        // schedules.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        idleUntil { rows(list).size == 12 }
        // All twelve galleries end up in served order, newest first, with no gap or duplicate.
        assertEquals((12 downTo 1).map { "Gallery ${70000 + it} photo 1" }, rows(list).map { it.second })
    }

    /**
     * Taps a gallery, checks its album header and photo count, then goes back through the toolbar
     * arrow.
     */
    @Test
    fun tappingAGalleryOpensItsAlbum() {
        serve(3)
        val activity = open()
        // Index 2 is the third titled row, gallery 70001.
        rows(landingList(activity))[2].first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = album(activity)
        assertEquals("Gallery 70001 photo 1", text(view, R.id.title))
        assertEquals("3 images", text(view, R.id.gallery_size))
        // Rows holding an image are counted: one per photo, three for gallery 70001.
        assertEquals(3, rows(view.findViewById(R.id.recyclerView), R.id.image).size)

        // The toolbar's back arrow returns to the list.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()
        // Idling runs the back navigation before the shown fragment is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(activity) is GalleryLandingFragment)
    }

    /**
     * Opens an album from a link, taps its second photo, steps through the viewer, then closes it.
     */
    @Test
    fun aPhotoOpensInTheViewerThatStepsAndCloses() {
        serve(3)
        val activity = open("ufcmma://gallery/70001")
        val view = album(activity)
        // Tapping the second photo opens the viewer at page 1.
        rows(view.findViewById(R.id.recyclerView), R.id.image)[1].first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val photo = shown(activity)
        assertTrue(photo is PhotoFragment)
        val pager = photo!!.requireView().findViewById<ViewPager>(R.id.pager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // The activity's top decoration is hidden while the viewer shows and is visible again
        // after closing.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.decoration_top).visibility)

        val right = photo.requireView().findViewById<View>(R.id.right)
        val left = photo.requireView().findViewById<View>(R.id.left)
        // Right stops at the last page: the second click leaves it at 2.
        right.performClick()
        assertEquals(2, pager.currentItem)
        right.performClick()
        assertEquals(2, pager.currentItem)
        // Three clicks left from page 2 stop at 0 rather than going below it.
        left.performClick(); left.performClick(); left.performClick()
        assertEquals(0, pager.currentItem)
        pager.currentItem = 1
        assertEquals(1, pager.currentItem)

        // Closing returns to the album once the looper has run the navigation.
        photo.requireView().findViewById<View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(activity) is AlbumFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.decoration_top).visibility)
    }

    /**
     * Opens the album's first photo and returns the viewer's root view.
     */
    private fun viewer(activity: GalleriesActivity): View {
        album(activity)
        rows(shown(activity)!!.requireView().findViewById(R.id.recyclerView), R.id.image)[0].first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shown(activity)!!.requireView()
    }

    /**
     * Runs in Robolectric's legacy graphics mode, as does the failed-share test.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun shareRendersThePhotoToAnImageFileAndOffersIt() {
        serve(3)
        val activity = open("ufcmma://gallery/70001")
        val view = viewer(activity)
        view.findViewById<View>(R.id.share).performClick()
        // Waits, without consuming it, for the chooser the share starts after rendering.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT, and the image type and stream are
        // read from that inner intent.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", shared.type)
        // A file link would be refused once it leaves the app: the image goes out as a content link.
        val image = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", image.scheme)
        // The shared image is found in the app's files folder by the link's last path segment, and
        // it must be a non-empty PNG.
        val file = File(activity.filesDir, image.lastPathSegment!!)
        assertTrue(file.name.endsWith(".png") && file.length() > 0)
    }

    /**
     * A share that cannot render the photo shows the error snackbar.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun aFailedShareShowsItsMessage() {
        serve(3)
        val activity = open("ufcmma://gallery/70001")
        val view = viewer(activity)
        // A pager with no size cannot be drawn to an image.
        val pager = view.findViewById<View>(R.id.pager)
        // Zero width and height leave the pager with no size to draw, so the share fails.
        pager.layoutParams = pager.layoutParams.apply { width = 0; height = 0 }
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<View>(R.id.share).performClick()
        // The snackbar's text view exists only once the error shows, so its presence is waited
        // for.
        idleUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(activity.getString(R.string.galleries_image_sharer_error),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }

    @Test
    fun anUnreachableSiteShowsTheLoadingError() {
        // A host that no name server knows: the lookup fails as it does with no connection.
        System.setProperty("app.content.url", "http://unknown.invalid")
        val activity = open()
        // The wait is extended because the name lookup must fail before the error appears.
        idleUntil(30_000) { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(activity.getString(R.string.error_loading_failed_message),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }
}
