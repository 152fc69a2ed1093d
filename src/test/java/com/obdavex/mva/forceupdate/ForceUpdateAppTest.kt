package com.obdavex.mva.forceupdate

import com.obdavex.mva.forceupdate.ui.AppUpdateBottomSheetFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.awaitLaidOut
import start.bootHome
import start.signIn

// The force-update prompt: home asks the GraphQL service (stubs.server) for the app's versions, and an
// installed version behind the latest one (1.0.0 there) opens the app update sheet.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForceUpdateAppTest : ServedAppTest() {

  @Test
  fun anOlderVersionGetsTheUpdateSheetFromHome() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
    signIn()
    val home = bootHome().get()
    val sheet = awaitLaidOut(home.window.decorView) { home.supportFragmentManager.findFragmentByTag("app_update") }
    assertTrue(sheet is AppUpdateBottomSheetFragment)
  }
}
