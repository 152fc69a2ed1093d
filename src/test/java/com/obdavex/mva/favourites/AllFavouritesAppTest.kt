package com.obdavex.mva.favourites

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.Room
import androidx.startup.AppInitializer
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSourceImpl
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteMediator
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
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
@OptIn(ExperimentalPagingApi::class)
class AllFavouritesAppTest {

  private fun texts(activity: AllFavouritesActivity) = semanticsTexts(activity.window.decorView)

  private fun signedInRemote(): FavouritesRemoteDataSourceImpl {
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
    return FavouritesRemoteDataSourceImpl(
      NetworkUtils.getGraphQLV2(LoginModule).create(FavouritesAPI::class.java), apollo)
  }

  @Test
  fun showsTheMembersFavouritesAndOpensOne() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      val remote = signedInRemote()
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

  @Test
  fun loadsTheFavouritesPastTheFirstPage() {
    AppServer.start().use {
      val remote = signedInRemote()
      val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
      val local = FavouritesLocalDataSourceImpl(db.favouritesDao(), db.remoteKeysDao())
      val tab = FavouriteEntity.Tab.MEDITATION
      val mediator = FavouritesRemoteMediator(local, remote, tab, hardRefresh = false)
      val config = PagingConfig(pageSize = 1)
      runBlocking {
        assertTrue(remote.addMeditationToFavourite(201, 2, 0) && remote.addMeditationToFavourite(203, 2, 0))
        // The newest favourite fills the first page of one; scrolling to its end loads the next page.
        mediator.load(LoadType.REFRESH, PagingState(emptyList(), null, config, 0))
        val loaded = local.getFavourites(tab, 10).first()
        mediator.load(LoadType.APPEND, PagingState(listOf(PagingSource.LoadResult.Page(loaded, null, null)), null, config, 0))
        assertEquals(listOf("Three-Minute Breath", "Morning Clarity"), local.getFavourites(tab, 10).first().map { it.title })
      }
    }
  }
}
