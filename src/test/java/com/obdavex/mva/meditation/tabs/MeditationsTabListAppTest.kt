package com.obdavex.mva.meditation.tabs

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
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

// The home's Meditations tab lists on its All tab the meditations the member played lately (stubs.server: Deep
// Rest, 204), and a card opens its meditation in the mixer (the new audio player's flag off).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeditationsTabListAppTest : ServedAppTest() {

  @Test
  fun theTabListsMeditationsAndACardOpensTheMixer() {
    signIn()
    val home = bootHome().get()
    home.setCurrentTab(MVTopLevelRoute.Meditation, false)
    val decor = home.window.decorView
    val card = awaitLaidOut(decor) { semanticsTexts(decor).firstOrNull { it.first == "Deep Rest" }?.second }
    assertNotNull(semanticsTexts(decor).map { it.first }.toString(), card)
    click(card!!)
    val opened = nextStarted(decor)
    assertEquals(MixerMeditationActivity::class.java.name, opened?.component?.className)
    assertEquals(204L, opened!!.getLongExtra("EXTRA_OV_MEDIA_ID", 0))
  }
}
