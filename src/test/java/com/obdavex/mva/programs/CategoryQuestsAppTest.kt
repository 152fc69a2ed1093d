package com.obdavex.mva.programs

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.programs.domain.model.QuestCategory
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
import unnamed.CategoryQuestsNavigator

// The booted app's category screen pages the category's quests from the server (GetQuestsByCategory),
// lists the other categories below them, and a quest opens its details.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoryQuestsAppTest {

  @Test
  fun categoryShowsItsQuestsAndTheOtherCategories() {
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      PreferenceManager.initialize(app)
      signIn(email = "free@example.com", password = "free-pass-1", id = 1001, uid = "u-free-1001")

      val categories = arrayListOf(
        QuestCategory(1, 1, "Mind", "store", "", "en"),
        QuestCategory(2, 2, "Body", "store", "", "en"),
        QuestCategory(3, 3, "Work", "store", "", "en"))
      // Opened as the app opens it, through the navigator.
      val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
      CategoryQuestsNavigator.openCategoryQuests(opener, categories[1], categories)
      val intent = shadowOf(opener).nextStartedActivity
      assertEquals("com.obdavex.mva.programs.presentation.view.activity.CategoryQuestsActivity", intent.component!!.className)
      @Suppress("UNCHECKED_CAST")
      val screen = Class.forName(intent.component!!.className) as Class<Activity>
      val activity = Robolectric.buildActivity(screen, intent).setup().get()
      val content = activity.findViewById<android.view.View>(android.R.id.content)!!
      waitUntil(content) { semanticsTexts(content).any { it.first == "Deep Sleep Journey" } }
      val texts = semanticsTexts(content).map { it.first }
      assertTrue(texts.toString(), "Deep Sleep Journey" in texts)
      // The other categories, not the shown one.
      assertTrue(texts.toString(), "Mind" in texts && "Work" in texts && "Body" !in texts)

      click(semanticsTexts(content).first { it.first == "Deep Sleep Journey" }.second)
      val started = shadowOf(activity).nextStartedActivity
      assertEquals(QuestDetailsComposeActivity::class.java.name, started.component!!.className)
      assertEquals(12, started.getIntExtra("QUEST_ID", 0))
    } finally {
      server.close()
    }
  }
}
