package com.obdavex.mva.today

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.today.domain.model.OnboardingCheck
import com.obdavex.mva.today.domain.model.TodayHeader
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import com.obdavex.mva.ui.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.signIn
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
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    ShadowChoreographer.setPaused(true)
    val app = RuntimeEnvironment.getApplication()
    val activity = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    val decor = activity.window.decorView
    fun today() = activity.supportFragmentManager.findFragmentByTag(activity.adapter.getFragmentTag(MVTopLevelRoute.Today)) as TodayFragment?
    fun header() = today()?.viewModel?.stateFlow?.value?.getData<TodayHeader>(TodaySection.HEADER)?.items?.firstOrNull()
    waitUntil(decor, Duration.ofMillis(50)) { header() != null }
    val header = header()!!
    assertTrue(header.toString(), header.streaks != null)
    assertEquals(OnboardingCheck.Type.entries.toSet(), header.checklist.map { it.type }.toSet())
  }
}
