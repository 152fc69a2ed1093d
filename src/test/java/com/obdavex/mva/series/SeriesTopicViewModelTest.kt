package com.obdavex.mva.series

import android.os.Looper
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.data.api.SeriesAPI
import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI
import com.obdavex.mva.series.data.repository.SeriesRepositoryImpl
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.SeriesViewModel
import unnamed.SeriesViewModel2

// The series topic screens' view models through the platform GraphQL service (stubs.server on this
// machine) for the signed-in member, over the repository the component builds (SeriesModule's lines):
// the topic screen loads channel 501 with its series and latest media, and the topic details screen
// loads series 601 with its media.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SeriesTopicViewModelTest {

  private fun <T> awaitValue(read: () -> T?): T {
    val deadline = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      read()?.let { return it }
      Thread.sleep(20)
    }
    throw AssertionError("no value")
  }

  @Test
  fun loadsTheTopicChannelAndASeries() {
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
    val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val repository = SeriesRepositoryImpl(NetworkUtils.getGraphQL(LoginModule).create(SeriesAPI::class.java),
      NetworkUtils.getGraphQL(LoginModule, false).create(SeriesNoAccessTokenAPI::class.java),
      db.channelDao(), db.seriesDao(), db.channelCategoryDao())

    val topic = SeriesViewModel2(repository, Dispatchers.IO)
    topic.loadSeries(501)
    val channel = awaitValue { (topic.loadingResult.value as? MVResult.Success<*>)?.data as ChannelsEntity.Channel? }
    assertEquals("Calm Minds" to listOf("Breathing Basics"), channel.title to channel.series!!.map { it.title })
    assertEquals(listOf("Q and A: Focus", "Breath and Posture", "Box Breathing"), channel.latestMedia!!.map { it.title })

    val details = SeriesViewModel(repository, Dispatchers.IO)
    details.fetchSeries(601, 501)
    val series = awaitValue { (details.result.value as? MVResult.Success<ChannelsEntity.Series?>)?.data }
    assertEquals("Breathing Basics" to listOf("Breath and Posture", "Box Breathing"), series.title to series.media!!.map { it.title })
    db.close()
    server.close()
  }
}
