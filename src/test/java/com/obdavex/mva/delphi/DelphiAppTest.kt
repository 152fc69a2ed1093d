package com.obdavex.mva.delphi

import android.app.Activity
import android.webkit.WebView
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.delphi.presentation.view.DelphiActivity
import java.time.Duration
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.ServedAppTest
import start.StartApplication
import start.findViews
import start.semanticsTexts
import start.signIn
import start.waitUntil
import unnamed.DelphiConfig
import unnamed.QuestDetailsLaunchers

// The Delphi assistant screen in the booted app, opened as the quest details screen opens it for an author
// resource (its title, the author's assistant config and no token): the screen asks the platform GraphQL
// service (stubs.server) for the member's token and hands it, with the config, to the assistant's web page.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DelphiAppTest : ServedAppTest() {

  @Test
  fun assistantPageGetsTheMembersToken() {
    // The spinner turns until the page reports it loaded: frames advance only as the test idles.
    ShadowChoreographer.setPaused(true)
    signIn()
    LoginPreferenceManager.putBoolean("use_access_token", true)
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    QuestDetailsLaunchers.openDelphi(host, "Ask the author", DelphiConfig.DELPHI_VISHEN.configId, "")
    val opened = shadowOf(host).nextStartedActivity
    val activity = Robolectric.buildActivity(DelphiActivity::class.java, opened).setup().get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { findViews(root, WebView::class.java).any { it.tag is String } }

    val texts = semanticsTexts(root).map { it.first }
    assertTrue(texts.toString(), "Ask the author" in texts)
    val page = findViews(root, WebView::class.java).single()
    val claims = JSONObject(String(Base64.getUrlDecoder().decode((page.tag as String).split(".")[1])))
    assertEquals("auth0|u-member-1002", claims.getString("sub"))
    assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("config: \"DELPHI_VISHEN\""))
  }
}
