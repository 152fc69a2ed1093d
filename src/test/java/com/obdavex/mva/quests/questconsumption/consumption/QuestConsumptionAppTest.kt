package com.obdavex.mva.quests.questconsumption.consumption

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import java.time.Duration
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
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The lesson screen of the booted app for the signed-in member (stubs.server), opened as the quest's
// "Continue quest" opens it: lesson 1202 of Deep Sleep Journey, whose media section has no info, shows
// its name, its section and the complete button.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestConsumptionAppTest : ServedAppTest() {

  @Test
  fun showsTheLessonWhoseSectionHasNoInfo() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()

    val intent = Intent(app, QuestConsumptionActivity::class.java).putExtra("QUEST_ID", 12).putExtra("PAGE_ID", 1202)
      .putExtra("QUEST_PAGE_TYPE", "").putExtra("IS_PREVIEW", false).putExtra("FROM_DEEPLINK", false)
    val activity = Robolectric.buildActivity(QuestConsumptionActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    fun texts() = semanticsTexts(root).map { it.first }
    waitUntil(root, Duration.ofMillis(100)) { "Complete lesson" in texts() }
    assertTrue(texts().toString(), texts().containsAll(listOf("Body scan for sleep", "MEDIA", "Complete lesson")))
  }
}
