package com.obdavex.mva.meditation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.AppInitializer
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestMeditationsActivity
import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestsMeditationsActivity
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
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
import stubs.server.AppServer

// The booted app's quests-with-meditations list for the member (stubs.server): the quests whose
// lessons include meditations come page by page with those meditations; a quest opens its own
// screen with them, whose play button goes on to the quest.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestsMeditationsAppTest {

  private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

  private fun roots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun texts(activity: Activity) = roots(activity.window.decorView)
    .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node } }

  private fun waitFor(activity: Activity, text: String) {
    val until = System.currentTimeMillis() + 30_000
    while (texts(activity).none { it.first == text } && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
      // Lazy rows are laid out when a frame is drawn, which Robolectric never does
      roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
      Thread.sleep(100)
    }
  }

  private fun click(activity: Activity, text: String) {
    val node = texts(activity).first { it.first == text }.second
    generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
      .config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun listsQuestsWithMeditationsAndOpensOne() {
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))

      val list = Robolectric.buildActivity(QuestsMeditationsActivity::class.java,
        Intent(app, QuestsMeditationsActivity::class.java).putExtra("TAB", MeditationTab.ALL)).setup().get()
      waitFor(list, "Deep Sleep Journey")
      val shown = texts(list).map { it.first }
      assertTrue(shown.toString(), "Deep Sleep Journey" in shown)
      assertTrue(shown.toString(), "Mastery of Habits" !in shown)

      click(list, "Deep Sleep Journey")
      val opened = shadowOf(app).nextStartedActivity
      assertEquals(QuestMeditationsActivity::class.java.name, opened.component!!.className)
      assertEquals(12, opened.getIntExtra("QUEST_ID", 0))

      val quest = Robolectric.buildActivity(QuestMeditationsActivity::class.java, opened).setup().get()
      waitFor(quest, "Wind-down breathing")
      assertTrue(texts(quest).map { it.first }.containsAll(listOf("Deep Sleep Journey", "Body scan for sleep", "Wind-down breathing")))
      click(quest, "Play now")
      val details = shadowOf(app).nextStartedActivity
      assertEquals(QuestDetailsComposeActivity::class.java.name, details.component!!.className)
      assertEquals(12, details.getIntExtra("QUEST_ID", 0))
    } finally {
      server.close()
    }
  }
}
