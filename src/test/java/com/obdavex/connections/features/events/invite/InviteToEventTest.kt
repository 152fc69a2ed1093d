package com.obdavex.connections.features.events.invite

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteRemoteDataSourceImpl
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserListPagingSource
import com.obdavex.connections.features.events.invite.data.datasource.remote.EventInviteUserRemoteDataSourceImpl
import com.obdavex.connections.features.events.invite.domain.model.EventInviteUserModel.InviteStatus
import com.obdavex.connections.features.events.invite.domain.model.mapToEventInviteUserModel
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.connections.network.handleResult
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// Inviting people to an event through the connect GraphQL service (stubs.server): the host searches
// people by name and sees who is invited; an invitation sent shows on the next search.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class InviteToEventTest {

  @Test
  fun searchesPeopleAndInvitesOne() = runBlocking {
    val server = AppServer.start()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val search = suspend {
      val page = EventInviteUserListPagingSource(EventInviteUserRemoteDataSourceImpl(apollo), "ev-2", "e")
        .load(LoadParams.Refresh(null, 30, false)) as LoadResult.Page
      page.data.map { it.mapToEventInviteUserModel() }.map { it.displayName to it.inviteStatus }
    }
    assertEquals(listOf("Ines Moreau" to InviteStatus.NONE, "Kenji Sato" to InviteStatus.INVITED,
      "Lena Park" to InviteStatus.NONE, "Tomas Berg" to InviteStatus.NONE), search())

    val event = EventInviteRemoteDataSourceImpl(apollo).invite("ev-2", listOf("1003"), emptyList())
      .handleResult().createInvites!!.fragments.eventFragmentGQL
    assertEquals(2, event.invitedUsersCount)
    assertEquals("Ines Moreau" to InviteStatus.INVITED, search().first())
    server.close()
  }
}
