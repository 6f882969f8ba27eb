package com.ralvilia.ufcmma

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import local.server.ContentServer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/** Runs the main looper, its clock going on, while other threads work, until the condition holds or millis pass; gives its last value. */
fun idleUntil(millis: Long = 15_000, condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + millis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return true
        if (System.currentTimeMillis() >= deadline) return false
        Thread.sleep(20)
    }
}

/** Runs of the io scheduler below handed to its threads and not yet ended. */
private val ioRuns = AtomicInteger()

private val ioThreads = Executors.newCachedThreadPool { run -> Thread(run, "test-io").apply { isDaemon = true } }

/**
 * The io scheduler of the tests (TestUfcApplication hands it to RxJava), on which the app makes its requests,
 * reads their answers and calls its database: it counts its runs, so that a test can wait for them to end.
 */
val countedIoScheduler: Scheduler = Schedulers.from({ run ->
    ioRuns.incrementAndGet()
    ioThreads.execute { try { run.run() } finally { ioRuns.decrementAndGet() } }
}, true)

/** Runs the main looper until the app's work on the io scheduler has ended and what it handed to the main thread has run. */
fun idleUntilSettled() {
    idleUntil { ioRuns.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle }
}

/** Lays the list out width px wide and height px tall, so that all its rows are its children. */
fun RecyclerView.laidOut(height: Int = 20_000, width: Int = 1080): RecyclerView = apply {
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
}

/** The list's rows, top to bottom, once [laidOut] at that height. */
fun RecyclerView.rows(height: Int = 20_000): List<View> = laidOut(height).let { (0 until childCount).map(::getChildAt) }

/** The text views of this view's tree (itself included), depth first, hidden or not. */
fun View.texts(): List<TextView> = when (this) {
    is TextView -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Starts the local content server on the data folder and points the app at it. */
fun serveContent(dir: File): ContentServer =
    ContentServer.start(dir, 0).also { System.setProperty("app.content.url", it.url()) }

/** Waits for the app's requests to be answered and handled, then points the app at no server any more and stops the one started, if any. */
fun stopServing(server: ContentServer?) {
    idleUntilSettled()
    System.clearProperty("app.content.url")
    server?.stop()
}

/** Fetches and activates the remote config from the served data, as the launch screen does. */
fun fetchRemoteConfig() {
    val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
    idleUntil { fetch.isComplete }
}
