package com.obdavex.mva.programs

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import org.junit.Assert.assertEquals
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
import unnamed.TabFragments

// The Programs tab of the booted app for the free user: its Discover page lists the quests the server
// gives (the ones the user does not own), and a quest's row opens its details.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramsTabAppTest : ServedAppTest() {

  @Test
  fun discoverListsTheQuestsAndOpensOne() {
    signIn(email = "free@example.com", password = "free-pass-1", id = 1001, uid = "u-free-1001")
    val home = bootHome().get()
    val decor = home.window.decorView
    home.setCurrentTab(MVTopLevelRoute.Program, false)
    val row = awaitLaidOut(decor) {
      home.supportFragmentManager.fragments.firstOrNull { TabFragments.isTab(it, TabFragments.PROGRAMS) }?.view
        ?.let { tab -> semanticsTexts(tab).firstOrNull { it.first == "Mastery of Habits" } }
    }
    assertEquals("Mastery of Habits", row?.first)

    click(row!!.second)
    val details = nextStarted(decor)!!
    assertEquals(QuestDetailsComposeActivity::class.java.name, details.component?.className)
    assertEquals(13, details.getIntExtra("QUEST_ID", 0))
  }
}
