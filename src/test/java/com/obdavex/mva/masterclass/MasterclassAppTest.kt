package com.obdavex.mva.masterclass

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.ui.PlayerView
import androidx.startup.AppInitializer
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.R
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.StartApplication
import start.click
import start.semanticsTexts
import start.waitUntil
import stubs.server.AppServer

// The masterclass screen of the booted app (its Hilt component injects it and its view model) for a
// member on the free level: the masterclass comes from the server (stubs.server) with its trainer,
// and the sales section shows the quest it leads to; the inline player (media3's PlayerView inside the
// player stand-in) plays the masterclass's HLS video. Back offers the exit prompt, whose continue button
// leaves the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MasterclassAppTest {

  private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

  private fun roots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun playerViews(view: View): List<PlayerView> = when (view) {
    is PlayerView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { playerViews(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun texts(activity: MasterclassActivity) = roots(activity.window.decorView)
    .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

  @Test
  fun showsTheMasterclassWithItsTrainerAndTheQuestOnOffer() {
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))

      val intent = Intent(app, MasterclassActivity::class.java).putExtra("MASTERCLASS_ID", "71")
      val activity = Robolectric.buildActivity(MasterclassActivity::class.java, intent).setup().get()
      val expected = listOf("Train your attention in ten minutes a day", "Ada Stone", "Focus Foundations")
      val until = System.currentTimeMillis() + 60_000
      while (!texts(activity).containsAll(expected) && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        Thread.sleep(100)
      }
      assertTrue(texts(activity).toString(), texts(activity).containsAll(expected))
      val state = activity.viewModel.uiState.value
      assertEquals(listOf(true, true, null), listOf(state.showSalesSection, state.showQuestOverview, state.errorMessage))
      val videoUrl = "https://assets.example/stubs/masterclasses/71/video.m3u8"
      assertEquals(videoUrl, state.masterclass?.videoAsset?.renditions?.first { it.id == "hls" }?.url)
      val player = playerViews(activity.window.decorView).single().player
      assertEquals(videoUrl, player?.currentMediaItem?.localConfiguration?.uri?.toString())

      // Back offers the exit prompt (the sales section shows); its continue button leaves the screen.
      activity.onBackPressedDispatcher.onBackPressed()
      val leave = activity.getString(R.string.exit_prompt_button_continue)
      fun promptTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { semanticsTexts(it.window!!.decorView) }
      waitUntil(activity.window.decorView) { promptTexts().any { it.first == leave } }
      click(promptTexts().first { it.first == leave }.second)
      waitUntil(activity.window.decorView) { activity.isFinishing }
      assertTrue(activity.isFinishing)
    } finally {
      server.close()
    }
  }
}
