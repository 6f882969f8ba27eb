package com.ralvilia.ufcmma

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app for a person: the manifest's launcher activity, followed to the screen it opens;
 * prints each screen's views with their texts (a list's rows below the screen too), clicks the views named
 * in -Dapp.clicks by id name or shown text (printing the screen after each, or the screen a click opens)
 * and saves a screenshot where native graphics runs. -Dapp.onboarded=true starts
 * as a later run, after onboarding was seen. Not a *Test, so surefire leaves it alone; AppLauncher runs it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<UfcApplication>()
        if (System.getProperty("app.onboarded") == "true") {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("onboarding", true).commit()
        }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
        idle()
        shadowOf(activity).nextStartedActivity?.let { next ->
            val screen = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(screen, next).setup().get()
            idle()
        }
        val base = File(System.getProperty("app.screenshot", "target/app.png")).absoluteFile
        show(activity, base)
        System.getProperty("app.clicks", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, name ->
                val id = activity.resources.getIdentifier(name, "id", activity.packageName)
                val view = shown(activity).findViewById<View>(id) ?: activity.findViewById<View>(id)
                    ?: withText(shown(activity), name)
                    ?: error("no view with id or text $name on screen")
                println("click: $name -> ${view.performClick()}")
                idle()
                shadowOf(activity).nextStartedActivity?.let { next ->
                    val screen = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                    activity = Robolectric.buildActivity(screen, next).setup().get()
                    idle()
                }
                show(activity, File(base.parentFile, base.nameWithoutExtension + "-" + (i + 1) + "-" + name + ".png"))
            }
    }

    /** Runs the main looper while the app's calls to the content server come back. */
    private fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** The clickable view that shows this text, or holds a text view that does. */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
            ?.let { found -> generateSequence(found) { it.parent as? View }.firstOrNull { it.isClickable } ?: found }
        else -> null
    }

    /** The window on top: a dialog or sheet that shows, else the activity's. */
    private fun shown(activity: Activity): View =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    private fun show(activity: Activity, file: File) {
        val root = shown(activity)
        println("screen: ${activity.javaClass.name}")
        println(tree(root, 0))
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $file")
        }
        lists(root).filter { it.isShown }.forEach { list ->
            // Laid out tall for a moment, so that every row is a child, then back to the screen's height.
            val name = runCatching { list.resources.getResourceEntryName(list.id) }.getOrDefault("list")
            println("every row of #$name:")
            list.laidOut(width = list.width)
            println((0 until list.childCount).joinToString("") { tree(list.getChildAt(it), 1) })
            list.requestLayout()
        }
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tree(view: View, depth: Int): String {
        val sb = StringBuilder("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) {
            sb.append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        }
        if (view is TextView && !view.text.isNullOrEmpty()) sb.append(" \"").append(view.text).append('"')
        if (view.visibility != View.VISIBLE) sb.append(if (view.visibility == View.GONE) " GONE" else " INVISIBLE")
        sb.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) sb.append(tree(view.getChildAt(i), depth + 1))
        return sb.toString()
    }
}
