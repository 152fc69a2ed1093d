package com.obdavex.mva.controller.deeplink

import android.content.Intent
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.ui.BaseLoginActivity
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.ui.home.HomeActivity
import com.obdavex.mva.ui.launcher.LauncherActivity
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
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.signIn

// A deferred deep link that comes while signed out: the handler hands it to the launcher's sign-up, the
// launcher hands it on to home once the member has signed up, and home opens it through the handler.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeferredLinkSignUpAppTest : ServedAppTest() {

  @Test
  fun deferredLinkOpensAfterSignUp() {
    ShadowChoreographer.setPaused(true)
    val app = RuntimeEnvironment.getApplication()
    val link = "com.obdavex.mvacademy://quests/12/stories"
    val deferred = Intent(app, DeeplinkHandler::class.java).putExtra("url", link).putExtra("DEFERRED_DEEPLINK", true)
    Robolectric.buildActivity(DeeplinkHandler::class.java, deferred).create()
    val launcherIntent = shadowOf(app).nextStartedActivity
    assertEquals(LauncherActivity::class.java.name, launcherIntent.component!!.className)

    val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launcherIntent).setup().get()
    val signUp = shadowOf(launcher).nextStartedActivityForResult
    signIn()
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val profile = MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com")
    shadowOf(launcher).receiveResult(signUp.intent, 2,
      Intent().putExtra("auth_type", BaseLoginActivity.AuthType.SIGNUP).putExtra("user_profile", profile))
    val homeIntent = generateSequence { shadowOf(app).nextStartedActivity }
      .first { it.component?.className == HomeActivity::class.java.name }

    // Home opens the link through the handler, which routes it for the signed-in member.
    Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup()
    val again = generateSequence { shadowOf(app).nextStartedActivity }
      .first { it.component?.className == DeeplinkHandler::class.java.name }
    assertEquals(link, again.getStringExtra("url"))
    Robolectric.buildActivity(DeeplinkHandler::class.java, again).create()
    val quest = shadowOf(app).nextStartedActivity
    assertEquals(HomeActivity::class.java.name, quest.component!!.className)
    assertEquals("QUEST", quest.getStringExtra("DEEPLINK_KEY"))
    assertEquals(12, quest.getIntExtra("QUEST_ID", 0))
  }
}
