package com.obdavex.mva.meditation.tabs

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationTargetListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.awaitLaidOut
import start.bootHome
import start.click
import start.nextStarted
import start.semanticsTexts
import start.signIn

// The home's Meditations tab shows the member's meditation target above the All tab's list (stubs.server: the
// member has none, so the card asks to set one), and the card opens the meditation targets screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeditationsTabTargetAppTest : ServedAppTest() {

  @Test
  fun theTargetCardOpensTheTargets() {
    signIn()
    val home = bootHome().get()
    home.setCurrentTab(MVTopLevelRoute.Meditation, false)
    val decor = home.window.decorView
    val card = awaitLaidOut(decor) { semanticsTexts(decor).firstOrNull { it.first == "Set meditation target" }?.second }
    assertNotNull(semanticsTexts(decor).map { it.first }.toString(), card)
    click(card!!)
    assertEquals(MeditationTargetListActivity::class.java.name, nextStarted(decor)?.component?.className)
  }
}
