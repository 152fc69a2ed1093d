package com.obdavex.mva.masterclass

import android.content.Intent
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.signIn
import start.waitUntil

// A member past three minutes of a masterclass's video (71, ten minutes long) is stored on the server
// (stubs.server) as showed up, not yet as having seen the dropdown (half the video); the screen's view
// model holds the server's answer. The stand-in's video is two seconds long, so the position is given
// to the view model as the screen's playback loop gives it. Opened again, the masterclass's signup
// (mySignup) says so before any playback.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MasterclassAttendanceAppTest : ServedAppTest() {

  @Test
  fun threeMinutesOfPlaybackStoreShowedUp() {
    signIn()
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val intent = Intent(RuntimeEnvironment.getApplication(), MasterclassActivity::class.java).putExtra("MASTERCLASS_ID", "71")
    val activity = Robolectric.buildActivity(MasterclassActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    val viewModel = activity.viewModel
    waitUntil(root) { viewModel.uiState.value.masterclass != null }

    viewModel.trackAttendance(181_000L)
    waitUntil(root) { viewModel.hasShowedUp }
    assertEquals(listOf(true, false), listOf(viewModel.hasShowedUp, viewModel.hasSawDropdown))

    val again = Robolectric.buildActivity(MasterclassActivity::class.java, intent).setup().get().viewModel
    waitUntil(root) { again.uiState.value.masterclass != null }
    assertEquals(listOf(true, false), listOf(again.hasShowedUp, again.hasSawDropdown))
  }
}
