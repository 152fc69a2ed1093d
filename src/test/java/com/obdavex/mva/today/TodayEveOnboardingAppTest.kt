package com.obdavex.mva.today

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import com.obdavex.mva.ui.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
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

// Today's Eve recommendations for a member without the meditations bundle (the free member, stubs.server): the
// section fills with what the server recommends, asked once while Today settles (each change of Today's state
// started the section's refresh again, asking the server some twenty times).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayEveOnboardingAppTest : ServedAppTest() {

  @Test
  fun theRecommendationsAreAskedForOnce() {
    signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    ShadowChoreographer.setPaused(true)
    val app = RuntimeEnvironment.getApplication()
    val activity = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    val decor = activity.window.decorView
    fun today() = activity.supportFragmentManager.findFragmentByTag(activity.adapter.getFragmentTag(MVTopLevelRoute.Today)) as TodayFragment?
    fun names() = today()?.viewModel?.stateFlow?.value?.getData<EveOnboardingRecommendation>(TodaySection.EVE_ONBOARDING_RECOMMENDATIONS)
      ?.items.orEmpty().map { it.content.name }
    waitUntil(decor, Duration.ofMillis(50)) { names().isNotEmpty() }
    var rounds = 0
    waitUntil(decor, Duration.ofMillis(50)) { ++rounds > 100 }
    assertEquals(true, "Letting Go of the Day" in names())
    assertEquals(1, server.served("EveOnboardingRecommendations"))
  }
}
