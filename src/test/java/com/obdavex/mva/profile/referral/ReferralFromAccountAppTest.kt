package com.obdavex.mva.profile.referral

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.R
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.profile.account.presentation.view.activity.AccountActivity
import com.obdavex.mva.profile.referral.presentation.ReferralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.awaitLaidOut
import start.bootHome
import start.click
import start.nextStarted
import start.semanticsNodes
import start.semanticsTexts
import start.signIn

// A level 3 member (the referral flag on through the app's admin override, the server offering the page):
// home's avatar opens the account screen, whose referral row opens the referral page from the profile
// and whose downloads row opens the offline downloads.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReferralFromAccountAppTest : ServedAppTest() {

  @Test
  fun theAccountsReferralRowOpensTheReferralPage() {
    signIn()
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))
    PreferenceManager.putBoolean("IS_ADMIN", true)
    FeatureFlagOverrideStore.setOverride("acquire-mobile-referrals", FlagOverride.FORCE_ON)
    val home = bootHome().get()
    val decor = home.window.decorView
    val avatarText = home.getString(R.string.cd_cta_home_avatar)
    val avatar = awaitLaidOut(decor) {
      semanticsNodes(decor).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(avatarText) == true }
    }
    click(avatar!!)
    val opened = nextStarted(decor)
    assertEquals(AccountActivity::class.java.name, opened?.component?.className)

    val account = Robolectric.buildActivity(AccountActivity::class.java, opened).setup().get()
    val root = account.window.decorView
    val referText = account.getString(R.string.refer_a_friend_and_get_reward)
    val row = awaitLaidOut(root) { semanticsTexts(root).firstOrNull { it.first == referText }?.second }
    assertNotNull(semanticsTexts(root).map { it.first }.toString(), row)
    click(row!!)
    val referral = nextStarted(root)
    assertEquals(ReferralActivity::class.java.name, referral?.component?.className)
    assertEquals("profile", referral?.getStringExtra("analytics_tab_name"))

    val downloadsText = account.getString(R.string.offline_downloads)
    click(semanticsTexts(root).first { it.first == downloadsText }.second)
    assertEquals(AllDownloadsActivity::class.java.name, nextStarted(root)?.component?.className)
  }
}
