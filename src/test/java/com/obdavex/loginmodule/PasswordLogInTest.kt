package com.obdavex.loginmodule

import android.content.Context
import com.auth0.android.authentication.AuthenticationException
import com.obdavex.loginmodule.controller.repository.UserAuthenticationRepository
import com.obdavex.loginmodule.dagger.LoginDaggerModule
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// Log-in with e-mail and password: the login module's Dagger chain signs in against the sign-in server
// the app's resources name (stubs.server on this machine) and refuses a wrong password. Conscrypt is off:
// it can't load the JDK's elliptic curves that the local server's TLS uses.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PasswordLogInTest {

  private fun repository(): UserAuthenticationRepository {
    val context: Context = RuntimeEnvironment.getApplication()
    initLoginModule(context)
    val module = LoginDaggerModule()
    val loginModule = module.provideLoginModule()
    val auth0 = module.provideAuth0(loginModule)
    val client = module.provideAndroidClient(auth0)
    return module.provideUserAuthenticationRepository(
      module.provideUserAuthenticationDatasource(auth0, client, module.provideAudience(loginModule), loginModule, module.provideWebAuthProvider())
    )
  }

  @Test
  fun signsInAndRefusesAWrongPassword() = runBlocking {
    val credential = repository().login("member@example.com", "member-pass-2")
    assertEquals("Bearer", credential.type)
    assertTrue(credential.accessToken.isNotEmpty() && credential.refreshToken.isNotEmpty())

    assertThrows(AuthenticationException::class.java) {
      runBlocking { repository().login("member@example.com", "wrong-pass") }
    }
    Unit
  }

  companion object {
    private lateinit var server: AppServer

    @BeforeClass @JvmStatic
    fun startServer() {
      server = AppServer.start()
    }

    @AfterClass @JvmStatic
    fun stopServer() = server.close()
  }
}
