package com.obdavex.connections.features.people.blocked_users

import android.os.Looper
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.TrackedAnalytics
import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase
import com.obdavex.connections.features.people.blocked_users.presentation.BlockedUsersViewModel as BlockedUsersConnectViewModel
import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSourceImp
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.BlockedUserRemoteMediator
import com.obdavex.connections.features.people.viewable_profile.data.datasource.remote.FriendManagementRemoteDataSourceImpl
import com.obdavex.connections.features.people.viewable_profile.data.repository.FriendManagementRepositoryImpl
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.module_profile.api.ViewableProfileAPI
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import start.await
import start.signIn
import stubs.server.AppServer
import unnamed.AnalyticsHelperImpl
import unnamed.BlockedUsersViewModel

// Blocking through the connect GraphQL service (stubs.server) and the app's database: a blocked user
// is listed by the blocked-users model; unblocking there drops them and is tracked with the member's
// uid as user_id; an unsigned block is refused.
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BlockedUsersTest {

  @Test
  fun blockedUserIsListedUntilUnblocked() = runBlocking {
    val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    initLoginModule(app)
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val token = signIn().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    )
    val remote = FriendManagementRemoteDataSourceImpl(
      FirebaseFirestore.getInstance(), ViewableProfileAPI(), apollo, FirebaseRemoteConfig.getInstance()
    )
    val local = BlockedUsersLocalDataSourceImp(db.blockedUserDao(), db.remoteKeysDao())
    val repository = FriendManagementRepositoryImpl(remote, local, BlockedUserRemoteMediator(remote, local, db))

    assertTrue(runCatching { BlockUserUseCase(repository)("1004") }.isFailure)
    apollo.accessToken = token
    assertEquals("success", BlockUserUseCase(repository)("1004"))
    assertEquals("success", BlockUserUseCase(repository)("1005"))

    val segment = com.segment.analytics.kotlin.android.Analytics("test", app)
    val tracked = LinkedBlockingQueue<TrackEvent>()
    segment.add(object : EventPlugin {
      override val type = Plugin.Type.Before
      override lateinit var analytics: com.segment.analytics.kotlin.core.Analytics
      override fun track(payload: TrackEvent): BaseEvent { tracked += payload; return payload }
    })
    val model = BlockedUsersViewModel(
      GetBlockedUsersUseCase(repository), UnblockUserUseCase(repository), LoginModule,
      AnalyticsHelperImpl(app, segment), Dispatchers.IO
    )
    val blocked = shown(listOf("Kenji", "Lena")) { model.uiState.value.blockedUsers }
    assertEquals(listOf("Kenji", "Lena"), blocked.map { it.firstName })
    assertEquals(null, model.uiState.value.error)

    model.unblockUser(blocked.first())
    assertEquals(listOf("Lena"), shown(listOf("Lena")) { model.uiState.value.blockedUsers }.map { it.firstName })
    val unblocked = tracked.poll(60, TimeUnit.SECONDS)!!
    assertEquals("cxn_profile_unblocked", unblocked.event)
    assertEquals("u-member-1002", unblocked.properties["user_id"]?.jsonPrimitive?.content)

    // The connect screens' model sends the same uid.
    val connectAnalytics = TrackedAnalytics()
    BlockedUsersConnectViewModel(GetBlockedUsersUseCase(repository), UnblockUserUseCase(repository), connectAnalytics, Dispatchers.IO)
      .unBlockUserRequest(blocked.last())
    assertEquals("u-member-1002", await { connectAnalytics.events.takeIf { it.isNotEmpty() } }.single().second?.get("user_id"))
    db.close()
    server.close()
  }

  @Test
  fun blockedUserShowsBlockedInFriendStatus() = runBlocking {
    val server = AppServer.start()
    val app = RuntimeEnvironment.getApplication()
    initLoginModule(app)
    val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    )
    apollo.accessToken = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val remote = FriendManagementRemoteDataSourceImpl(
      FirebaseFirestore.getInstance(), ViewableProfileAPI(), apollo, FirebaseRemoteConfig.getInstance()
    )
    val local = BlockedUsersLocalDataSourceImp(db.blockedUserDao(), db.remoteKeysDao())
    val repository = FriendManagementRepositoryImpl(remote, local, BlockedUserRemoteMediator(remote, local, db))

    assertEquals(false, repository.getFriendStatus("auth0|u-kenji-1004").blockedByMe)
    assertEquals("success", BlockUserUseCase(repository)("1004"))
    assertEquals(true, repository.getFriendStatus("auth0|u-kenji-1004").blockedByMe)
    assertEquals("success", UnblockUserUseCase(repository)("1004"))
    assertEquals(false, repository.getFriendStatus("auth0|u-kenji-1004").blockedByMe)
    db.close()
    server.close()
  }

  /** The users the current paged list shows, read until their first names are [expected] (up to 95 s, each read longer than the last). */
  private suspend fun shown(expected: List<String>, current: () -> Flow<PagingData<BlockedUser>>?): List<BlockedUser> {
    var users: List<BlockedUser> = emptyList()
    for (i in 1..30) {
      shadowOf(Looper.getMainLooper()).idle()
      val flow = current()
      if (flow != null) {
        val presenter = object : PagingDataPresenter<BlockedUser>(EmptyCoroutineContext) {
          override suspend fun presentPagingDataEvent(event: PagingDataEvent<BlockedUser>) {}
        }
        val job = GlobalScope.launch(Dispatchers.IO) { flow.collect { presenter.collectFrom(it) } }
        delay(200L * i)
        users = presenter.snapshot().items
        job.cancel()
        if (users.map { it.firstName } == expected) return users
      }
      delay(50)
    }
    return users
  }
}
