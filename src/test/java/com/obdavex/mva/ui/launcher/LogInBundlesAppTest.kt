package com.obdavex.mva.ui.launcher

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.ui.home.HomeActivity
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
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsNodes
import start.waitUntil

// The member logs in on the log-in screen: the profile it loads and stores holds the member's bundles
// (membership, meditations, mastery_habits), so the all-access sales link takes them to Today, as it
// does every member with an active subscription, instead of the monthly sales page.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogInBundlesAppTest : ServedAppTest() {

  @Test
  fun aLoggedInMembersBundlesSkipTheSalesPage() {
    val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
    val root = logIn.window.decorView
    waitUntil(root) { semanticsNodes(root).count { SemanticsActions.SetText in it.config } == 2 }
    val fields = semanticsNodes(root).filter { SemanticsActions.SetText in it.config }
    fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("member@example.com"))
    fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("member-pass-2"))
    waitUntil(root) { semanticsNodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.map { it.length } == listOf(18, 13) }
    click(semanticsNodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == logIn.getString(R.string.cd_log_in_button) })
    waitUntil(root) { logIn.isFinishing }
    assertEquals(listOf("membership", "meditations", "mastery_habits"), LoginModule.getUser()?.userLevel?.bundles)

    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val app = RuntimeEnvironment.getApplication()
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.obdavex.mvacademy://sales/allaccess/monthly")).setClass(app, DeeplinkHandler::class.java)
    Robolectric.buildActivity(DeeplinkHandler::class.java, link).create()
    val home = shadowOf(app).nextStartedActivity
    assertEquals(HomeActivity::class.java.name, home.component!!.className)
    assertEquals(null, home.getStringExtra("DEEPLINK_KEY"))
    assertEquals(MVTopLevelRoute.Today, home.getSerializableExtra("TAB"))
  }
}
