package com.obdavex.mva.today

import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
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
    val activity = bootHome().get()
    val decor = activity.window.decorView
    fun names() = todayOf(activity)?.viewModel?.stateFlow?.value?.getData<EveOnboardingRecommendation>(TodaySection.EVE_ONBOARDING_RECOMMENDATIONS)
      ?.items.orEmpty().map { it.content.name }
    waitUntil(decor, Duration.ofMillis(50)) { names().isNotEmpty() }
    var rounds = 0
    waitUntil(decor, Duration.ofMillis(50)) { ++rounds > 100 }
    assertEquals(true, "Letting Go of the Day" in names())
    assertEquals(1, server.served("EveOnboardingRecommendations"))
  }
}
