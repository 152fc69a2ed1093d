package com.obdavex.mva.quests.details

import android.app.Activity
import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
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
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil

// Bookmarking a quest on its details screen of the booted app (stubs.server): the member taps the
// empty star, the quest is saved on the server, and a details screen opened afresh loads it starred.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestBookmarkAppTest : ServedAppTest() {

  private fun texts(activity: Activity) = semanticsTexts(activity.window.decorView).map { it.first }

  private fun open(intent: Intent): Activity {
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Deep Sleep Journey" in texts(activity) }
    assertTrue(texts(activity).toString(), "Deep Sleep Journey" in texts(activity))
    return activity
  }

  @Test
  fun aStarredQuestStaysStarredAfterAReload() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 12)

    val activity = open(intent)
    click(semanticsTexts(activity.window.decorView).first { it.first == "\u2606" }.second)
    waitUntil(activity.window.decorView) { "\u2605" in texts(activity) }
    assertTrue(texts(activity).toString(), "\u2605" in texts(activity))

    val reloaded = open(intent)
    assertTrue(texts(reloaded).toString(), "\u2605" in texts(reloaded))
  }
}
