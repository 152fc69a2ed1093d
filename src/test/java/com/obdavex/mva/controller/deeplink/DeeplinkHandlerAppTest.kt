package com.obdavex.mva.controller.deeplink

import android.content.Intent
import android.net.Uri
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.onboarding.presentation.view.activity.WelcomeActivity
import com.obdavex.mva.ui.home.HomeActivity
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
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.signIn
import unnamed.InitialTab

// Deep links in the booted app: a VIEW intent of a quest's stories link reaches the deep-link handler,
// which opens the home screen on that quest's stories tab for a signed-in member and closes itself;
// signed out, the same link opens the welcome screen. Routing is all in its onCreate.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeeplinkHandlerAppTest : ServedAppTest() {

  @Test
  fun questLinkOpensTheQuestsStoriesOrTheWelcomeWhenSignedOut() {
    // The handler's splash stays up for good: frames advance only when the test asks.
    ShadowChoreographer.setPaused(true)
    val signedOut = openLink("com.obdavex.mvacademy://quests/12/stories").second
    val app = RuntimeEnvironment.getApplication()
    val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://home.obdavex.com/quests/en/focus")).setPackage(app.packageName)
    assertEquals(DeeplinkHandler::class.java.name, app.packageManager.resolveActivity(web, 0)?.activityInfo?.name)
    assertEquals(WelcomeActivity::class.java.name, signedOut.component!!.className)

    signIn()
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val (handler, home) = openLink("com.obdavex.mvacademy://quests/12/stories")
    assertEquals(HomeActivity::class.java.name, home.component!!.className)
    assertEquals("QUEST", home.getStringExtra("DEEPLINK_KEY"))
    assertEquals(12, home.getIntExtra("QUEST_ID", 0))
    // The tab is the type the quest details screen reads its INITIAL_TAB as.
    assertEquals(InitialTab.STORIES, home.extras!!.getSerializable("INITIAL_TAB", InitialTab::class.java))
    assertTrue(handler.isFinishing)
  }
}

// Opens a link in the booted app; gives the handler and the activity it started.
internal fun openLink(link: String): Pair<DeeplinkHandler, Intent> {
  // The link reaches the handler as a phone routes it: through the manifest's intent filters.
  val app = RuntimeEnvironment.getApplication()
  val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
  assertEquals(DeeplinkHandler::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
  view.setClass(app, DeeplinkHandler::class.java)
  val handler = Robolectric.buildActivity(DeeplinkHandler::class.java, view).create().get()
  return handler to shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
