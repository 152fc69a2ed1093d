package com.obdavex.mva.programs

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil
import stubs.server.AppServer
import unnamed.MembershipPurchaseAction

// The booted app's masteries list (opened by the membership purchase flow's action) shows the
// mastery programs on offer from the server, and a mastery opens its details.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MasteryListAppTest {

  @Test
  fun discoveryListsTheMasteriesOnOffer() {
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      PreferenceManager.initialize(app)
      signIn(email = "free@example.com", password = "free-pass-1", id = 1001, uid = "u-free-1001")

      val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
      var called = false
      MembershipPurchaseAction(opener, { called = true }, 1).invoke()
      assertTrue(called)
      val intent = shadowOf(opener).nextStartedActivity
      assertEquals("com.obdavex.mva.programs.presentation.view.activity.MasteryListActivity", intent.component!!.className)
      @Suppress("UNCHECKED_CAST")
      val screen = Class.forName(intent.component!!.className) as Class<Activity>
      val activity = Robolectric.buildActivity(screen, intent).setup().get()
      val content = activity.findViewById<android.view.View>(android.R.id.content)!!
      waitUntil(content) { semanticsTexts(content).any { it.first == "Mastery of Habits" } }
      val texts = semanticsTexts(content).map { it.first }
      assertTrue(texts.toString(), "Mastery of Habits" in texts)
      // Only mastery programs.
      assertTrue(texts.toString(), "Deep Sleep Journey" !in texts && "Focus Foundations" !in texts)

      click(semanticsTexts(content).first { it.first == "Mastery of Habits" }.second)
      val started = shadowOf(activity).nextStartedActivity
      assertEquals(QuestDetailsComposeActivity::class.java.name, started.component!!.className)
      assertEquals(13, started.getIntExtra("QUEST_ID", 0))
    } finally {
      server.close()
    }
  }
}
