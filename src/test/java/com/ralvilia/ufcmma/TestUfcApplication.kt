package com.ralvilia.ufcmma

import org.robolectric.TestLifecycleApplication
import timber.log.Timber
import java.lang.reflect.Method

/**
 * The application Robolectric builds for each test in place of UfcApplication (it looks for the manifest's
 * application class with "Test" before its name). On a device onCreate runs once a process; here it runs once
 * a test in the same JVM, and Timber's trees are static, so each test would add a tree to those of every test
 * before it and log each line once per earlier test. After each test the trees go.
 */
class TestUfcApplication : UfcApplication(), TestLifecycleApplication {

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) = Timber.uprootAll()
}
