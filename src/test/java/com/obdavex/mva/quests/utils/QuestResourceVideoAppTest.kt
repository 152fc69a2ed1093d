package com.obdavex.mva.quests.utils

import android.app.Activity
import android.os.Looper
import com.obdavex.module_videoplayer.mvplayer.MVPlayer
import com.obdavex.module_videoplayer.mvplayer.MVPlayerState
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.common.mvplayer.QuestResourceVideoPlayerFragment
import com.obdavex.mva.video.mvplayer.model.MVMedia
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartApplication
import start.signIn
import stubs.server.AppServer

// A quest resource's video in the booted app: the quest resource navigation opens the full-screen
// player, which puts the quest resource fragment in and loads and plays the video's mp4 from the
// media host (stubs.server, a 2 s clip there).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestResourceVideoAppTest {

  private fun <T> await(read: () -> T?): T {
    repeat(400) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      read()?.let { return it }
      Thread.sleep(20)
    }
    throw AssertionError("no value")
  }

  @Test
  fun questResourceVideoOpensFullScreenAndLoads() {
    ShadowChoreographer.setPaused(true)
    signIn()
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    val url = "https://assets.example/stubs/courses/801/a8011.mp4"
    MVMedia(id = "a8011", url = url, mediaName = "Day 1: Arriving").openMVPlayerForQuestResources(host)
    val opened = shadowOf(host).nextStartedActivity
    assertEquals(MVPlayerFullScreen::class.java.name, opened.component!!.className)

    val screen = Robolectric.buildActivity(MVPlayerFullScreen::class.java, opened).setup().get()
    val fragment = screen.supportFragmentManager.findFragmentByTag("VideoFragment") as QuestResourceVideoPlayerFragment
    val player: MVPlayer = await { fragment.mvPlayer }
    val state: MVPlayerState = await { player.getPlayerStateLiveData().value.takeIf { it == MVPlayerState.Ready || it is MVPlayerState.Ended || it is MVPlayerState.Error } }
    assertEquals(false, state is MVPlayerState.Error)
    assertEquals(url to 2000L, player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString() to player.player!!.duration)
    assertEquals("Day 1: Arriving", fragment.currentMedia!!.mediaName)
  }

  companion object {
    private lateinit var server: AppServer

    // Started before the app boots, so the app's clients trust the stand-in's certificate; the
    // player streams with HttpURLConnection, whose default TLS context is set to that store here.
    @BeforeClass @JvmStatic
    fun startServer() {
      server = AppServer.start()
      HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply {
        init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
          init(KeyStore.getInstance("PKCS12").apply {
            server.trustStore().toFile().inputStream().use { load(it, AppServer.TRUST_STORE_PASSWORD.toCharArray()) }
          })
        }.trustManagers, null)
      }.socketFactory)
    }

    @AfterClass @JvmStatic
    fun stopServer() {
      server.close()
    }
  }
}
