package com.obdavex.mva.today

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.today.domain.model.TodaySection
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.click
import start.nextStarted
import start.scrollTo
import start.semanticsTexts
import start.signIn
import start.todayOf
import start.waitUntil

// Today's favourites row on the booted home: the member saved Morning Clarity (media 201, stubs.server), and a
// tap on its card opens the meditation's player, as the favourites screen opens it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TodayFavouritesAppTest : ServedAppTest() {

  @Test
  fun aFavouriteOnTodayOpensItsMeditation() {
    val credentials = signIn()
    // Favourites show on Today while the profile still has fields to complete
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com", emptyChecklistProfileFields = arrayListOf("location")))
    val app = RuntimeEnvironment.getApplication()
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    val apollo = ApolloNetworkService(BuildConfig.GRAPHQL_BASE_URL_V2, app.cacheDir).apply { setAccessToken(credentials.accessToken) }
    val remote = FavouritesRemoteDataSourceImpl(NetworkUtils.getGraphQLV2(LoginModule).create(FavouritesAPI::class.java), apollo)
    assertTrue(runBlocking { remote.addMeditationToFavourite(201, 2, 0) })

    val activity = bootHome().get()
    val decor = activity.window.decorView
    waitUntil(decor, Duration.ofMillis(50)) { semanticsTexts(decor).any { it.first == "Deep Sleep Journey" } }
    val today = todayOf(activity)!!
    fun card() = semanticsTexts(today.requireView()).firstOrNull { it.first.lines().first() == "Morning Clarity" && !it.second.boundsInRoot.isEmpty }?.second
    var rounds = 0
    waitUntil(decor, Duration.ofMillis(50)) { scrollTo(today, TodaySection.FAVORITES); ++rounds > 3 && card() != null }
    click(card()!!)
    val opened = nextStarted(decor)!!
    assertEquals(201L, opened.getLongExtra("EXTRA_OV_MEDIA_ID", 0) + opened.getLongExtra("AUDIO_PLAYER_MEDIA_ID", 0))
  }
}
