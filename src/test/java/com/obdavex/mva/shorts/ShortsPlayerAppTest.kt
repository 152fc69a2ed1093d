package com.obdavex.mva.shorts

import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.controller.deeplink.openLink
import com.obdavex.mva.shorts.presentation.view.activity.ShortsPlayerActivity
import com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment
import com.obdavex.mva.ui.home.HomeActivity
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
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.click
import start.loadProfile
import start.semanticsNodes
import start.semanticsTexts
import start.signIn
import start.waitUntil
import unnamed.ShortsViewModel

// Playing a short full screen in the booted app: the Today shorts link (today/shorts) puts the home screen
// under the shorts player; the player loads the feed from the platform GraphQL service (stubs.server) and
// plays the first short with its sound on, and its back button closes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShortsPlayerAppTest : ServedAppTest() {

  @Test
  fun todayShortsLinkPlaysTheFirstShortFullScreen() {
    ShadowChoreographer.setPaused(true)
    signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    LoginModule.userInfo.user = loadProfile().toUserProfileDetails()

    val (_, first) = openLink("com.obdavex.mvacademy://today/shorts")
    val app = shadowOf(RuntimeEnvironment.getApplication())
    val started = listOf(first) + generateSequence { app.nextStartedActivity }.toList()
    assertEquals(setOf(HomeActivity::class.java.name, ShortsPlayerActivity::class.java.name),
      started.map { it.component!!.className }.toSet())
    val shortsIntent = started.single { it.component!!.className == ShortsPlayerActivity::class.java.name }
    val activity = Robolectric.buildActivity(ShortsPlayerActivity::class.java, shortsIntent).setup().get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsTexts(root).any { it.first == "One breath to reset" } }
    val shorts = activity.supportFragmentManager.fragments.filterIsInstance<ShortsFragment>().single()
    val player = ViewModelProvider(shorts)[ShortsViewModel::class.java].player
    waitUntil(root, Duration.ofMillis(50)) { player.isPlaying }
    assertEquals("https://assets.example/stubs/shorts/901/index.m3u8",
      player.currentMediaItem?.localConfiguration?.uri.toString())
    assertTrue("state ${player.playbackState} error ${player.playerError}", player.isPlaying)
    assertEquals(1f, player.volume)

    // The toolbar is drawn over the player: its back button is the last clickable node.
    click(semanticsNodes(root).last { SemanticsActions.OnClick in it.config })
    assertTrue(activity.isFinishing)
  }
}
