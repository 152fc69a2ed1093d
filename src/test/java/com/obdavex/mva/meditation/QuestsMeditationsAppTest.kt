package com.obdavex.mva.meditation

import android.app.Activity
import android.content.Intent
import java.time.Duration
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestMeditationsActivity
import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestsMeditationsActivity
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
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

// The booted app's quests-with-meditations list for the member (stubs.server): the quests whose
// lessons include meditations come page by page with those meditations; a quest opens its own
// screen with them, whose play button goes on to the quest.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestsMeditationsAppTest {

  private fun texts(activity: Activity) = semanticsTexts(activity.window.decorView)

  private fun waitFor(activity: Activity, text: String) =
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { texts(activity).any { it.first == text } }

  private fun click(activity: Activity, text: String) = click(texts(activity).first { it.first == text }.second)

  @Test
  fun listsQuestsWithMeditationsAndOpensOne() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()

      val list = Robolectric.buildActivity(QuestsMeditationsActivity::class.java,
        Intent(app, QuestsMeditationsActivity::class.java).putExtra("TAB", MeditationTab.ALL)).setup().get()
      waitFor(list, "Deep Sleep Journey")
      val shown = texts(list).map { it.first }
      assertTrue(shown.toString(), "Deep Sleep Journey" in shown)
      assertTrue(shown.toString(), "Mastery of Habits" !in shown)

      click(list, "Deep Sleep Journey")
      val opened = shadowOf(app).nextStartedActivity
      assertEquals(QuestMeditationsActivity::class.java.name, opened.component!!.className)
      assertEquals(12, opened.getIntExtra("QUEST_ID", 0))

      val quest = Robolectric.buildActivity(QuestMeditationsActivity::class.java, opened).setup().get()
      waitFor(quest, "Wind-down breathing")
      assertTrue(texts(quest).map { it.first }.containsAll(listOf("Deep Sleep Journey", "Body scan for sleep", "Wind-down breathing")))
      click(quest, "Play now")
      val details = shadowOf(app).nextStartedActivity
      assertEquals(QuestDetailsComposeActivity::class.java.name, details.component!!.className)
      assertEquals(12, details.getIntExtra("QUEST_ID", 0))
    }
  }
}
