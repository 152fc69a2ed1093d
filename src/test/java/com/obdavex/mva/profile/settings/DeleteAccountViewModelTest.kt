package com.obdavex.mva.profile.settings

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.ApolloNetworkModule
import unnamed.DeleteAccountAction
import unnamed.DeleteAccountStep
import unnamed.EVENT_ENTITLEMENTS_DELETE_ACCOUNT
import unnamed.ProfileSettingsViewModel
import unnamed.SettingsModule

// Deleting the member's account (the delete-account screen's view model, joined as the Hilt component
// joins it) through the platform GraphQL service (stubs.server): after the device check the delete
// step files a deletion request, the screen shows it with today's date, and the server holds it in
// progress, so a second visit opens on that success step.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeleteAccountViewModelTest {

  @Test
  fun deleteStepFilesADeletionRequest() = runBlocking {
    val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    initLoginModule(app)
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val apollo = ApolloNetworkModule().provideGraphQLV2ApolloNetworkService(app, authentication, LoginModule)
      .apply { accessToken = authentication.login("member@example.com", "member-pass-2").execute().accessToken }
    val settings = SettingsModule()
    val repository = settings.provideSettingsRepository(settings.provideSettingsRemoteDataSource(apollo))

    val viewModel = ProfileSettingsViewModel(Dispatchers.IO, LoginModule, repository)
    val opened = withTimeout(60_000) { viewModel.uiState.first { !it.loading } }
    assertEquals(DeleteAccountStep.BIOMETRIC to "member@example.com", opened.step to opened.user.email)

    viewModel.handle(DeleteAccountAction.BiometricSuccess(null))
    assertEquals(DeleteAccountStep.DELETE, viewModel.uiState.value.step)
    viewModel.postEnterScreenEvent(EVENT_ENTITLEMENTS_DELETE_ACCOUNT)
    val deleted = withTimeout(60_000) { viewModel.uiState.first { it.step == DeleteAccountStep.SUCCESS && !it.loading } }
    assertEquals(LocalDate.now(), deleted.deleteRequestDate!!.toLocalDate())
    assertEquals(PrivacyRequestModel.Status.IN_PROGRESS, repository.getPrivacyRequest(PrivacyRequestModel.Type.DELETION)!!.status)

    val again = ProfileSettingsViewModel(Dispatchers.IO, LoginModule, repository)
    assertEquals(DeleteAccountStep.SUCCESS, withTimeout(60_000) { again.uiState.first { !it.loading } }.step)
    server.close()
  }
}
