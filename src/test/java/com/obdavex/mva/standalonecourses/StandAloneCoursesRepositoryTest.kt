package com.obdavex.mva.standalonecourses

import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPI
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIV2
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSourceImpl
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSourceImpl
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepositoryImpl
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.GraphqlApiClient

// A standalone course through the platform GraphQL service (stubs.server on this machine) for the
// signed-in member: the course is fetched, stored and read back as the consumption screen's rows
// (header, videos by position with the position the player saved for each, the activity label, then audio and
// file materials); the course count comes from the v2 service.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StandAloneCoursesRepositoryTest {

  @Test
  fun loadsACourseAndReadsItBackFromTheStore() = runBlocking {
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
    val apollo = GraphqlApiClient(serverUrl = BuildConfig.GRAPHQL_BASE_URL_V2, cacheDir = context.cacheDir,
      context = context, userAuthentication = authentication, loginModule = LoginModule)
    val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val repository = StandAloneCoursesRepositoryImpl(
      StandAloneCoursesRemoteDataSourceImpl(graph.create(StandAloneCoursesAPIV2::class.java),
        graph.create(StandAloneCoursesAPI::class.java), apollo),
      StandAloneCoursesLocalDataSourceImpl(db.standAloneCoursesDao(), db.remoteKeysDao()))

    // The course player saves a video's position under the played media's id, its asset id.
    PreferenceHelper.savePlaybackPositionDuration("a8011", 42_000L, 600_000L)
    val course = repository.getStandAloneCourseConsumptionFromAPI("801").first()!!
    assertEquals("801" to "Focus in Ten Days", course.id to course.title)
    assertEquals(listOf(31, 79, 79, 47, 95, 111), course.contents.map { it.type })
    val header = course.contents[0].content as StandAloneCourseConsumptionModel.HeaderContent
    assertEquals("Ada Stone" to false, header.author to header.hasStarted)
    val videos = course.contents.filter { it.type == 79 }.map { it.content as StandAloneCourseConsumptionModel.VideoContent }
    assertEquals(listOf("Day 1: Arriving", "Day 2: Attention"), videos.map { it.title })
    assertEquals(listOf(42_000L, 0L), videos.map { it.progress })
    assertEquals("https://assets.example/stubs/courses/801/a8011/index.m3u8", videos[0].streamingUrl)
    assertEquals("Guided Focus", (course.contents[4].content as StandAloneCourseConsumptionModel.AudioContent).contentTitle)
    assertEquals(course, repository.getStandAloneCourseConsumptionFromDb("801").first())
    assertEquals(1, repository.fetchCourseDetails())
    db.close()
    server.close()
  }
}
