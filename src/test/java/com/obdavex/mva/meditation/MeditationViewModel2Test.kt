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
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.nudge.MeditationNudgeProvider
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
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelper
import unnamed.MeditationViewModel2
import unnamed.buildSectionBundle
import unnamed.openMeditationScreen

// The meditations tab's view model for the signed-in member, on the built meditations repository
// and the platform GraphQL service (stubs.server on this machine): the ALL tab lists the
// meditations the member played (the seed has one play, "Deep Rest"), the Meditation tab the
// meditations and sounds of their channels, and the nudge text comes from the nudge provider. A tapped card opens the mixer player (audio revamp off) with the id.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MeditationViewModel2Test {

  @Test
  fun allTabListsThePlayedMeditationsFromTheServer() = runBlocking {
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
    val amplitude = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AmplitudeHelper::class.java)) { _, _, _ -> false }
      as AmplitudeHelper
    val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsHelper::class.java)) { _, _, _ -> null }
      as AnalyticsHelper
    val nudge = object : MeditationNudgeProvider {
      override suspend fun getDescription(meditationId: String?, newUser: Boolean?) = "Ask Eve for a meditation"
    }

    val model = MeditationViewModel2(amplitude, repository, analytics, nudge, Dispatchers.IO)

    val all = withTimeout(60_000) { model.tabMeditations.first { !it[MeditationTab.ALL].isNullOrEmpty() } }
    assertEquals(listOf("Deep Rest"), all.getValue(MeditationTab.ALL).map { it.title })
    assertEquals(MeditationTab.entries, model.uiState.value.tabs)
    assertEquals("Ask Eve for a meditation",
      withTimeout(60_000) { model.uiState.first { it.nudgeDescription != null } }.nudgeDescription)

    model.selectTab(MeditationTab.MEDITATION)
    assertEquals(MeditationTab.MEDITATION, model.uiState.value.pendingTabNavigation)
    // The Meditation tab lists the meditations channel's (2) media, then the sounds channel's (39).
    val meditations = withTimeout(60_000) { model.tabMeditations.first { !it[MeditationTab.MEDITATION].isNullOrEmpty() } }
    assertEquals(listOf("Morning Clarity", "Letting Go of the Day", "Deep Rest", "Three-Minute Breath"),
      meditations.getValue(MeditationTab.MEDITATION).map { it.title })

    val played = all.getValue(MeditationTab.ALL).single()
    val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    activity.openMeditationScreen(played.id, buildSectionBundle("MEDITATION_TAB", "meditation", "ALL"), "MEDITATION_TAB",
      model.uiState.value.isAudioRevampEnabled)
    val opened = shadowOf(activity).nextStartedActivity
    assertEquals("com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity", opened.component?.className)
    assertEquals(204L, opened.getLongExtra("EXTRA_OV_MEDIA_ID", -1))
    db.close()
    server.close()
  }
}
