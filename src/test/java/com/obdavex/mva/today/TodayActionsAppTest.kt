package com.obdavex.mva.today

import android.content.Intent
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.today.domain.model.Quote
import com.obdavex.mva.today.domain.model.TodaySection
import java.time.Duration
import org.junit.Assert.assertEquals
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
import start.bootHome
import start.click
import start.nextStarted
import start.scrollTo
import start.semanticsTexts
import start.signIn
import start.todayOf
import start.waitUntil

// The member's actions on Today, each tapped on the booted home as the member scrolls to it: the enrolled
// program (Deep Sleep Journey, quest 12) opens its quest details, a recommended quest (Focus Foundations,
// 11) opens its details, the day's quote is shared in a chooser, and a recommended meditation
// (Three-Minute Breath, 203) goes through the deep-link handler and the home's Meditations tab to its player.
// Scrolling past the meditation categories row crashed the app: the row was handed series, not categories.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayActionsAppTest : ServedAppTest() {

  @Test
  fun todaysActionsOpenTheirScreens() {
    signIn()
    val app = RuntimeEnvironment.getApplication()
    val home = bootHome()
    val activity = home.get()
    val decor = activity.window.decorView
    waitUntil(decor, Duration.ofMillis(50)) { semanticsTexts(decor).any { it.first == "Deep Sleep Journey" } }
    val today = todayOf(activity)!!
    // Scrolls the section's row to the top of the list and taps the first card there whose text begins with the
    // line [text] (a quest card adds "Free lesson" while the member's level is not yet read). The scroll is made
    // again each round, as rows above the section come or go while their data arrives.
    fun tap(section: TodaySection, text: String): Intent? {
      fun card() = semanticsTexts(today.requireView()).filter { it.first.lines().first() == text && !it.second.boundsInRoot.isEmpty }.minByOrNull { it.second.boundsInRoot.top }?.second
      var rounds = 0
      waitUntil(decor, Duration.ofMillis(50)) { scrollTo(today, section); ++rounds > 3 && card() != null }
      while (shadowOf(app).nextStartedActivity != null) Unit
      click(card()!!)
      return nextStarted(decor)
    }
    val enrolled = tap(TodaySection.ENROLLED_QUESTS, "Deep Sleep Journey")!!
    assertEquals(QuestDetailsComposeActivity::class.java.name, enrolled.component?.className)
    assertEquals(12, enrolled.getIntExtra("QUEST_ID", 0))
    val quest = tap(TodaySection.ML_QUESTS, "Focus Foundations")!!
    assertEquals(QuestDetailsComposeActivity::class.java.name, quest.component?.className)
    assertEquals(11, quest.getIntExtra("QUEST_ID", 0))
    val chooser = tap(TodaySection.DAY_QUOTE, "Share")!!
    val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to share.action)
    // The stand-in gives each day one of the seed's quotes in turn: the share holds the one Today shows.
    val quote = today.viewModel.stateFlow.value.getData<Quote>(TodaySection.DAY_QUOTE).items.single()
    assertEquals("${quote.text}\n${quote.author?.name}", share.getStringExtra(Intent.EXTRA_TEXT))
    val link = tap(TodaySection.MEDITATIONS_RECOMMENDED, "Three-Minute Breath")!!
    Robolectric.buildActivity(DeeplinkHandler::class.java, link).setup()
    home.newIntent(nextStarted(decor)!!)
    val player = nextStarted(decor)!!
    assertEquals(203L, player.getLongExtra("AUDIO_PLAYER_MEDIA_ID", player.getLongExtra("EXTRA_OV_MEDIA_ID", 0)))
  }
}
