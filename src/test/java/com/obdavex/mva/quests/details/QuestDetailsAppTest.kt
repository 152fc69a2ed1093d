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
import start.StartApplication
import start.semanticsTexts
import start.signIn
import start.waitUntil
import stubs.server.AppServer

// The quest details screen of the booted app for the signed-in member (stubs.server): opened for a
// seed quest as Home opens it, it shows the quest's name.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestDetailsAppTest {

  private fun texts(activity: Activity) = semanticsTexts(activity.window.decorView).map { it.first }

  @Test
  fun showsTheQuestsName() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()

      val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 12)
      val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
      waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Deep Sleep Journey" in texts(activity) }
      assertTrue(texts(activity).toString(), "Deep Sleep Journey" in texts(activity))
    }
  }
}
