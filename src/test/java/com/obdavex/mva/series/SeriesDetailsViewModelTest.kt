package com.obdavex.mva.series

import android.os.Looper
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.common.Status
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.series.data.api.SeriesAPI
import com.obdavex.mva.series.data.api.SeriesNoAccessTokenAPI
import com.obdavex.mva.series.data.repository.SeriesCategoriesRepositoryImpl
import com.obdavex.mva.series.data.repository.SeriesDetailsRepositoryImpl
import com.obdavex.mva.series.domain.SeriesCategoriesDomainModel
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModel
import com.obdavex.mva.series.presentation.viewmodel.SeriesCategoriesViewModelFactory
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModel
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// The series details and categories screens' view models, made by the factories the component
// injects, through the platform GraphQL service (stubs.server on this machine) for the signed-in
// member: the details screen's channel 501 comes with its episodes; the categories screen lists
// the categories and, on category 1's page, only that category's episodes of the channel.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SeriesDetailsViewModelTest {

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
  fun listsTheChannelsEpisodesAndACategoryPage() {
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
    val seriesAPI = NetworkUtils.getGraphQL(LoginModule).create(SeriesAPI::class.java)

    val details = SeriesDetailsViewModelFactory(SeriesDetailsRepositoryImpl(seriesAPI, db.channelDao(), db.channelCategoryDao()))
      .create(SeriesDetailsViewModel::class.java)
    details.getChannel(501)
    val channel = awaitValue { details.getChannel().value?.takeIf { it.status == Status.SUCCESS }?.data }
    assertEquals("Calm Minds" to listOf("Q and A: Focus", "Breath and Posture", "Box Breathing"),
      channel.title to channel.latestMedia!!.map { it.title })

    val factory = SeriesCategoriesViewModelFactory(SeriesCategoriesDomainModel(SeriesCategoriesRepositoryImpl(seriesAPI,
      NetworkUtils.getGraphQL(LoginModule, false).create(SeriesNoAccessTokenAPI::class.java),
      db.channelDao(), db.channelCategoryDao())))
    factory.categoryId = 1
    factory.channelId = 501
    val categories = factory.create(SeriesCategoriesViewModel::class.java)
    categories.getCategoriesList()
    assertEquals(listOf("Mind", "Body", "Work", "Soul", "Career Growth", "Relationships", "Entrepreneurship"),
      awaitValue { categories.categories.value?.takeIf { it.status == Status.SUCCESS }?.data }.map { it.name })
    categories.getMediaListByCategoryId(1, true, true)
    val page = awaitValue { categories.channel.value?.takeIf { it.status == Status.SUCCESS }?.data }
    assertEquals(listOf(703L, 701L), page.latestMedia!!.map { it.id })
    db.close()
    server.close()
  }
}
