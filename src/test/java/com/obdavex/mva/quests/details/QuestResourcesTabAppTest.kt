package com.obdavex.mva.quests.details

import android.app.Activity
import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.ui.home.HomeActivity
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
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The quest details screen of the booted app for the signed-in member (stubs.server), who owns and is
// enrolled in the quest: once the quest loads, its resources load and the resources tab shows; the tab
// lists the quest's meditation, and tapping it opens the meditation (Home's meditation tab, by id).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestResourcesTabAppTest : ServedAppTest() {

  private fun texts(activity: Activity) = semanticsTexts(activity.window.decorView)

  @Test
  fun resourcesTabListsAndOpensTheQuestsMeditation() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()

    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 12)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    val resourcesTab = app.getString(R.string.resources)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { texts(activity).any { it.first == resourcesTab } }
    click(texts(activity).first { it.first == resourcesTab }.second)

    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { texts(activity).any { it.first == "Body scan for sleep" } }
    click(texts(activity).first { it.first == "Body scan for sleep" }.second)

    val opened = shadowOf(activity).nextStartedActivity
    assertEquals(HomeActivity::class.java.name, opened?.component?.className)
    assertEquals(1202L, opened.getLongExtra("MEDITATION_MEDIA_ID", 0))
  }
}
