package com.ralvilia.ufcmma

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app for a person: the manifest's launcher activity, followed to the screen it opens;
 * prints each screen's views with their texts, clicks the views named in -Dapp.clicks (printing the
 * screen after each) and saves a screenshot where native graphics runs. -Dapp.onboarded=true starts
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
                val view = activity.findViewById<View>(id) ?: error("no view with id $name on screen")
                println("click: $name -> ${view.performClick()}")
                idle()
                show(activity, File(base.parentFile, base.nameWithoutExtension + "-" + (i + 1) + "-" + name + ".png"))
            }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(activity: Activity, file: File) {
        val root = activity.window.decorView
        println("screen: ${activity.javaClass.name}")
        println(tree(root, 0))
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $file")
        }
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
