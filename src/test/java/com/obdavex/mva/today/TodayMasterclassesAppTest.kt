package com.obdavex.mva.today

import com.obdavex.mva.today.domain.model.TodaySection
import java.time.Duration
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
import start.scrollTo
import start.semanticsTexts
import start.signIn
import start.todayOf
import start.waitUntil

// Today's masterclasses row on the booted home: the list of masterclasses (stubs.server's GetWebinars over the
// seed, masterclass 71) is fetched into the store and its card shows the masterclass's title. The row never
// showed: the refresh fetched nothing, so the store stayed empty and the section hid.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayMasterclassesAppTest : ServedAppTest() {

  @Test
  fun theSeedMasterclassShowsOnToday() {
    signIn()
    val activity = bootHome().get()
    val decor = activity.window.decorView
    waitUntil(decor, Duration.ofMillis(50)) { todayOf(activity)?.view != null }
    val today = todayOf(activity)!!
    fun shown() = semanticsTexts(today.requireView()).any { it.first == "Train your attention in ten minutes a day" }
    waitUntil(decor, Duration.ofMillis(50)) { scrollTo(today, TodaySection.MASTERCLASSES); shown() }
    assertTrue(today.viewModel.stateFlow.value.visibleSections().toString(), shown())
  }
}
