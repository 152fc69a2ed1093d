package com.obdavex.mva.common.mvplayer

import android.content.pm.PackageManager
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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
import start.StartApplication
import start.signIn
import stubs.server.AppServer
import unnamed.Recording

// Leaving the full-screen player of the booted app (home pressed while an event's recording plays) puts it in
// picture-in-picture, on a phone that has the feature. The platform lets an activity into picture-in-picture
// only when its registration supports it (otherwise enterPictureInPictureMode throws, which the player doesn't
// catch); Robolectric's activity enters it either way, so the registration is read as the platform reads it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FullScreenPictureInPictureAppTest {

  @Test
  fun leavingTheFullScreenPlayerPutsItInPictureInPicture() {
    ShadowChoreographer.setPaused(true)
    shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
    signIn()
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))

    val details = Robolectric.buildActivity(EventDetailsActivity::class.java,
      android.content.Intent().putExtra(EventDetailsActivity.EVENT_ID, "ev-1")).setup().get()
    details.openRecording(null, Recording("rec-1", "Morning session", 1,
      "https://assets.example/stubs/events/ev-1/recording-1.mp4", "", "1 MB", 2.0))
    val controller = Robolectric.buildActivity(MVPlayerFullScreen::class.java, shadowOf(details).nextStartedActivity).setup()
    val screen = controller.get()

    controller.userLeaving()

    assertTrue(screen.isInPictureInPictureMode)
    assertTrue(screen.packageManager.getActivityInfo(screen.componentName, 0).supportsPictureInPicture())
  }

  companion object {
    private lateinit var server: AppServer

    // Started before the app boots, so the app's clients trust the stand-in's certificate; the
    // player streams with HttpURLConnection, whose default TLS context is set to that store here.
    @BeforeClass @JvmStatic
    fun startServer() {
      server = AppServer.start()
      HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply {
        init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
          init(KeyStore.getInstance("PKCS12").apply {
            server.trustStore().toFile().inputStream().use { load(it, AppServer.TRUST_STORE_PASSWORD.toCharArray()) }
          })
        }.trustManagers, null)
      }.socketFactory)
    }

    @AfterClass @JvmStatic
    fun stopServer() {
      server.close()
    }
  }
}
