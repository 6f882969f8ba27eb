package com.ralvilia.ufcmma

import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.TestLifecycleApplication
import timber.log.Timber
import java.lang.reflect.Method

/**
 * The application Robolectric builds for each test in place of UfcApplication (it looks for the manifest's
 * application class with "Test" before its name). On a device onCreate runs once a process; here it runs once
 * a test in the same JVM, and Timber's trees are static, so each test would add a tree to those of every test
 * before it and log each line once per earlier test. After each test the trees go.
 * The main looper too is one for all tests: a test ends only once the app's requests have been answered and
 * the answers have run, and once Glide's image loads have ended (Glide is shut down and starts again on the
 * next test's application), so that none of them runs in the next test.
 * FileProvider keeps the folders it shares from in a static map, and each test's application has a
 * files folder of its own: after each test the map is emptied, as a new process would have it.
 */
class TestUfcApplication : UfcApplication(), TestLifecycleApplication {

    override fun onCreate() {
        RxJavaPlugins.setIoSchedulerHandler { countedIoScheduler }
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        idleUntilSettled()
        Glide.tearDown()
        Timber.uprootAll()
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }
}
