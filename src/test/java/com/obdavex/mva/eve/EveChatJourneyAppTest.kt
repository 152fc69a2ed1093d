package com.obdavex.mva.eve

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.remote.EveRemoteDataSourceImp
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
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
import start.nodes
import start.semanticsNodes
import start.semanticsTexts
import start.signIn
import start.waitUntil
import unnamed.ApolloNetworkModule
import unnamed.requireSuccess

// Eve in the booted app as a member meets her: the chat as the home screen's "eve" link opens it, a question
// gets the reply the server (stubs.server) makes, the member votes it up, reopens the thread from the
// history with its messages, and opens the meditation the reply recommends.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EveChatJourneyAppTest : ServedAppTest() {

  private fun texts(view: android.view.View) = semanticsTexts(view).map { it.first }

  /** The clickable children of [parent] that show no text and carry no description (the icon-only buttons). */
  private fun iconButtons(parent: SemanticsNode) = parent.children.filter { child ->
    SemanticsActions.OnClick in child.config && nodes(child).none {
      it.config.getOrNull(SemanticsProperties.Text) != null || it.config.getOrNull(SemanticsProperties.ContentDescription) != null
    }
  }

  @Test
  fun memberAsksEveVotesAndReopensTheThread() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)

    // The chat as the home screen's "eve" link opens it (HomeActivity.navigateToEveChat).
    val chatIntent = Intent(app, EveChatActivity::class.java).putExtra("EveAiInitiatedSource", "eve_ai")
    val activity = Robolectric.buildActivity(EveChatActivity::class.java, chatIntent).setup().get()
    val view = activity.window.decorView

    // A question typed and sent gets the server's reply, and the thread takes the question as title.
    waitUntil(view) { semanticsNodes(view).any { SemanticsActions.SetText in it.config } }
    semanticsNodes(view).first { SemanticsActions.SetText in it.config }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("before sleep"))
    val submit = app.getString(R.string.submit)
    fun sendButton() = semanticsNodes(view).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(submit) == true }
    waitUntil(view) { SemanticsProperties.Disabled !in sendButton().config }
    click(sendButton())
    val answer = "For \u201cbefore sleep\u201d you could try: Letting Go of the Day, "
    waitUntil(view) { texts(view).any { it.startsWith(answer) } }
    assertTrue(texts(view).toString(), "before sleep" in texts(view))

    // Thumbs up on the reply (once the thread read back has given it its id) is kept on the server's message.
    waitUntil(view) { activity.eveChatViewModel.chatState.value.messages.lastOrNull()?.id == "2" }
    var rounds = 0
    waitUntil(view) { rounds++ == 3 } // the screen recomposes with the read-back messages before the tap
    val reply = semanticsTexts(view).first { it.first.startsWith(answer) }.second
    click(iconButtons(reply.parent!!).first())
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(app, AuthenticationAPIClient(Auth0("mva-android", "auth.example")), LoginModule)
      .apply { accessToken = credentials.accessToken }
    fun scores() = runBlocking {
      EveRemoteDataSourceImp(apollo).getThreadContent(50, "1").requireSuccess().data.eveMessages!!.edges!!
        .mapNotNull { it?.node }.filter { it.senderType == "eve" }.map { it.feedbackScore }
    }
    waitUntil(view) { scores() == listOf("UPVOTE") }
    assertEquals(listOf("UPVOTE"), scores())

    // The history lists the thread; opening it shows its messages again.
    val title = semanticsTexts(view).first { it.first == "before sleep" }.second
    click(iconButtons(title.parent!!).first())
    waitUntil(view) { texts(view).any { it.startsWith("before sleep") } && app.getString(R.string.eve_delete_all_chats) in texts(view) }
    click(semanticsTexts(view).first { it.first.startsWith("before sleep") }.second)
    waitUntil(view) { texts(view).any { it.startsWith(answer) } && app.getString(R.string.eve_delete_all_chats) !in texts(view) }
    assertTrue(texts(view).toString(), texts(view).containsAll(listOf("before sleep", "Letting Go of the Day")))

    // The reply's recommendation opens that meditation on the home screen's meditations tab.
    click(semanticsTexts(view).first { it.first == "Letting Go of the Day" }.second)
    val meditation = shadowOf(app).nextStartedActivity
    assertEquals(HomeActivity::class.java.name, meditation.component!!.className)
    assertEquals(202L, meditation.getLongExtra("MEDITATION_MEDIA_ID", 0))
  }
}
