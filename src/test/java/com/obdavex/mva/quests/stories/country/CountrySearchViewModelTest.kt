package com.obdavex.mva.quests.stories.country

import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSourceImpl
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSourceImpl
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepositoryImpl
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchEvent
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModel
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
import unnamed.GraphqlApiClient

// The quest details' country search through the platform GraphQL service (stubs.server on this
// machine) for the signed-in member: the seeded countries are fetched and stored, the list opens
// with "All Countries" and the United States second, a keyword narrows it from the store, and a
// picked country is handed back to the quest details.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CountrySearchViewModelTest {

  @Test
  fun listsSearchesAndPicksACountry() = runBlocking {
    val server = AppServer.start()
    val context = RuntimeEnvironment.getApplication()
    initLoginModule(context)
    PreferenceManager.initialize(context)
    PreferenceManager.putBoolean("use_access_token", true)
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val credentials = authentication.login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    val apollo = GraphqlApiClient(serverUrl = BuildConfig.GRAPHQL_BASE_URL_V2, cacheDir = context.cacheDir,
      context = context, userAuthentication = authentication, loginModule = LoginModule)
    val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val viewModel = CountrySearchViewModel(
      CountryRepositoryImpl(CountryRemoteDataSourceImpl(apollo), CountryLocalDataSourceImpl(db.countryDao()), LoginModule),
      Dispatchers.IO)

    viewModel.getAllCountries("", true)
    val all = withTimeout(60_000) { viewModel.uiState.first { it.isLoading == false && it.data.isNotEmpty() } }
    assertEquals(listOf("All Countries", "Brazil", "United States", "India", "United Kingdom", "Germany"),
      all.data.map { it.name })

    viewModel.handleEvents(CountrySearchEvent.SearchKeyword("ni"))
    val found = withTimeout(60_000) { viewModel.uiState.first { it.searchKeyword == "ni" && it.isLoading == false } }
    assertEquals(listOf("United Kingdom" to "GBR", "United States" to "USA"), found.data.map { it.name to it.iso3Code })

    viewModel.handleEvents(CountrySearchEvent.OnCountrySelected("United Kingdom" to "GBR"))
    assertEquals("United Kingdom" to "GBR", viewModel.countrySearchResultLiveData.value)
    assertEquals(true, viewModel.navigateBackStack.value?.ifNotHandled)
    db.close()
    server.close()
  }
}
