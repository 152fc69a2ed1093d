package com.obdavex.mva.eve

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.eve.presentation.assistant.EveQuizActivity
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
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsNodes
import start.semanticsTexts
import start.signIn
import start.waitUntil
import unnamed.EveChatType
import unnamed.QuestDetailsLaunchers

// Eve's quiz in the booted app: the quest's "Learn with Eve" opens the learning assistant, whose "Start
// quiz" asks the platform service (stubs.server) for a quiz on the quest; the reply's quiz opens the quiz
// page, which loads its questions, takes an answer to each and submits them. Opened again from the
// assistant, the quiz shows the score the server kept.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EveQuizAppTest : ServedAppTest() {

  private fun texts(view: View) = semanticsTexts(view).map { it.first }

  private fun tap(view: View, text: String) {
    waitUntil(view) {
      semanticsTexts(view).any { it.first == text && SemanticsProperties.Disabled !in it.second.config }
    }
    click(semanticsTexts(view).first { it.first == text }.second)
  }

  /** Opens the quest's assistant and its quiz (a new one, or the one its messages hold); gives the quiz page. */
  private fun openQuiz(new: Boolean): EveQuizActivity {
    val app = RuntimeEnvironment.getApplication()
    // As the quest details screen's "Learn with Eve" calls it, from an activity.
    val loaded = server.served("EveLearningAssistantProgramMessages")
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    QuestDetailsLaunchers.openEveChat(host, "toc", "lessons", 11, null, EveChatType.ASK, "Focus Foundations")
    val chat = Robolectric.buildActivity(EveChatActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    val view = chat.window.decorView
    // The assistant's messages, once loaded, replace the chat's: a quiz started before they come is dropped.
    waitUntil(view) { server.served("EveLearningAssistantProgramMessages") > loaded }
    var rounds = 0
    waitUntil(view) { rounds++ == 20 }
    if (new) tap(view, app.getString(R.string.start_quiz))
    tap(view, "Quiz: Focus Foundations")
    val quiz = shadowOf(chat).nextStartedActivity
    assertEquals(EveQuizActivity::class.java.name, quiz.component!!.className)
    return Robolectric.buildActivity(EveQuizActivity::class.java, quiz).setup().get()
  }

  @Test
  fun memberTakesEvesQuizAndSeesItsScoreAgain() {
    val app = RuntimeEnvironment.getApplication()
    signIn()
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)

    val quiz = openQuiz(new = true)
    val view = quiz.window.decorView
    waitUntil(view) { "1/3" in texts(view) }
    // The first option of each question; the page marks the right one.
    var right = 0
    for (number in 1..3) {
      waitUntil(view) { "$number/3" in texts(view) }
      click(semanticsTexts(view).first { it.first.startsWith("A. ") }.second)
      waitUntil(view) { texts(view).any { it.startsWith("A. ") && (it.endsWith(" ✓") || it.endsWith(" ✗")) } }
      if (texts(view).first { it.startsWith("A. ") }.endsWith(" ✓")) right++
      tap(view, app.getString(if (number < 3) R.string.next else R.string.submit))
    }
    waitUntil(view) { "$right/3" in texts(view) }
    assertTrue(texts(view).toString(), "$right/3" in texts(view))
    tap(view, app.getString(R.string.done))
    assertTrue(quiz.isFinishing)

    val again = openQuiz(new = false).window.decorView
    waitUntil(again) { "$right/3" in texts(again) }
    assertTrue(texts(again).toString(), "$right/3" in texts(again))
  }
}
