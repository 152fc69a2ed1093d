package com.obdavex.connections.features.events.invite

import android.os.Looper
import androidx.room.Room
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.TrackedAnalytics
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.invite.data.datasource.local.EventInviteLocalDataSourceImpl
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteRemoteDataSourceImpl
import com.obdavex.connections.features.events.invite.data.repository.EventInviteRepositoryImpl
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeType
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModel
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModel.ActionResult
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.mva.database.AppDatabase
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// The invite screen's shared model (EventInviteSharedViewModel on the built repository and the
// connect GraphQL service, stubs.server): the host picks a person, sends the invitation, the
// event stored on the device shows the new invited count and the completed invite is tracked.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EventInviteSharedViewModelTest {


  @Test
  fun picksAPersonAndSendsTheInvitation() = runBlocking {
    val server = AppServer.start()
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
      .allowMainThreadQueries().build()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val repository = EventInviteRepositoryImpl(EventInviteLocalDataSourceImpl(db.eventsDao()), EventInviteRemoteDataSourceImpl(apollo))
    val analytics = TrackedAnalytics()
    val model = EventInviteSharedViewModel(repository, analytics, Dispatchers.IO)
    // The model posts its states to the main looper; run it until one meets the check.
    val shown = suspend { test: (ActionResult?) -> Boolean ->
      var result: ActionResult? = null
      for (i in 1..1200) {
        shadowOf(Looper.getMainLooper()).idle()
        result = (model.modelLiveData.value as? BaseState.Data)?.value
        if (test(result)) break
        delay(50)
      }
      result ?: error("model state ${model.modelLiveData.value}")
    }

    model.initData("ev-2")
    model.addInvitee(EventInviteeModel("1003", "", EventInviteeType.USER, "a1003", "Ines Moreau"))
    val picked = shown { (it as? ActionResult.EventInviteData)?.data?.invitees?.size == 1 } as ActionResult.EventInviteData
    assertEquals(listOf("1003"), picked.data.invitees.map { it.id })

    model.invite()
    shown { it is ActionResult.Invited }
    assertEquals(2, repository.getEventDetails("ev-2")?.invitedUsersCount)
    assertEquals(
      listOf("event_creation_completed" to "friends"),
      analytics.events.map { it.first to it.second?.get("invite_type") }
    )
    db.close()
    server.close()
  }
}
