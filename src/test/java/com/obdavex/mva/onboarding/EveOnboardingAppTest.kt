package com.obdavex.mva.onboarding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.AppInitializer
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingActivity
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
import unnamed.EveOnboardingStep

// The Eve onboarding of the booted app (its Hilt component injects it and its view model) for the
// member: from the intro into the chat; a vague answer gets Eve's question (stubs.server), a goal
// she finds in the library ends the chat on the recommendations step and announces the completion;
// a recommended quest opens its details.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EveOnboardingAppTest {

  private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

  private fun roots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun all(activity: EveOnboardingActivity) = roots(activity.window.decorView)
    .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

  private fun texts(activity: EveOnboardingActivity) =
    all(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

  private fun waitFor(activity: EveOnboardingActivity, what: () -> Boolean) {
    val until = System.currentTimeMillis() + 60_000
    while (!what() && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
      Thread.sleep(100)
    }
  }

  private fun click(activity: EveOnboardingActivity, text: String) {
    val label = all(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
      .config[SemanticsActions.OnClick].action!!.invoke()
  }

  private fun say(activity: EveOnboardingActivity, text: String) {
    waitFor(activity) { all(activity).any { it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null } }
    all(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
    shadowOf(Looper.getMainLooper()).idle()
    click(activity, app.getString(com.obdavex.mva.R.string.ask_eve_button))
  }

  private val app get() = RuntimeEnvironment.getApplication()

  @Test
  fun chatsAboutTheGoalAndEndsOnTheRecommendations() {
    val server = AppServer.start()
    try {
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))

      val activity = Robolectric.buildActivity(EveOnboardingActivity::class.java).setup().get()
      val start = app.getString(com.obdavex.mva.R.string.eve_onboarding_button_start_chatting)
      waitFor(activity) { start in texts(activity) }
      click(activity, start)
      waitFor(activity) { activity.viewModel.stateFlow.value.page == EveOnboardingStep.PROGRAM }

      say(activity, "hello there")
      waitFor(activity) { texts(activity).any { it.startsWith("What would you like to work on?") } }
      assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("hello there")))

      val completed = mutableListOf<String>()
      LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { completed += intent.action!! }
      }, IntentFilter("action_eve_onboarding_completed"))
      say(activity, "I want deep sleep")
      waitFor(activity) { activity.viewModel.stateFlow.value.page == EveOnboardingStep.RECOMMENDATIONS }
      val chat = activity.viewModel.stateFlow.value.chat
      assertEquals(listOf(EveOnboardingStep.RECOMMENDATIONS, true, false), listOf(activity.viewModel.stateFlow.value.page, chat.goalSettingComplete, chat.hasError))
      assertTrue(chat.recommendations.toString(), chat.recommendations.isNotEmpty())
      assertEquals("eve-onboarding-1002", chat.sessionId)
      val shown = chat.recommendations.map { "${it.count} ${it.type.name.lowercase()}" }
      waitFor(activity) { texts(activity).containsAll(shown) }
      assertTrue(texts(activity).toString(), texts(activity).containsAll(shown))
      waitFor(activity) { completed.isNotEmpty() }
      assertEquals(listOf("action_eve_onboarding_completed"), completed)
      assertEquals(listOf(EveOnboardingChat.Message.UserMessage::class, EveOnboardingChat.Message.EveMessage::class,
        EveOnboardingChat.Message.UserMessage::class), chat.messages.map { it::class })

      // A quest Eve recommends (one the member hasn't started) opens its details, and the flow closes.
      waitFor(activity) { "Mastery of Habits" in texts(activity) }
      click(activity, "Mastery of Habits")
      shadowOf(Looper.getMainLooper()).idle()
      val opened = shadowOf(app).nextStartedActivity
      assertEquals(listOf(QuestDetailsComposeActivity::class.java.name, 13, true),
        listOf(opened.component!!.className, opened.getIntExtra("QUEST_ID", 0), activity.isFinishing))
    } finally {
      server.close()
    }
  }
}
