package com.obdavex.mva.shorts

import android.os.Looper
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.gson.JsonParser
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.shorts.data.api.ShortsAPI
import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSourceImpl
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSourceImpl
import com.obdavex.mva.shorts.data.prefetch.DefaultShortsSegmentCacher
import com.obdavex.mva.shorts.data.prefetch.ShortsMediaPrefetcher
import com.obdavex.mva.shorts.data.repository.ShortsRepositoryImpl
import com.obdavex.mva.shorts.domain.model.ShortsModel
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.GraphqlApiClient
import unnamed.ShortsUiEventOpenQuest
import unnamed.ShortsViewModel

// The shorts tab's view model through the platform GraphQL service (stubs.server on this machine)
// for the member: with nothing stored the feed is the first page of recommended shorts, the page
// asked for is clamped into it, and a short's call to action opens its program; a refresh stores
// the page, which the next load shows, and a like reaches the service. Reaching the last short of a
// full first page loads the second.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ShortsViewModelTest {

  private fun <T> unused(type: Class<T>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

  @Test
  fun loadsTheFeedAndOpensAShortsProgram() = runBlocking {
    val server = AppServer.start()
    val context = RuntimeEnvironment.getApplication()
    signInMember()
    val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val repository = shortsRepository(db)

    val viewModel = newViewModel(repository)
    viewModel.loadShorts(5)
    val feed = viewModel.uiState.value
    assertEquals(listOf("One breath to reset", "Why sleep comes in waves", "Small cues, big habits"),
      feed.shorts.map { it.title })
    assertEquals(listOf("Ada Stone", "Ben Okafor", "Clara Voss"), feed.shorts.map { it.author.name })
    assertEquals(listOf("Focus Foundations", "Deep Sleep Journey", null), feed.shorts.map { it.quest?.name })
    assertEquals(2, feed.selectedIndex)

    viewModel.onCtaClicked(feed.shorts[1])
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(ShortsUiEventOpenQuest(12), viewModel.eventsFlow.value!!.peek())

    repository.refreshShorts()
    assertEquals(listOf("901", "902", "903"), repository.observeShorts().first().map { it.id })
    val cached = newViewModel(repository)
    cached.loadShorts(0)
    assertEquals(listOf("901", "902", "903"), cached.uiState.value.shorts.map { it.id })

    // A like reaches the service: a page loaded after it shows the short liked once.
    viewModel.toggleLike(feed.shorts[0])
    val until = System.currentTimeMillis() + 60_000
    while (!repository.getShortsPage(1, 5).shorts[0].reaction.viewerReacted && System.currentTimeMillis() < until) {
      Thread.sleep(100)
    }
    assertEquals(ShortsModel.ReactionSummary(true, 1), repository.getShortsPage(1, 5).shorts[0].reaction)
    db.close()
    server.close()
  }

  @Test
  fun reachingTheLastShortOfPageOneLoadsPageTwo() = runBlocking {
    // Eleven shorts (the seed's three and eight more like the third): a first page of ten, a second of one.
    val data = JsonParser.parseString(Files.readString(AppServer.DEFAULT_SEED)).asJsonObject
    val shorts = data.getAsJsonArray("shorts")
    for (position in 3 until 11) {
      shorts.add(shorts[2].deepCopy().asJsonObject.apply {
        addProperty("id", "${901 + position}"); addProperty("position", position)
      })
    }
    val seed = Files.createTempFile("shorts-paging-seed", ".json")
    Files.writeString(seed, data.toString())
    val server = AppServer.start(seed, AppServer.DEFAULT_DIR)
    try {
      signInMember()
      val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
      val viewModel = newViewModel(shortsRepository(db))
      viewModel.loadShorts(0)
      assertEquals((901..910).map { "$it" }, viewModel.uiState.value.shorts.map { it.id })

      // The pager settles on the last short of page 1, watched a second in.
      shadowOf(Looper.getMainLooper()).idle()
      viewModel.onPageSelected(9)
      viewModel.player.seekTo(9, 1_000)
      val until = System.currentTimeMillis() + 60_000
      while (viewModel.uiState.value.isLoadingMore && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
      }
      assertEquals((901..911).map { "$it" }, viewModel.uiState.value.shorts.map { it.id })
      assertEquals(2, viewModel.uiState.value.currentPage)
      assertEquals(11, viewModel.playerState.value.progressItems.size)
      // Page 2 joins the playlist without restarting the short being watched.
      shadowOf(Looper.getMainLooper()).idle()
      assertEquals(11, viewModel.player.mediaItemCount)
      assertEquals(9 to 1_000L, viewModel.player.currentMediaItemIndex to viewModel.player.currentPosition)
      db.close()
    } finally {
      server.close()
    }
  }

  private fun signInMember() {
    val context = RuntimeEnvironment.getApplication()
    initLoginModule(context)
    PreferenceManager.initialize(context)
    PreferenceManager.putBoolean("use_access_token", true)
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
  }

  private fun shortsRepository(db: AppDatabase) = ShortsRepositoryImpl(
    ShortsLocalDataSourceImpl(db.shortsDao()),
    NetworkUtils.getGraphQL(LoginModule).create(ShortsAPI::class.java),
    ShortsRemoteDataSourceImpl(GraphqlApiClient(serverUrl = BuildConfig.GRAPHQL_BASE_URL_V2,
      cacheDir = RuntimeEnvironment.getApplication().cacheDir, context = RuntimeEnvironment.getApplication(),
      userAuthentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example")), loginModule = LoginModule)),
  )

  private fun newViewModel(repository: ShortsRepositoryImpl): ShortsViewModel {
    val context = RuntimeEnvironment.getApplication()
    return ShortsViewModel(
      context,
      repository,
      Dispatchers.IO,
      unused(TrackingV2Repository::class.java),
      AnalyticsHelperImpl(context, com.segment.analytics.kotlin.android.Analytics("test", context)),
      IsFeatureEnabledUseCase(unused(AmplitudeHelper::class.java)),
      ShortsMediaPrefetcher(DefaultShortsSegmentCacher(CacheDataSource.Factory()
        .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())), Dispatchers.IO),
      ExoPlayer.Builder(context).build(),
    )
  }
}
