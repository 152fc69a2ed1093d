package com.obdavex.mva.meditation.tabs

import android.content.Intent
import android.net.Uri
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity
import com.obdavex.mva.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.nextStarted
import start.signIn

// The meditation targets link: the handler opens the home screen on its Meditations tab, whose tab hands the
// link on and opens the meditation targets screen, where the member sets, changes or removes the target.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeditationsTargetLinkAppTest : ServedAppTest() {

  @Test
  fun targetsLinkOpensTheTargets() {
    ShadowChoreographer.setPaused(true)
    signIn()
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val app = RuntimeEnvironment.getApplication()
    val view = Intent(Intent.ACTION_VIEW, Uri.parse("com.obdavex.mvacademy://meditations/targets")).setPackage(app.packageName)
    Robolectric.buildActivity(DeeplinkHandler::class.java, view.setClass(app, DeeplinkHandler::class.java)).create()
    val homeIntent = shadowOf(app).nextStartedActivity
    assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)

    val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
    assertEquals(MeditationTargetListActivity::class.java.name, nextStarted(home.window.decorView)?.component?.className)
  }
}
