package com.obdavex.mva.meditation.common.presentation.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.core.common.PostPurchaseData
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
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
import start.semanticsTexts
import start.signIn
import start.waitUntil
import start.windows
import stubs.server.AppServer
import unnamed.LockedMeditationLauncher

// A meditation the member's plan does not include, opened in the booted app: the locked sheet shows
// the meditation and the upsell for a member below level 3; its button starts the membership flow
// with a way back to that meditation.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockedMeditationAppTest {

  /** The texts of all the app's windows: the sheet shows in a window of its own, above the activity's. */
  private fun texts() = windows().flatMap { semanticsTexts(it) }

  @Test
  fun lockedSheetShowsMeditationAndStartsMembershipFlow() {
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      initLoginModule(app)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()

      val media = OVMedia().apply {
        id = 201L
        seriesId = 21L
        channelId = 2L
        title = "Morning Clarity"
        coverAsset = ImageAsset("https://assets.example/stubs/meditations/201/cover.jpg")
        author = Author(name = "Ada Stone")
      }
      val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
      LockedMeditationLauncher.launch(media, host, Bundle().apply { putString("triggerFrom", "meditations_tab") })
      val intent = shadowOf(host).nextStartedActivity
      assertEquals(LockedMeditationActivity::class.java.name, intent.component?.className)

      val flows = mutableListOf<Intent>()
      LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { flows += intent }
      }, IntentFilter("show_membership_flow"))

      val activity = Robolectric.buildActivity(LockedMeditationActivity::class.java, intent).setup().get()
      val root = activity.window.decorView
      val cta = app.getString(com.obdavex.mva.core.R.string.become_member)
      waitUntil(root, Duration.ofMillis(50)) {
        windows().forEach { window -> start.composeRoots(window).forEach { it.measureAndLayoutForTest() } }
        texts().any { it.first == cta }
      }
      val texts = texts().map { it.first }
      assertTrue(texts.toString(), texts.containsAll(listOf("Morning Clarity", "Ada Stone", cta,
        app.getString(com.obdavex.mva.core.R.string.meditations_locked_upsell_freemium_heading))))

      click(texts().first { it.first == cta }.second)
      waitUntil(root, Duration.ofMillis(50)) { flows.isNotEmpty() }
      assertEquals(1, flows.size)
      assertEquals("meditations_tab", flows.single().getStringExtra("referrer_source"))
      @Suppress("DEPRECATION")
      val back = flows.single().getParcelableExtra<PostPurchaseData>("post_purchase_data")!!
      assertTrue(back.successDeeplink, back.successDeeplink.contains("201"))
    } finally {
      server.close()
    }
  }
}
