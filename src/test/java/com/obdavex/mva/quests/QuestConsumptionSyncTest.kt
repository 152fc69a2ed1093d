package com.obdavex.mva.quests

import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgress
import com.obdavex.mva.database.entities.quest.QuestProgressType
import com.obdavex.mva.quests.data.api.QuestAPI
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.QuestConsumptionViewModel

// What the home screen asks of the lesson view model (stubs.server on this machine): a lesson
// completed offline reaches the server when the cached progress is synced, and a downloaded
// lesson is stored in, and read back from, the downloaded-quest table.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class QuestConsumptionSyncTest {

  private fun <T> unused(type: Class<T>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

  @Test
  fun syncsOfflineCompletionAndStoresDownloadedLessons() = runBlocking {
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
    val db = Room.inMemoryDatabaseBuilder(context, PersistentAppDatabase::class.java).allowMainThreadQueries().build()
    val viewModel = QuestConsumptionViewModel(
      NetworkUtils.getGraphQL(LoginModule).create(QuestAPI::class.java),
      unused(FavouritesRepository::class.java),
      db,
      IsFeatureEnabledUseCase(unused(AmplitudeHelper::class.java)),
      AnalyticsHelperImpl(context, com.segment.analytics.kotlin.android.Analytics("test", context)),
      BitmovinOfflineManager(context),
      LoginModule,
      Dispatchers.IO,
    )

    // Enrolled first: the server takes completions only within an enrolment.
    viewModel.fetchQuest(13, "ets-android-quest-auto-enrollment" to true)
    withTimeout(60_000) { viewModel.questState.first { it != null } }
    val enrolment = async(Dispatchers.Unconfined) { viewModel.autoEnrollResponse.first() }
    viewModel.pollAutoEnrollmentToQuest("1301", "ets-android-quest-auto-enrollment" to true)
    assertTrue(withTimeout(60_000) { enrolment.await() }.isEnrolled)

    db.questConsumptionProgressDao().addTask(
      QuestConsumptionProgress(questId = 13, pageId = 1301L, type = QuestProgressType.MARK_AS_COMPLETE))
    viewModel.syncCachedProgress()
    assertEquals(emptyList<QuestConsumptionProgress>(), db.questConsumptionProgressDao().getAllTasks())
    assertEquals(listOf(true, false), viewModel.loadQuest(13)!!.pages!!.map { it.completed })

    fun lesson(id: Int) = Lesson(id = id, name = "Lesson $id", groupName = "", sections = emptyList(), sectionIds = emptyList())
    viewModel.saveDownloadedQuest(DownloadedQuest(13, "Quest", 7, "Author", lessons = listOf(lesson(1301))), emptyList())
    viewModel.saveDownloadedQuest(DownloadedQuest(13, "Quest", 7, "Author", lessons = listOf(lesson(1301), lesson(1302))), emptyList())
    val loaded = async(Dispatchers.Unconfined) { viewModel.loadedDownloadedQuest.first() }
    viewModel.loadDownloadedQuest(13, false)
    val (stored, fromFiles) = withTimeout(60_000) { loaded.await() }
    assertEquals(listOf(1301, 1302), stored.lessons.map { it.id })
    assertEquals(false, fromFiles)
    assertTrue(stored.insertedAt > 0)

    // The stored quest's details follow the server: owned (through the bundle) and enrolled.
    viewModel.syncCachedDownloads()
    val synced = db.downloadLessonDao().getDownloadedQuestById(13).first()!!
    assertEquals(listOf<Any?>(true, true, listOf(1301, 1302), stored.insertedAt),
      listOf(synced.owned, synced.questEnrolledAt != null, synced.lessons.map { it.id }, synced.insertedAt))
    server.close()
  }
}
