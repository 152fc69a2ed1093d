package com.obdavex.mva.audio.presentation.ui.v2

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaSessionService
import androidx.startup.AppInitializer
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.audio.initializer.AudioV2Initializer
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.utils.PreferenceManager
import java.time.Duration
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
import start.StartApplication
import start.click
import start.semanticsNodes
import start.trustServer
import start.windows
import stubs.server.AppServer

// The universal player screen of the booted app, opened as the meditations tab opens it (new
// player on, through the app's own admin flag override) with meditation 201: it loads the
// meditation from the platform service (stubs.server), shows its title and plays it (a 2 s WAV there);
// favourited from its details sheet, it tells the app's screens (Today's favourites) so.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MVUniversalAudioPlayerAppTest {

  private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

  private fun roots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun texts(activity: MVUniversalAudioPlayerActivity) = roots(activity.window.decorView)
    .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

  @Test
  fun opensMeditationShowsItsTitleAndPlays() {
    val server = AppServer.start()
    trustServer(server)
    try {
      val app = RuntimeEnvironment.getApplication()
      initLoginModule(app)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
      // The new player is on through the app's admin override of its flag.
      PreferenceManager.putBoolean("IS_ADMIN", true)
      FeatureFlagOverrideStore.setOverride("crf-enable-new-audio-player", FlagOverride.FORCE_ON)

      AppInitializer.getInstance(app).initializeComponent(AudioV2Initializer::class.java)
      val service = Robolectric.buildService(MVAudioPlayerPlayBackService::class.java).create().get()
      val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MVAudioPlayerPlayBackService::class.java.name)
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        bind, ComponentName(app, MVAudioPlayerPlayBackService::class.java), service.onBind(bind))

      val intent = Intent(app, MVUniversalAudioPlayerActivity::class.java)
        .putExtra("AUDIO_PLAYER_MEDIA_ID", 201L).putExtra("IS_FROM_NOTIFICATION", false)
      val activity = Robolectric.buildActivity(MVUniversalAudioPlayerActivity::class.java, intent).setup().get()
      val player = activity.audioPlayerControlViewmodel
      // The served clip lasts two seconds: on a slow run it may have played to its end before the check.
      val played = { player.getUiState().value.playerUIState.let { it.playing || it.playerState == PlayerState.Ended } }
      val until = System.currentTimeMillis() + 60_000
      while (!(texts(activity).contains("Morning Clarity") && played()) &&
        System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        Thread.sleep(50)
      }
      assertTrue(texts(activity).toString(), texts(activity).contains("Morning Clarity"))
      val state = player.getUiState().value
      assertTrue(state.toString(), state.isConnected && played())
      assertEquals("201", player.lastPlayedMediaItem?.id)

      var favourited = false
      app.registerBroadcastReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { favourited = true }
      }, "action_favourite_content")
      fun await(done: () -> Boolean) {
        val by = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < by) {
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
          windows().forEach { window -> roots(window).forEach { it.measureAndLayoutForTest() } }
          Thread.sleep(50)
        }
      }
      fun tap(description: String) {
        val node = { windows().flatMap { semanticsNodes(it) }
          .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true } }
        await { node() != null }
        click(node()!!)
      }
      tap("details")
      tap("favourite")
      await { favourited }
      assertTrue("the favourite is broadcast", favourited)
      // The clip is let play to its end, whose last progress report the service takes before it closes.
      await { player.getUiState().value.playerUIState.playerState == PlayerState.Ended }
      Thread.sleep(1000)
    } finally {
      server.close()
    }
  }
}
