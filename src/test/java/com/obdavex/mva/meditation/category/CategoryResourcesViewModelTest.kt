package com.obdavex.mva.meditation.category

import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.DataUIState
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.meditation.common.di.CommonMeditationsModule
import com.obdavex.mva.meditation.controller.firebase.FirebaseAuthWrapper
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSourceImp
import com.obdavex.mva.meditation.meditation.data.api.MeditationsAPI
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSourceImpl
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSourceImp
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepositoryImp
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.MeditationViewModel
import unnamed.ResourceFilterType

// The category screen's view model through the platform GraphQL service (stubs.server on this
// machine) for the signed-in member: the category opened from the Meditations tab by id alone
// (series 601) shows its media, latest first, and takes its title from the server.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CategoryResourcesViewModelTest {

  @Test
  fun loadsACategorysResources() = runBlocking {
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
    val persistentDb = Room.inMemoryDatabaseBuilder(context, PersistentAppDatabase::class.java).allowMainThreadQueries().build()
    val noFirebaseSignIn = object : FirebaseAuthWrapper {
      override fun syncWithFirebase() = Unit
      override fun signInAnonymously() = Unit
      override fun logOutUser() = Unit
      override fun updateAnonymousUser() = Unit
    }
    val remote = MeditationsRemoteDataSourceImp(graph.create(MeditationsAPI::class.java), graph.create(MeditationsAPI::class.java), apollo)
    val media = MeditationsRepositoryImp(
      remote,
      MeditationsLocalDataSourceImpl(db.ovMediaDao(), db.ovSeriesDao(), db.meditationRecommendationDao(),
        db.remoteKeysDao(), db.questMeditationsDao()),
      FirebaseDataSourceImp(noFirebaseSignIn, FirebaseDatabase.getInstance(), FirebaseRemoteConfig.getInstance(), null),
      FavouritesRemoteDataSourceImpl(graph.create(FavouritesAPI::class.java), apollo)
    )
    val amplitude = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AmplitudeHelper::class.java)) { _, _, _ -> false }
      as AmplitudeHelper
    val viewModel = MeditationViewModel(
      CommonMeditationsModule().providesMeditationsRepository(media, remote, db, persistentDb),
      AnalyticsHelperImpl(context, com.segment.analytics.kotlin.android.Analytics("test", context)),
      amplitude,
      Dispatchers.IO,
    )
    viewModel.mutableAllTabUiState.update { it.copy(category = MeditationCategory(id = 601, title = "", null)) }

    viewModel.getResources(categoryId = 601, resourceType = ResourceFilterType.ALL)
    val state = viewModel.allTabUiState.value
    assertEquals("Breathing Basics", state.category?.title)
    val resources = (state.resources as DataUIState.Success).data
    assertEquals(listOf("Breath and Posture", "Box Breathing"), resources.map { it.title })
    assertEquals(listOf(420, 300), resources.map { it.durationSeconds })
    db.close()
    persistentDb.close()
    server.close()
  }
}
