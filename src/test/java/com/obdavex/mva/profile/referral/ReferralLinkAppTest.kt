package com.obdavex.mva.profile.referral

import android.content.Intent
import android.net.Uri
import java.time.Duration
import android.os.Looper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.module_profile.api.LoadProfileAPI
import com.obdavex.mva.R
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.profile.referral.presentation.ReferralActivity
import com.obdavex.mva.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil

// The referrals link in the booted app: a level 3 member (the referral flag on through the app's admin
// override) has the handler ask the server whether the page is offered, the home screen opens the
// referral page, which shows the member's link and credits from the server's referrals, and share
// hands the link on in a chooser.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReferralLinkAppTest : ServedAppTest() {

  @Test
  fun referralsLinkOpensTheMembersReferralPageAndSharesItsLink() {
    // Frames advance only as the test moves the clock on: the screens' endless animations would otherwise
    // keep the looper busy forever.
    ShadowChoreographer.setPaused(true)
    val app = RuntimeEnvironment.getApplication()
    signIn()
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    var loaded: MVUserProfile? = null
    object : LoadProfileAPI() {
      override fun onResult(profile: MVUserProfile) { loaded = profile }
      override fun onError() {}
    }
    val until = System.currentTimeMillis() + 60_000
    while (loaded == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    LoginModule.userInfo.user = loaded!!.toUserProfileDetails()
    PreferenceManager.putBoolean("IS_ADMIN", true)
    FeatureFlagOverrideStore.setOverride("acquire-mobile-referrals", FlagOverride.FORCE_ON)

    // The link reaches the handler through the manifest's intent filters; the handler stays up (started, as
    // on a phone) until the server's answer comes back to it.
    val view = Intent(Intent.ACTION_VIEW, Uri.parse("com.obdavex.mvacademy://referrals")).setPackage(app.packageName)
    assertEquals(DeeplinkHandler::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
    val handler = Robolectric.buildActivity(DeeplinkHandler::class.java, view.setClass(app, DeeplinkHandler::class.java)).setup().get()
    var home: Intent? = null
    waitUntil(handler.window.decorView) { shadowOf(app).nextStartedActivity?.also { home = it } != null }
    assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
    assertEquals("referrals", home!!.getStringExtra("DEEPLINK_KEY"))

    Robolectric.buildActivity(HomeActivity::class.java, home).create()
    val opened = generateSequence { shadowOf(app).nextStartedActivity }
      .firstOrNull { it.component?.className == ReferralActivity::class.java.name }
    assertNotNull(opened)

    val activity = Robolectric.buildActivity(ReferralActivity::class.java, opened).setup().get()
    val content = activity.findViewById<android.view.View>(android.R.id.content)!!
    val link = "https://osiris.app.example/r/u-member-1002"
    waitUntil(content, Duration.ofMillis(50)) { semanticsTexts(content).any { it.first == link } }
    val texts = semanticsTexts(content).map { it.first }
    // The completed referral's 50 units are the credits; the pending one (Kenji Sato's, 50) is the referred tab's row.
    assertTrue(texts.toString(), texts.containsAll(listOf(link, "Kenji Sato", "10 Mar 2025")) && texts.count { it == "50" } == 2)

    click(semanticsTexts(content).first { it.first == app.getString(R.string.share) }.second)
    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    assertEquals(Intent.ACTION_SEND, send.action)
    assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
  }
}
