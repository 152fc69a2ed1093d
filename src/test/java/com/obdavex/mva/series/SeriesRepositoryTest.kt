package com.obdavex.mva.series

import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.series.data.api.SeriesAPI
import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI
import com.obdavex.mva.series.data.repository.SeriesRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// The series categories through the platform GraphQL service (stubs.server on this machine): they
// are fetched for the signed-in member, cached, and then read back from the cache.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SeriesRepositoryTest {

  @Test
  fun fetchesAndCachesTheCategories() = runBlocking {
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
    val graph = NetworkUtils.getGraphQL(LoginModule)
    val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val repository = SeriesRepositoryImpl(graph.create(SeriesAPI::class.java),
      NetworkUtils.getGraphQL(LoginModule, false).create(SeriesNoAccessTokenAPI::class.java),
      db.channelDao(), db.seriesDao(), db.channelCategoryDao())

    assertEquals(listOf(1 to "Mind", 2 to "Body", 3 to "Work"), repository.getCategories()!!.map { it.id to it.name })
    assertEquals(listOf("Mind", "Body", "Work"), repository.getAllSeries().map { it.name })
    db.close()
    server.close()
  }
}
