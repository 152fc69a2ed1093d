package com.obdavex.mva.meditation

import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.meditation.controller.firebase.FirebaseAuthWrapper
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSourceImp
import com.obdavex.mva.meditation.meditation.data.api.MeditationsAPI
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSourceImpl
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSourceImp
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepositoryImp
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import start.storedRows
import stubs.server.AppServer

// A meditation's details, saving it as a favourite and rating it, through the platform GraphQL
// service (stubs.server on this machine) for the signed-in member: the details come from the
// server and are cached, so the next load shows the cached copy first and then the server's, which
// now counts the meditation among the member's favourites.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MeditationsRepositoryTest {

  @Test
  fun loadsAMeditationSavesItAsFavouriteAndRatesIt() = runBlocking {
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
    val apollo = ApolloNetworkService(BuildConfig.GRAPHQL_BASE_URL_V2, context.cacheDir)
      .apply { setAccessToken(credentials.accessToken) }
    val graph = NetworkUtils.getGraphQLV2(LoginModule)
    val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val noFirebaseSignIn = object : FirebaseAuthWrapper {
      override fun syncWithFirebase() = Unit
      override fun signInAnonymously() = Unit
      override fun logOutUser() = Unit
      override fun updateAnonymousUser() = Unit
    }
    val repository = MeditationsRepositoryImp(
      MeditationsRemoteDataSourceImp(graph.create(MeditationsAPI::class.java), graph.create(MeditationsAPI::class.java), apollo),
      MeditationsLocalDataSourceImpl(db.ovMediaDao(), db.ovSeriesDao(), db.meditationRecommendationDao(),
        db.remoteKeysDao(), db.questMeditationsDao()),
      FirebaseDataSourceImp(noFirebaseSignIn, FirebaseDatabase.getInstance(), FirebaseRemoteConfig.getInstance(), null),
      FavouritesRemoteDataSourceImpl(graph.create(FavouritesAPI::class.java), apollo)
    )

    val details = repository.getMedia(201, -1).toList().single()
    assertEquals(listOf("Morning Clarity", "Ada Stone", "Focus"),
      listOf(details.title, details.author?.name, details.tags?.single()?.name))
    assertEquals(600f to false, details.totalDuration to details.isFavourite)

    assertTrue(repository.addMediaToFavourite(201, 2))
    assertEquals(listOf(false, true), repository.getMedia(201, -1).toList().map { it.isFavourite })

    // The server keeps the rating (read from its store, which is not public); the app's answer model
    // names the field rateMedia, not the query's rateResource, so the answer carries no rating.
    assertEquals(1, repository.rateMedia(201, 4f).toList().size)
    val member = storedRows(server, "users", "id", "1002").first()
    assertEquals(4f, member.getAsJsonObject("ratings")?.get("201")?.asFloat)
    db.close()
    server.close()
  }

  @Test
  fun findsTheMeditationsOfOneTag() = runBlocking {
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
    val graph = NetworkUtils.getGraphQLV2(LoginModule)
    val remote = MeditationsRemoteDataSourceImp(graph.create(MeditationsAPI::class.java), graph.create(MeditationsAPI::class.java),
      ApolloNetworkService(BuildConfig.GRAPHQL_BASE_URL_V2, context.cacheDir).apply { setAccessToken(credentials.accessToken) })
    // The related meditations of the player: one tag goes in for the [String] argument.
    assertEquals(listOf("Letting Go of the Day", "Deep Rest"), remote.getAllResourcesByTag("Sleep").map { it.title })
    server.close()
  }
}
