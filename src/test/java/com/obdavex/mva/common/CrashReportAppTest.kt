package com.obdavex.mva.common

import java.io.File
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.signIn

// With BRIMELIO_ENABLED off, MVApplication starts Bugsnag and HomeActivity gives it the signed-in member:
// an uncaught exception is then recorded, with the member's uid, for delivery, and handed on.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CrashReportAppTest : ServedAppTest() {

  @Test
  fun anUncaughtExceptionIsRecordedForTheMember() {
    signIn()
    bootHome()
    val crash = IllegalStateException("crash-report-app-test")

    Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

    val recorded = File(RuntimeEnvironment.getApplication().cacheDir, "bugsnag/errors").listFiles().orEmpty()
    assertTrue(recorded.any { "crash-report-app-test" in it.readText() && "u-member-1002" in it.readText() })
    assertSame(crash, handedOn)
  }

  companion object {
    private var handedOn: Throwable? = null

    // The handler that Android's runtime installs before the app starts (it ends the process) only keeps the
    // exception here.
    @BeforeClass @JvmStatic
    fun installRuntimeHandler() {
      Thread.setDefaultUncaughtExceptionHandler { _, error -> handedOn = error }
    }
  }
}
