package com.obdavex.mva.shorts

import androidx.lifecycle.ViewModelProvider
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.controller.deeplink.openLink
import com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment
import com.obdavex.mva.ui.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.loadProfile
import start.semanticsTexts
import start.signIn
import start.waitUntil
import unnamed.ShortsViewModel

// The shorts job in the booted app: a signed-in free member (shorts are among the member's home tabs)
// follows the shorts link; the handler opens the home screen on the Shorts tab, whose feed comes from
// the platform GraphQL service (stubs.server) and whose player plays the first short's video.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShortsTabAppTest : ServedAppTest() {

  @Test
  fun shortsLinkOpensTheShortsTabAndPlaysTheFirstShort() {
    ShadowChoreographer.setPaused(true)
    signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    LoginModule.userInfo.user = loadProfile().toUserProfileDetails()

    val (_, homeIntent) = openLink("com.obdavex.mvacademy://shorts")
    assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
    val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
    val root = home.window.decorView
    waitUntil(root, Duration.ofMillis(50)) {
      semanticsTexts(root).any { it.first == "One breath to reset" }
    }
    val texts = semanticsTexts(root).map { it.first }
    assertTrue(texts.toString(), texts.containsAll(listOf("One breath to reset", "Ada Stone")))
    // The tab's view model, as the shown fragment holds it.
    val tab = home.supportFragmentManager.fragments.filterIsInstance<ShortsFragment>().single { it.isResumed }
    val player = ViewModelProvider(tab)[ShortsViewModel::class.java].player
    waitUntil(root, Duration.ofMillis(50)) { player.isPlaying }
    assertEquals("https://assets.example/stubs/shorts/901/index.m3u8", player.currentMediaItem?.localConfiguration?.uri.toString())
    assertTrue("state ${player.playbackState} error ${player.playerError}", player.isPlaying)
  }
}
