package com.obdavex.mva.today

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.today.domain.model.OnboardingCheck
import com.obdavex.mva.today.domain.model.TodayHeader
import com.obdavex.mva.today.domain.model.TodaySection
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.loadProfile
import start.signIn
import start.todayOf
import start.waitUntil

// Today's header for the member (level 3, stubs.server): the streak and the onboarding checklist, with its
// meditation item for a member past level 2. The header stayed loading: the checklist looked up a quest's
// meditations in the store, and that look-up waited for ever while the store held none.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayHeaderAppTest : ServedAppTest() {

  @Test
  fun theHeaderHoldsTheStreakAndTheChecklist() {
    signIn()
    // The member's stored profile, as a returning member has it: the checklist reads the member's level as it loads.
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginModule.userInfo.user = loadProfile().toUserProfileDetails()
    val activity = bootHome().get()
    val decor = activity.window.decorView
    fun header() = todayOf(activity)?.viewModel?.stateFlow?.value?.getData<TodayHeader>(TodaySection.HEADER)?.items?.firstOrNull()
    // The header is loaded again as the member's snapshot changes: a header shown before the streak came (a failed
    // fetch gives null) or before the member's level was read (no meditation item up to level 2) is replaced.
    waitUntil(decor, Duration.ofMillis(50)) {
      header()?.let { it.streaks != null && it.checklist.size == OnboardingCheck.Type.entries.size } == true
    }
    val header = header()!!
    assertTrue(header.toString(), header.streaks != null)
    assertEquals(OnboardingCheck.Type.entries.toSet(), header.checklist.map { it.type }.toSet())
  }
}
