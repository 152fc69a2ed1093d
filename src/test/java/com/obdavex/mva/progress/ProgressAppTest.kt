package com.obdavex.mva.progress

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
import com.obdavex.mva.progress.presentation.ProgressActivity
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

// The progress screen in the booted app (Hilt gives it the GrowthViewModel on the platform GraphQL
// service, stubs.server): for the signed-in member it shows the achievements earned, and its close
// button ends the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgressAppTest {

  @Test
  fun showsTheMembersAchievements() {
    val server = AppServer.start()
    try {
      // The app's own preferences (the stored token is read from them) are opened by no built start step.
      PreferenceManager.initialize(RuntimeEnvironment.getApplication())
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))

      val activity = Robolectric.buildActivity(ProgressActivity::class.java).setup().get()
      val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
      val root = content as? ViewRootForTest ?: content.getChildAt(0) as ViewRootForTest
      fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
      fun texts() = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
      val deadline = System.currentTimeMillis() + 20_000
      while ("First Lesson" !in texts() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
      }
      val shown = texts()
      assertTrue(shown.toString(), shown.containsAll(listOf("Progress", "Streaks", "Quests", "First Breath", "First Lesson")))

      nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Close") == true }
        .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
        .config[SemanticsActions.OnClick].action!!.invoke()
      shadowOf(Looper.getMainLooper()).idle()
      assertTrue(activity.isFinishing)
    } finally {
      server.close()
    }
  }
}
