package com.ralvilia.ufcmma

import org.junit.runner.JUnitCore
import java.io.File
import kotlin.system.exitProcess

/**
 * `mvn -q test-compile exec:exec [-Dapp.clicks=id1,id2] [-Dapp.onboarded=true]`: starts the local content
 * server on the example data in stubs/data (or -Dapp.data), points the app at it and runs LaunchApp.
 * Screenshots need Robolectric's native graphics, which runs on x86 only.
 */
object AppLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = serveContent(File(System.getProperty("app.data", "stubs/data")))
        // The Android runtime sets the user agent on a device and Robolectric does not; the launcher plays the host.
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        }
        if (System.getProperty("os.arch") in setOf("amd64", "x86_64")) {
            System.setProperty("robolectric.graphicsMode", "NATIVE")
        }
        val result = JUnitCore.runClasses(LaunchApp::class.java)
        server.stop()
        result.failures.forEach { println(it.trace) }
        println(if (result.wasSuccessful()) "app launched" else "app failed to launch")
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
