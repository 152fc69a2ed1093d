package com.obdavex.mva.ui.compose.notification

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.ui.compose.notification.ui.NotificationPermissionActivity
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
import start.ServedAppTest
import start.StartApplication
import start.awaitLaidOut
import start.bootHome
import start.click
import start.semanticsTexts
import start.signIn

// The notification prompt: a signed-in member without the notification permission who has never seen the
// prompt gets the app's own NotificationPermissionActivity from home, which stores that it was seen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationPromptAppTest : ServedAppTest() {

  @Test
  fun homeOpensTheAppsNotificationPrompt() {
    signIn()
    val home = bootHome().get()
    val prompt = awaitLaidOut(home.window.decorView) {
      generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .firstOrNull { it.component?.className == NotificationPermissionActivity::class.java.name }
    }!!
    Robolectric.buildActivity(NotificationPermissionActivity::class.java, prompt).setup()
    assertTrue(PreferenceManager.getBoolean("NOTIFICATION_PROMPT_SEEN", false))
  }

  // Enabling, then denying while the system still allows a rationale, opens the app's notification settings.
  @Test
  fun aDenialThatAllowsARationaleOpensTheNotificationSettings() {
    val prompt = Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup().get()
    val enable = prompt.getString(R.string.enable_notifications_title)
    val view = prompt.window.decorView
    click(awaitLaidOut(view) { semanticsTexts(view).lastOrNull { it.first == enable } }!!.second)
    val request = shadowOf(prompt).lastRequestedPermission
    shadowOf(prompt.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
    prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
    assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(prompt).nextStartedActivity?.action)
  }
}
