package com.obdavex.mva.quests.details

import android.app.Activity
import android.provider.Settings
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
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
import org.robolectric.shadows.ShadowDialog
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil

// A quest's learning mode in the booted app (stubs.server): the member opens Mastery of Habits (owned, a
// perpetual quest with an upcoming cohort, not enrolled); "Start program" offers the choice of learning
// mode, and self-paced enrols the member in the quest's perpetual release, which the server keeps (the
// reloaded quest is under way: the perpetual release has started, the cohort has not).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LearningModeAppTest : ServedAppTest() {

  @Test
  fun startProgramOffersTheLearningModeAndSelfPacedEnrols() {
    signIn()
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val app = RuntimeEnvironment.getApplication()
    Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)

    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    QuestDetailsComposeActivity.startQuestDetails(host, 13)
    val details = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, shadowOf(host).nextStartedActivity)
      .setup().get()
    val root = details.window.decorView
    fun quest() = details.viewModel.uiState.value.quest
    waitUntil(root, Duration.ofMillis(100)) { semanticsTexts(root).map { it.first }.containsAll(listOf("Mastery of Habits", "Start program")) }

    click(semanticsTexts(root).first { it.first == "Start program" }.second)
    val selfPaced = details.getString(R.string.learning_mode_self_paced)
    fun sheetTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { semanticsTexts(it.window!!.decorView) }
    waitUntil(root, Duration.ofMillis(100)) { sheetTexts().any { it.first == selfPaced } }
    click(sheetTexts().first { it.first == selfPaced }.second)

    waitUntil(root, Duration.ofMillis(100)) { quest()?.userProgress?.enrolledAt != null && !details.viewModel.uiState.value.loading }
    assertEquals(QuestState.QuestOnGoing, quest()?.getQuestState())
  }
}
