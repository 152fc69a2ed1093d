package com.obdavex.mva.controller.deeplink

import android.content.Intent
import android.net.Uri
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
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
import java.time.Duration
import start.ServedAppTest
import start.StartApplication
import start.semanticsTexts
import start.signIn
import start.waitUntil

// A web quest link in the booted app, signed in: the deep-link handler opens home, home opens the
// quest details screen with the link's slug and language, and the screen shows that quest.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestSlugDeepLinkAppTest : ServedAppTest() {

  @Test
  fun webQuestLinkOpensTheQuestBySlug() {
    PreferenceManager.initialize(RuntimeEnvironment.getApplication())
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://home.obdavex.com/quests/en/mastery-of-habits"))
      .setClass(RuntimeEnvironment.getApplication(), DeeplinkHandler::class.java)
    Robolectric.buildActivity(DeeplinkHandler::class.java, view).create()
    val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals("QUEST", home.getStringExtra("DEEPLINK_KEY"))
    Robolectric.buildActivity(HomeActivity::class.java, home).create()
    val details = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(QuestDetailsComposeActivity::class.java.name, details.component!!.className)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, details).setup().get()
    val texts = { semanticsTexts(activity.window.decorView).map { it.first } }
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Mastery of Habits" in texts() }
    assertTrue(texts().toString(), "Mastery of Habits" in texts())
  }
}
