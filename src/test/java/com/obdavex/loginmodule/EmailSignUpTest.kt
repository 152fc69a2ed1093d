package com.obdavex.loginmodule

import android.content.Context
import com.obdavex.loginmodule.controller.networking.datasource.SignUpResponseResult
import com.obdavex.loginmodule.dagger.LoginDaggerModule
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// Sign-up with e-mail: the login module's Dagger chain creates the account at the sign-up service
// (stubs.server on this machine), after which the new member signs in with that password; an e-mail
// already taken comes back as the e-mail error the sign-up screen shows.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EmailSignUpTest {

  @Test
  fun signsUpANewMemberWhoCanThenSignIn() = runBlocking {
    val context: Context = RuntimeEnvironment.getApplication()
    initLoginModule(context)
    val module = LoginDaggerModule()
    val loginModule = module.provideLoginModule()
    val auth0 = module.provideAuth0(loginModule)
    val client = module.provideAndroidClient(auth0)
    val signUp = module.providesUserSignupRepository(module.provideUserSignupRemoteDatasourceImplO(
      module.provideUserSignUpService(module.provideRetrofitForLogin(loginModule, module.provideHttpClient(loginModule, client)))))

    val created = signUp.signUpUser("Ada", "ada@example.com", "ada-pass-77", "mva")
    assertEquals("ada@example.com", (created as SignUpResponseResult.Success).user.email)
    val credential = module.provideUserAuthenticationRepository(
      module.provideUserAuthenticationDatasource(auth0, client, module.provideAudience(loginModule), loginModule, module.provideWebAuthProvider())
    ).login("ada@example.com", "ada-pass-77")
    assertTrue(credential.accessToken.isNotEmpty())

    assertEquals(SignUpResponseResult.Error("error_email"), signUp.signUpUser("Ada", "member@example.com", "member-pass-2", "mva"))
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
