package com.obdavex.mva.masterclass

import android.content.Intent
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.core.R
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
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
import org.robolectric.shadows.ShadowDialog
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil
import unnamed.InitialTab

// A free member leaves a masterclass (stubs.server) by back: the exit prompt's free-lesson button opens
// the quest on offer (Focus Foundations, 11) at its lessons, and the masterclass screen closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MasterclassFreeLessonAppTest : ServedAppTest() {

  @Test
  fun theExitPromptsFreeLessonOpensTheQuestsLessons() {
    signIn()
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app, MasterclassActivity::class.java).putExtra("MASTERCLASS_ID", "71")
    val activity = Robolectric.buildActivity(MasterclassActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    waitUntil(root) { activity.viewModel.uiState.value.showSalesSection }

    activity.onBackPressedDispatcher.onBackPressed()
    val freeLesson = activity.getString(R.string.masterclass_exit_prompt_cta)
    fun promptTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { semanticsTexts(it.window!!.decorView) }
    waitUntil(root) { promptTexts().any { it.first == freeLesson } }
    click(promptTexts().first { it.first == freeLesson }.second)
    waitUntil(root) { activity.isFinishing }

    val next = shadowOf(activity).nextStartedActivity
    assertEquals(QuestDetailsComposeActivity::class.java.name, next?.component?.className)
    assertEquals(listOf<Any?>(11, InitialTab.LESSONS), listOf(next.getIntExtra("QUEST_ID", 0), next.getSerializableExtra("INITIAL_TAB")))
    assertTrue(activity.isFinishing)
  }
}
