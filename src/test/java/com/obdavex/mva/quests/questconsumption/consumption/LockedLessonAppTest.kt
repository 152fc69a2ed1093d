package com.obdavex.mva.quests.questconsumption.consumption

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.nextStarted
import start.semanticsTexts
import start.signIn
import start.storedRows

// A lesson of a quest the free user does not own, opened in the booted app's lesson screen: the server says the
// quest is not owned (Mastery of Habits sells in its own bundle), so the lesson stays locked: the screen hands
// over to the quest's details and closes, nothing is shown or enrolled.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockedLessonAppTest : ServedAppTest() {

  @Test
  fun aLessonOfAQuestNotOwnedOpensTheQuestsDetails() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn(email = "free@example.com", password = "free-pass-1", id = 1001, uid = "u-free-1001")

    val intent = Intent(app, QuestConsumptionActivity::class.java).putExtra("QUEST_ID", 13).putExtra("PAGE_ID", 1302)
      .putExtra("QUEST_PAGE_TYPE", "").putExtra("IS_PREVIEW", false).putExtra("FROM_DEEPLINK", false)
    val lesson = Robolectric.buildActivity(QuestConsumptionActivity::class.java, intent).setup().get()
    val root = lesson.window.decorView
    val details = nextStarted(root)!!
    assertEquals(QuestDetailsComposeActivity::class.java.name, details.component?.className)
    assertEquals(13, details.getIntExtra("QUEST_ID", 0))
    assertTrue(lesson.isFinishing)
    assertTrue(semanticsTexts(root).none { it.first == "Complete lesson" })
    assertEquals(emptyList<Any>(), storedRows(server, "enrollments", "userId", "1001").filter { it.get("questId").asString == "13" })
  }
}
