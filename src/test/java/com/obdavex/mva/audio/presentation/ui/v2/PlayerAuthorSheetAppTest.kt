package com.obdavex.mva.audio.presentation.ui.v2

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaSessionService
import androidx.startup.AppInitializer
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.audio.initializer.AudioV2Initializer
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity
import com.obdavex.mva.core.amplitude.FeatureFlagOverrideStore
import com.obdavex.mva.core.amplitude.FlagOverride
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.core.utils.PreferenceManager
import java.time.Duration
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
import start.StartApplication
import start.click
import start.composeRoots
import start.semanticsNodes
import start.trustServer
import start.windowTexts
import start.windows
import stubs.server.AppServer

// The universal player of the booted app with meditation 201 (stubs.server): its author button opens the
// author's sheet (the seed's author 1), and the sheet's "More about this author" opens that author's page.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerAuthorSheetAppTest {

  @Test
  fun authorSheetOpensTheAuthorsPage() {
    val server = AppServer.start()
    trustServer(server)
    try {
      val app = RuntimeEnvironment.getApplication()
      initLoginModule(app)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
      PreferenceManager.putBoolean("IS_ADMIN", true)
      FeatureFlagOverrideStore.setOverride("crf-enable-new-audio-player", FlagOverride.FORCE_ON)

      AppInitializer.getInstance(app).initializeComponent(AudioV2Initializer::class.java)
      val service = Robolectric.buildService(MVAudioPlayerPlayBackService::class.java).create().get()
      val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MVAudioPlayerPlayBackService::class.java.name)
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        bind, ComponentName(app, MVAudioPlayerPlayBackService::class.java), service.onBind(bind))

      val intent = Intent(app, MVUniversalAudioPlayerActivity::class.java)
        .putExtra("AUDIO_PLAYER_MEDIA_ID", 201L).putExtra("IS_FROM_NOTIFICATION", false)
      Robolectric.buildActivity(MVUniversalAudioPlayerActivity::class.java, intent).setup()
      fun <T> await(read: () -> T?): T? {
        val by = System.currentTimeMillis() + 30_000
        while (read() == null && System.currentTimeMillis() < by) {
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
          windows().forEach { window -> composeRoots(window).forEach { it.measureAndLayoutForTest() } }
          Thread.sleep(50)
        }
        return read()
      }
      val authorButton = await { windows().flatMap { semanticsNodes(it) }
        .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("author") == true } }
      click(authorButton!!)
      val more = await { windowTexts().firstOrNull { it.first == "More about this author" }?.second }
      click(checkNotNull(more) { windowTexts().map { it.first }.toString() })

      val opened = shadowOf(app).nextStartedActivity
      assertEquals(AuthorDetailsActivity::class.java.name, opened?.component?.className)
      assertEquals("1", opened!!.getStringExtra("EXTRA_AUTHOR_ID"))
    } finally {
      server.close()
    }
  }
}
