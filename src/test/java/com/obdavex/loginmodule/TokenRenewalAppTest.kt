package com.obdavex.loginmodule

import android.os.Looper
import androidx.startup.AppInitializer
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.core.utils.PreferenceManager
import java.io.IOException
import java.util.Base64
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.StartApplication
import start.signIn
import stubs.server.AppServer

// The member's session outlives an expired token (stubs.server): signed in, the server lets the member's
// tokens run out, a request through the app's osiris client gets 401, the log-in module's interceptor renews
// with the refresh token and resends, and the request succeeds; the member stays signed in with new tokens.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TokenRenewalAppTest {

  @Test
  fun anExpiredTokenIsRenewedAndTheRequestSucceeds() {
    AppServer.start().use { server ->
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val credentials = signIn()
      LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
      server.expireTokens("member@example.com")

      val answer = requestProductAccess()

      assertEquals(answer.toString(), 200, answer?.first)
      assertTrue(LoginModule.isSignedIn())
      assertEquals(credentials.refreshToken, LoginModule.userInfo.refreshToken)
      assertNotEquals(credentials.accessToken, LoginModule.userInfo.accessToken)
      val idClaims = String(Base64.getUrlDecoder().decode(LoginModule.userInfo.idToken.split(".")[1]))
      assertTrue(idClaims, idClaims.contains("\"email\":\"member@example.com\""))
    }
  }

  // A refresh token the server turns down (invalid_grant, as after it was revoked) ends the session: the
  // member is signed out and the request gets its 401.
  @Test
  fun aRefreshTokenTheServerTurnsDownSignsTheMemberOut() {
    AppServer.start().use { server ->
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val credentials = signIn()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, "revoked-refresh-token"))
      LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
      server.expireTokens("member@example.com")

      val answer = requestProductAccess()

      assertEquals(answer.toString(), 401, answer?.first)
      assertFalse(LoginModule.isSignedIn())
    }
  }

  // Sends a request through the app's osiris client and waits for its answer. The interceptor waits for
  // the renewal, whose answer it gets on the main looper.
  private fun requestProductAccess(): Pair<Int, String>? {
    val answer = AtomicReference<Pair<Int, String>>()
    val request = Request.Builder().url("https://osiris.example/entitlement/product_access").build()
    APIUtils.osirisData.callFactory().newCall(request).enqueue(object : Callback {
      override fun onFailure(call: Call, e: IOException) = answer.set(-1 to e.toString())
      override fun onResponse(call: Call, response: Response) = answer.set(response.code to response.body!!.string())
    })
    val until = System.currentTimeMillis() + 60_000
    while (answer.get() == null && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(50)
    }
    return answer.get()
  }
}
