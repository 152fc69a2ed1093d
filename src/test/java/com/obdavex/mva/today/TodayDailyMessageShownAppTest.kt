package com.obdavex.mva.today

import com.braze.Braze
import com.braze.BrazeInternal
import com.braze.configuration.BrazeConfig
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import com.obdavex.mva.core.utils.PreferenceManager
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.signIn
import start.waitUntil
import start.windowTexts

// Today's daily message shown (TodayDailyMessageAppTest's setup for a member who is no masterclass user, so the
// masterclass gate lets the message through): the bottom sheet feed's content card shows in the sheet on Today.
// Its own class: the app's startup components (login module, Braze) are set up once per process.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayDailyMessageShownAppTest : ServedAppTest() {

  @Test
  fun aMemberWhoIsNoMasterclassUserGetsTheDailyMessage() {
    signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
    PreferenceManager.putBoolean("IS_ADMIN", true)
    FeatureFlagOverrideStore.setOverride("ens-android-daily-sales-nudge", FlagOverride.FORCE_ON)
    PreferenceManager.putLong("feature_last_shown_today_daily_message", System.currentTimeMillis() - Duration.ofHours(25).toMillis())
    // Braze has no key in the app's resources: the test gives it one, its requests kept offline (no card service here).
    Braze.outboundNetworkRequestsOffline = true
    Braze.configure(RuntimeEnvironment.getApplication(), BrazeConfig.Builder().setApiKey("test-key").build())

    val activity = bootHome().get()
    // The card is stored as Braze stores one it is sent, again each round until the Today message has subscribed.
    val card = """{"id":"daily-1","tp":"short_news","tt":"A minute for you","ds":"Breathe in the day's first calm",
      "i":"https://example.com/cover.png","dm":"Begin","e":{"feed_type":"bottom_sheet_today"},"ca":1,"ea":-1}"""
    val body = "Breathe in the day's first calm"
    waitUntil(activity.window.decorView, Duration.ofMillis(50)) {
      BrazeInternal.addSerializedContentCardToStorage(activity, card, "u-free-1001")
      body in windowTexts().map { it.first }
    }
    assertTrue(windowTexts().map { it.first }.toString(), body in windowTexts().map { it.first })
  }
}
