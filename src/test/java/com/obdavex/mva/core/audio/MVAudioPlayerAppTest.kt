package com.obdavex.mva.core.audio

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaSessionService
import androidx.room.Room
import androidx.startup.AppInitializer
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.audio.initializer.AudioV2Initializer
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.core.audio.ui.MVAudioPlayerActivity
import com.obdavex.mva.core.audio.ui.MVAudioPlayerUIStates
import com.obdavex.mva.core.audio.ui.MVAudioPlayerViewModel
import com.obdavex.mva.core.models.SectionModel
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
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartApplication
import start.trustServer
import stubs.server.AppServer
import unnamed.GraphqlApiClient
import unnamed.openAudioPlayer

// Playing a course's audio lesson in the booted app: the member opens the audio material of the
// standalone course from the platform service (stubs.server on this machine), the audio player
// connects to the app's playback service, and the player loads the material's URL from the server
// (a 2 s WAV there) and plays it. Its own sandbox (native graphics), as the audio module is app-wide.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MVAudioPlayerAppTest {

  private fun awaitState(activity: MVAudioPlayerActivity, check: (MVAudioPlayerUIStates) -> Boolean): MVAudioPlayerUIStates {
    val viewModel = ViewModelProvider(activity)[MVAudioPlayerViewModel::class.java]
    repeat(3000) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      val state = viewModel.uiState.value
      if (check(state)) return state
      Thread.sleep(20)
    }
    return viewModel.uiState.value
  }

  // A short track may run to its end between two looks: an ended play has played.
  private fun played(state: MVAudioPlayerUIStates) =
    state.playerUIState.playing || state.playerUIState.playerState == PlayerState.Ended

  @Test
  fun audioLessonOpensThePlayerAndPlays() {
    // Frames run only as the test moves the clock: the player's loading spinner never stops.
    ShadowChoreographer.setPaused(true)
    val server = AppServer.start()
    trustServer(server)
    try {
      val app = RuntimeEnvironment.getApplication()
      initLoginModule(app)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      val credentials = authentication.login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
      val graph = NetworkUtils.getGraphQL(LoginModule)
      val apollo = GraphqlApiClient(serverUrl = BuildConfig.GRAPHQL_BASE_URL_V2, cacheDir = app.cacheDir,
        context = app, userAuthentication = authentication, loginModule = LoginModule)
      val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
      val repository = StandAloneCoursesRepositoryImpl(
        StandAloneCoursesRemoteDataSourceImpl(graph.create(StandAloneCoursesAPIV2::class.java),
          graph.create(StandAloneCoursesAPI::class.java), apollo),
        StandAloneCoursesLocalDataSourceImpl(db.standAloneCoursesDao(), db.remoteKeysDao()))
      val course = runBlocking { repository.getStandAloneCourseConsumptionFromAPI("801").first()!! }
      val audio = course.contents.map { it.content }.filterIsInstance<StandAloneCourseConsumptionModel.AudioContent>().first()

      // The course screen's audio row, as it opens the player (the new audio player's flag is off).
      val host = Robolectric.buildActivity(Activity::class.java).setup().get()
      SectionModel().apply {
        sectionTitle = audio.contentTitle
        assetUrl = audio.coverUrl ?: ""
        primaryUrl = audio.streamingUrl
        contentType = audio.contentType
        sectionId = audio.id.toIntOrNull() ?: 0
        type = audio.type
      }.openAudioPlayer(host, false)
      val opened = shadowOf(host).nextStartedActivity
      assertEquals(MVAudioPlayerActivity::class.java.name, opened.component!!.className)

      // At start androidx.startup sets the audio module up; the system binds the player's
      // session service when the player connects to it.
      AppInitializer.getInstance(app).initializeComponent(AudioV2Initializer::class.java)
      val service = Robolectric.buildService(MVAudioPlayerPlayBackService::class.java).create().get()
      val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MVAudioPlayerPlayBackService::class.java.name)
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        bind, ComponentName(app, MVAudioPlayerPlayBackService::class.java), service.onBind(bind))

      val activity = Robolectric.buildActivity(MVAudioPlayerActivity::class.java, opened).setup().get()
      val playing = awaitState(activity) { played(it) && it.playerUIState.mediaTotalDurationInMillis > 0 }
      assertTrue(playing.toString(), playing.isConnected)
      assertEquals(listOf<Any>("8013", "Guided Focus", 2000L, true),
        listOf(playing.currentMediaId.ifEmpty { audio.id }, playing.playerUIState.titleOfTheAlbum,
          playing.playerUIState.mediaTotalDurationInMillis, played(playing)))
      val ended = awaitState(activity) { it.playerUIState.playerState == PlayerState.Ended }
      assertEquals(PlayerState.Ended, ended.playerUIState.playerState)
      db.close()
    } finally {
      server.close()
    }
  }
}
