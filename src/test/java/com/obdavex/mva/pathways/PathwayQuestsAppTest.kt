package com.obdavex.mva.pathways

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity
import kotlinx.coroutines.flow.first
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
import start.StartApplication
import stubs.server.AppServer
import unnamed.AppDatabaseProvider

// A pathway as the Programs tab opens it (extra_pathway_id) in the booted app, for the free user:
// the pathway comes from the platform GraphQL service (stubs.server) and heads the screen, the
// locked pathway offers the unlock button, its quest page is stored and shown in the grid, and the back
// arrow closes the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathwayQuestsAppTest {

  @Test
  fun opensThePathwayFromItsId() {
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      // The app's own preferences (the stored token is read from them) are opened by no built start step.
      PreferenceManager.initialize(app)
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("free@example.com", "free-pass-1").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1001, uid = "u-free-1001", email = "free@example.com"))

      val intent = Intent(app, PathwayQuestsActivity::class.java).putExtra("extra_pathway_id", "21")
      val activity = Robolectric.buildActivity(PathwayQuestsActivity::class.java, intent).setup().get()
      val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
      val root = content as? ViewRootForTest ?: content.getChildAt(0) as ViewRootForTest
      fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
      fun all() = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
      fun texts() = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
      val quests = AppDatabaseProvider.getAppDatabase(app)!!.pathwaysDao()
      val deadline = System.currentTimeMillis() + 30_000
      // Compose lays out changed content when the view draws, and Robolectric never draws it: the
      // lazy grid composes its quests only in layout, so the test runs the layout a frame would.
      while ("Deep Sleep Journey" !in texts() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        root.measureAndLayoutForTest()
        Thread.sleep(50)
      }
      val shown = texts()
      assertTrue(shown.toString(), shown.containsAll(listOf("Rest and Focus", "Sleep deeper, then train attention.", "Unlock this collection", "Deep Sleep Journey")))
      assertEquals(listOf("Deep Sleep Journey"), runBlocking { quests.getPathwayQuests("21").first() }.map { it.name })

      all().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true }
        .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
        .config[SemanticsActions.OnClick].action!!.invoke()
      shadowOf(Looper.getMainLooper()).idle()
      assertTrue(activity.isFinishing)
    } finally {
      server.close()
    }
  }
}
