package com.obdavex.mva.today

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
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
import start.click
import start.nextStarted
import start.nodes
import start.scrollTo
import start.semanticsNodes
import start.signIn
import start.todayOf
import start.waitUntil

// Today's current-pathway card on the booted home: the member (stubs.server) is enrolled in Deep Sleep Journey
// (quest 12), the first quest of the pathway Rest and Focus, so the current pathways query gives that pathway and
// the card shows its quest; tapping the card opens the quest's details. The section starts hidden for a member
// without a pathways bundle, and the loaded quest shows it all the same (it has no condition of its own).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayCurrentPathwayAppTest : ServedAppTest() {

  @Test
  fun theCurrentPathwayCardOpensItsQuest() {
    signIn()
    val activity = bootHome().get()
    val decor = activity.window.decorView
    waitUntil(decor, Duration.ofMillis(50)) { todayOf(activity)?.view != null }
    val today = todayOf(activity)!!
    // The quest's card in the section's row (the enrolled quests row shows the same quest; the row's heading
    // repeats the first name, with a click of its own).
    fun card() = semanticsNodes(today.requireView())
      .filter { it.config.getOrNull(SemanticsProperties.TestTag) == TodaySection.CURRENT_PATHWAY.name }
      .flatMap { nodes(it) }.firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Deep Sleep Journey" } &&
          SemanticsActions.OnClick !in node.config && !node.boundsInRoot.isEmpty
      }
    waitUntil(decor, Duration.ofMillis(50)) { scrollTo(today, TodaySection.CURRENT_PATHWAY); card() != null }
    click(card()!!)
    val quest = nextStarted(decor)!!
    assertEquals(QuestDetailsComposeActivity::class.java.name, quest.component?.className)
    assertEquals(12, quest.getIntExtra("QUEST_ID", 0))
  }
}
