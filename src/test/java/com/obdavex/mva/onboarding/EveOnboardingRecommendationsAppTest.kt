package com.obdavex.mva.onboarding

import com.obdavex.mva.core.R
import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingRecommendationsActivity
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The recommendations screen that ends Eve's onboarding, in the booted app (its Hilt component gives
// the view model the onboarding repository): the recommendations its refresh fetched (stubs.server)
// and stored are listed; for a member without the bundle, Done opens the sales screens.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EveOnboardingRecommendationsAppTest : ServedAppTest() {

  @Test
  fun doneOpensTheSalesScreens() {
    val app = RuntimeEnvironment.getApplication()
    signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")

    val activity = Robolectric.buildActivity(EveOnboardingRecommendationsActivity::class.java).setup().get()
    val done = app.getString(R.string.done)
    waitUntil(activity.window.decorView) { semanticsTexts(activity.window.decorView).any { it.first == done } }
    click(semanticsTexts(activity.window.decorView).single { it.first == done }.second)
    val opened = shadowOf(app).nextStartedActivity
    assertEquals(SalesRouterActivity::class.java.name, opened.component!!.className)
    assertEquals("onboarding", opened.getStringExtra("referrer_source"))
  }

  @Test
  fun showsTheRecommendationsTheRefreshStored() {
    signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")

    val activity = Robolectric.buildActivity(EveOnboardingRecommendationsActivity::class.java).setup().get()
    val view = activity.window.decorView
    // The server lists the library's not-started quests and meditations, best rated first.
    waitUntil(view) { semanticsTexts(view).any { it.first == "Letting Go of the Day" } }
    val texts = semanticsTexts(view).map { it.first }
    assertEquals(true, "Letting Go of the Day" in texts && "Deep Sleep Journey" in texts)
    assertEquals(true, "Rated 4.9" in texts)
    // The member is enrolled in this quest already.
    assertFalse("Focus Foundations" in texts)
  }
}
