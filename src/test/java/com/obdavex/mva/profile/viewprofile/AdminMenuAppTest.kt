package com.obdavex.mva.profile.viewprofile

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.toUserProfileDetails
import com.obdavex.mva.core.amplitude.AmplitudeKey
import com.obdavex.mva.profile.settings.presentation.view.activity.AccountSettingsActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.activity.AdminActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.activity.FeatureFlagsActivity
import com.obdavex.mva.ui.home.UIComponentsActivity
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
import start.ServedAppTest
import start.StartApplication
import start.click
import start.loadProfile
import start.semanticsNodes
import start.semanticsTexts
import start.shownTexts
import start.signIn
import start.waitUntil

// The admin menu of the booted app: a member whose server profile has the admin role turns admin mode
// on in account settings; the admin button then shows and opens the admin menu, whose feature flags
// row opens the feature flags screen (its UI Components row, the components preview).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdminMenuAppTest : ServedAppTest() {

  /** The clickable nodes with no text in them (the up button, and the admin button once shown). */
  private fun iconButtons(root: View): List<SemanticsNode> = semanticsNodes(root).filter { node ->
    SemanticsActions.OnClick in node.config && semanticsTexts(root).none { (_, n) ->
      generateSequence(n) { it.parent }.any { it.id == node.id }
    }
  }

  @Test
  fun opensFeatureFlagsFromTheAdminButtonOfAccountSettings() {
    signIn("admin@example.com", "admin-pass-7", 1007, "u-admin-1007")
    LoginModule.userInfo.setUser(loadProfile().toUserProfileDetails(LoginModule.userInfo.user))
    assertEquals("admin", LoginModule.userInfo.user?.role)

    val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java).setup().get()
    val root = settings.window.decorView
    val checkMode = settings.getString(com.obdavex.mva.R.string.check_mode)
    waitUntil(root) { semanticsTexts(root).any { it.first == checkMode } }
    assertEquals(1, iconButtons(root).size)

    click(semanticsTexts(root).first { it.first == checkMode }.second)
    waitUntil(root) { iconButtons(root).size == 2 }
    click(iconButtons(root).maxBy { it.boundsInRoot.top })
    val adminIntent = shadowOf(settings).nextStartedActivity
    assertEquals(AdminActivity::class.java.name, adminIntent.component!!.className)

    val admin = Robolectric.buildActivity(AdminActivity::class.java, adminIntent).setup().get()
    val rows = shownTexts(admin.window.decorView)
    assertTrue(rows.containsAll(listOf("Feature Flags", "UI Components", "Snackbar General")))
    fun row(view: View, text: String): View? = when {
      view is TextView && view.text == text -> view.parent as View
      view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
      else -> null
    }
    row(admin.window.decorView, "UI Components")!!.performClick()
    val componentsIntent = shadowOf(admin).nextStartedActivity
    assertEquals(UIComponentsActivity::class.java.name, componentsIntent.component!!.className)
    val components = Robolectric.buildActivity(UIComponentsActivity::class.java, componentsIntent).setup().get()
    val componentsRoot = components.window.decorView
    waitUntil(componentsRoot) { semanticsTexts(componentsRoot).any { it.first == "Sample Author" } }
    assertTrue(semanticsTexts(componentsRoot).any { it.first == "Sample Author" })

    row(admin.window.decorView, "Feature Flags")!!.performClick()
    val flagsIntent = shadowOf(admin).nextStartedActivity
    assertEquals(FeatureFlagsActivity::class.java.name, flagsIntent.component!!.className)

    val flags = Robolectric.buildActivity(FeatureFlagsActivity::class.java, flagsIntent).setup().get()
    val flagsRoot = flags.window.decorView
    val first = AmplitudeKey.ALL_FLAG_KEYS.first()
    waitUntil(flagsRoot) { semanticsTexts(flagsRoot).any { it.first == first } }
    assertTrue(semanticsTexts(flagsRoot).any { it.first == first })
  }
}
