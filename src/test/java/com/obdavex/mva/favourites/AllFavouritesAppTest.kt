package com.obdavex.mva.favourites

import androidx.startup.AppInitializer
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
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
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil
import stubs.server.AppServer

// The favourites screen of the booted app (its Hilt component injects it) for the member, who saved
// Morning Clarity (stubs.server): the list comes from the server through the paged favourites, and
// a tap opens the meditation's player, and Back closes the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AllFavouritesAppTest {

  private fun texts(activity: AllFavouritesActivity) = semanticsTexts(activity.window.decorView)

  @Test
  fun showsTheMembersFavouritesAndOpensOne() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      // The member signs in once the app's login module is up (the app starts it on first use)
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      // Nothing in the booted app initializes the core preferences, where the app's Apollo services
      // read the signed-in token (the login module writes it to the same file)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val credentials = signIn()
      val apollo = ApolloNetworkService(BuildConfig.GRAPHQL_BASE_URL_V2, app.cacheDir)
        .apply { setAccessToken(credentials.accessToken) }
      val remote = FavouritesRemoteDataSourceImpl(
        NetworkUtils.getGraphQLV2(LoginModule).create(FavouritesAPI::class.java), apollo)
      assertTrue(runBlocking { remote.addMeditationToFavourite(201, 2, 0) })

      val activity = Robolectric.buildActivity(AllFavouritesActivity::class.java).setup().get()
      waitUntil(activity.window.decorView) { texts(activity).any { it.first == "Morning Clarity" } }
      val shown = texts(activity).map { it.first }
      assertTrue(shown.toString(), shown.containsAll(listOf("Bookmark favorites", "Morning Clarity")))

      // The row's click is on the title's parent
      click(texts(activity).first { it.first == "Morning Clarity" }.second)
      val opened = shadowOf(app).nextStartedActivity
      assertEquals(201L, opened.getLongExtra("EXTRA_OV_MEDIA_ID", 0) + opened.getLongExtra("AUDIO_PLAYER_MEDIA_ID", 0))

      // Back (outside edit mode) closes the screen
      click(texts(activity).first { it.first == "Back" }.second)
      assertTrue(activity.isFinishing)
    }
  }
}
