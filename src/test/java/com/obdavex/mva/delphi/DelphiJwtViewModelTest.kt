package com.obdavex.mva.delphi

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.delphi.data.DelphiDataSourceImpl
import com.obdavex.mva.delphi.data.DelphiRepoImpl
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import start.signIn
import stubs.server.AppServer
import unnamed.DelphiJwtViewModel
import unnamed.GetDelphiJwtTokenUseCase
import unnamed.GraphqlApiClient

// The Delphi screen's view model through the platform GraphQL service (stubs.server): opened without
// a token, it asks the server for the signed-in member's token to the assistant's chat page.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DelphiJwtViewModelTest {

  @Test
  fun loadsTheMembersChatToken() = runBlocking {
    AppServer.start().use {
      val context = RuntimeEnvironment.getApplication()
      initLoginModule(context)
      PreferenceManager.initialize(context)
      PreferenceManager.putBoolean("use_access_token", true)
      signIn()
      val apollo = GraphqlApiClient(serverUrl = BuildConfig.GRAPHQL_BASE_URL_V2, cacheDir = context.cacheDir, context = context,
        userAuthentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example")), loginModule = LoginModule)
      val viewModel = DelphiJwtViewModel(GetDelphiJwtTokenUseCase(DelphiRepoImpl(DelphiDataSourceImpl(apollo))), Dispatchers.IO)
      assertTrue(viewModel.uiState.value.isLoading)

      viewModel.actions()
      val token = withTimeout(60_000) { viewModel.uiState.first { !it.isLoading } }.token!!
      val claims = JSONObject(String(Base64.getUrlDecoder().decode(token.split(".")[1])))
      assertEquals("auth0|u-member-1002", claims.getString("sub"))
    }
  }
}
