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
import com.obdavex.mva.series.data.repository.SeriesCategoriesRepositoryImpl
import com.obdavex.mva.series.data.repository.SeriesRepositoryImpl
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// Series through the platform GraphQL service (stubs.server on this machine) for the signed-in
// member: the categories are fetched, cached and read back; the English channels come with their
// series and latest media, and a series with its media; the new episodes are the latest six media of all channels; a category's
// media page of a channel holds only that category's media.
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

    val channel = GetChannelsUseCase(repository)(arrayOf("501", "502"), "en").single()
    assertEquals("Calm Minds" to listOf("Breathing Basics"), channel.title to channel.series!!.map { it.title })
    assertEquals(listOf("Breath and Posture", "Box Breathing"), repository.getSeries(601, 501)!!.media!!.map { it.title })
    assertEquals(listOf("Q and A: Focus", "Breath and Posture", "Box Breathing"), channel.latestMedia!!.map { it.title })

    assertEquals(listOf(704L, 703L, 702L, 701L, 201L, 202L), repository.getNewEpisodes("New episodes")!!.latestMedia!!.map { it.id })
    assertEquals(-100L to "New episodes", repository.getNewEpisodesFromDB()!!.let { it.id to it.title })

    val categories = SeriesCategoriesRepositoryImpl(graph.create(SeriesAPI::class.java),
      NetworkUtils.getGraphQL(LoginModule, false).create(SeriesNoAccessTokenAPI::class.java),
      db.channelDao(), db.channelCategoryDao())
    val page = categories.getMediaListByCategoryId(1, 501, 1)!!
    assertEquals("Calm Minds" to listOf(703L, 701L), page.title to page.latestMedia!!.map { it.id })
    db.close()
    server.close()
  }
}
