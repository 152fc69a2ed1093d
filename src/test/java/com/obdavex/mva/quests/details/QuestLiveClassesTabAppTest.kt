package com.obdavex.mva.quests.details

import android.app.Activity
import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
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

// The quest details screen of the booted app for the signed-in member (stubs.server), who owns the
// MASTERY quest Mastery of Habits (the live classes tab's flag on through the app's admin override):
// the quest's brand shows the live classes tab, which lists the upcoming class of the quest's network.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestLiveClassesTabAppTest : ServedAppTest() {

  private fun texts(activity: Activity) = semanticsTexts(activity.window.decorView)

  @Test
  fun liveClassesTabListsTheQuestsLiveClass() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    PreferenceManager.putBoolean("IS_ADMIN", true)
    FeatureFlagOverrideStore.setOverride("pbs-connect-android-live-calls-toc-tab", FlagOverride.FORCE_ON)

    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 13)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    val liveClassesTab = app.getString(R.string.live_classes)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { texts(activity).any { it.first == liveClassesTab } }
    click(texts(activity).first { it.first == liveClassesTab }.second)

    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { texts(activity).any { it.first == "Breathwork Circle" } }
    assertTrue(texts(activity).map { it.first }.toString(), texts(activity).any { it.first == "Breathwork Circle" })
  }
}
