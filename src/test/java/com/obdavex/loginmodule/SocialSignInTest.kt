package com.obdavex.loginmodule

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import com.obdavex.mva.R
import com.obdavex.mva.core.deeplink.DeeplinkConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode

// Social sign-in's hand-over to the browser and back: the sign-in library's activity that opens the
// browser is the app's, and the browser's return to the callback address (login module's scheme, the
// sign-in domain, the app's package) opens the library's redirect activity.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SocialSignInTest {

  @Test
  fun browserHandOverIsDeclaredAndItsCallbackComesBack() {
    val context: Context = RuntimeEnvironment.getApplication()
    val pm = context.packageManager
    // Throws NameNotFoundException when the manifest does not declare it.
    pm.getActivityInfo(ComponentName(context, AuthenticationActivity::class.java), 0)

    val callback = Uri.parse(
      DeeplinkConstants.SCHEME + "://" + context.getString(R.string.com_auth0_domain) +
        "/android/" + context.packageName + "/callback?code=abc&state=xyz"
    )
    val found = pm.queryIntentActivities(Intent(Intent.ACTION_VIEW, callback).addCategory(Intent.CATEGORY_BROWSABLE), 0)
    assertEquals(listOf(RedirectActivity::class.java.name), found.map { it.activityInfo.name })
  }
}
