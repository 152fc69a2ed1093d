package com.obdavex.mva.audio.presentation.ui.v2

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaSessionService
import com.obdavex.audiomodulev2.core.controller.PlayerState
import androidx.startup.AppInitializer
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.audio.initializer.AudioV2Initializer
import com.obdavex.mva.audio.presentation.model.MediaOpenTrackingProperties
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.core.audio.ui.MVAudioPlayerActivity
import com.obdavex.mva.core.utils.PreferenceManager
import java.time.Duration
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
import start.storedRows
import start.trustServer
import stubs.server.AppServer

// The universal audio player's two view models, as the app's component makes them for a screen:
// the media view model loads meditation 201 from the platform service (stubs.server on this
// machine) and favourites it there, and the control view model connects to the app's playback
// service and plays it (the meditation's audio is a 2 s WAV there).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UniversalAudioPlayerAppTest {

  private fun <T> await(value: () -> T, check: (T) -> Boolean): T {
    repeat(3000) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      if (check(value())) return value()
      Thread.sleep(20)
    }
    return value()
  }

  /** The ids the service keeps as the member's favourites (its store is not public). */
  private fun memberFavourites(server: AppServer): List<String> =
    storedRows(server, "users", "id", "1002").first().getAsJsonArray("favourites")
      ?.map { it.asJsonObject.get("id").asString }.orEmpty()

  @Test
  fun meditationLoadsAndPlays() {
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

      AppInitializer.getInstance(app).initializeComponent(AudioV2Initializer::class.java)
      val service = Robolectric.buildService(MVAudioPlayerPlayBackService::class.java).create().get()
      val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app.packageName, MVAudioPlayerPlayBackService::class.java.name)
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        bind, ComponentName(app, MVAudioPlayerPlayBackService::class.java), service.onBind(bind))

      // A screen of the app hosts the view models; they come from the app's view-model component.
      val host = Robolectric.buildActivity(MVAudioPlayerActivity::class.java).setup().get()
      val media = ViewModelProvider(host)[MediaResourceViewModel::class.java]
      val player = ViewModelProvider(host)[MVAudioPlayerViewModel::class.java]

      media.fetchStandaloneMedia(mediaId = 201L, trackingProperties = MediaOpenTrackingProperties())
      val loaded = await({ media.uiState.value }) { !it.isLoading && (it.media != null || it.error != null) }
      val meditation = checkNotNull(loaded.media) { loaded.toString() }
      assertEquals(listOf<Any?>("Morning Clarity", "https://assets.example/stubs/meditations/201/m2011.mp3"),
        listOf(meditation.title, meditation.mediaUrl))
      // Favourited on the player, it is the member's favourite on the server (not only a local row).
      media.toggleFavourite()
      assertTrue(await({ memberFavourites(server) }) { "201" in it }.toString(), "201" in memberFavourites(server))
      // Unfavourited there (by the meditation's global id), it leaves them, and the player shows it so.
      media.toggleFavourite()
      assertTrue(await({ memberFavourites(server) }) { "201" !in it }.toString(), "201" !in memberFavourites(server))
      assertEquals(false, await({ media.uiState.value.media!!.isFavourite }) { !it })

      // As the player screen does, the item is played once the controller is connected.
      player.connectToPlayer()
      assertTrue(await({ player.getUiState().value }) { it.isConnected }.isConnected)
      player.setCurrentMedia(meditation)
      player.play(MVMediaItem(
        id = meditation.id.toString(),
        mediaUrl = meditation.mediaUrl.orEmpty(),
        thumbNailUrl = meditation.coverUrl.orEmpty(),
        albumName = meditation.title,
        artistTitle = meditation.authorName.orEmpty(),
        playerMode = MVMediaItem.PlayerMode.NORMAL
      ))
      // The 2 s track may run to its end between two looks: an ended play has played.
      val played = { state: MVAudioPlayerUIStates -> state.playerUIState.playing || state.playerUIState.playerState == PlayerState.Ended }
      val playing = await({ player.getUiState().value }) {
        played(it) && it.playerUIState.mediaTotalDurationInMillis > 0
      }
      assertTrue(playing.toString(), playing.isConnected && played(playing))
      assertEquals(2000L, playing.playerUIState.mediaTotalDurationInMillis)
    } finally {
      server.close()
    }
  }
}
