package com.obdavex.mva.today

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.today.domain.model.TodaySection
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.signIn
import start.todayOf
import start.waitUntil

// Today's daily message for a masterclass user (webinar lead): it waits for the masterclasses and comes only once
// one is started or completed. With the seed's one masterclass not started, the message is skipped before it
// takes its daily slot, so the slot last taken a day ago stays as it was.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayDailyMessageAppTest : ServedAppTest() {

  @Test
  fun aMasterclassUserWithNoMasterclassStartedGetsNoDailyMessage() {
    signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1001, uid = "u-free-1001", email = "free@example.com",
      traits = listOf(MVUserProfileDetails.Traits.WEBINAR_LEAD)))
    PreferenceManager.putBoolean("IS_ADMIN", true)
    FeatureFlagOverrideStore.setOverride("ens-android-daily-sales-nudge", FlagOverride.FORCE_ON)
    val dayAgo = System.currentTimeMillis() - Duration.ofHours(25).toMillis()
    PreferenceManager.putLong("feature_last_shown_today_daily_message", dayAgo)

    val activity = bootHome().get()
    val decor = activity.window.decorView
    waitUntil(decor, Duration.ofMillis(50)) {
      todayOf(activity)?.viewModel?.stateFlow?.value?.getData<Any?>(TodaySection.MASTERCLASSES)?.items?.isNotEmpty() == true
    }
    // past the 5 s the message waits for the masterclasses at most
    val until = System.currentTimeMillis() + 6_000
    waitUntil(decor, Duration.ofMillis(50)) { System.currentTimeMillis() > until }
    assertEquals(dayAgo, PreferenceManager.getLong("feature_last_shown_today_daily_message", 0L))
  }
}
