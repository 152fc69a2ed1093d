package com.obdavex.connections.features.events.details

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.features.events.details.data.datasource.EventDetailsLocalDataSource
import com.obdavex.connections.features.events.details.data.repository.EventDetailsRepositoryImpl
import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel.EventType
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSourceImpl
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.connections.network.handleResult
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntityExpandDescription
import java.nio.file.Files
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// An event's details through the connect GraphQL service (stubs.server): an invitation shows as
// pending; once accepted the event shows going, with one more guest, and is among the member's
// upcoming events.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EventDetailsTest {

  private val saved = MutableStateFlow(mapOf<String, EventEntity>())

  private val local = object : EventDetailsLocalDataSource {
    override fun expandEventDetails(expandDescription: EventEntityExpandDescription) = Unit
    override fun getEvent(eventId: String) = saved.map { it[eventId] }
    override fun saveEvent(event: EventEntity) {
      saved.value += event.id to event
    }
  }

  @Test
  fun acceptingAnInvitationMakesTheMemberAGuest() = runBlocking {
    val server = AppServer.start()
    val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute().accessToken
    val apollo = ApolloNetworkService_Factory.newInstance(
      BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
    ).apply { accessToken = token }
    val remote = EventsRemoteDataSourceImpl(apollo)
    val repository = EventDetailsRepositoryImpl(local, remote)
    val rsvp = { type: EventType -> ((type as EventType.Online).subType as EventType.EventSubType.CreatedByUser).rsvp }

    repository.getEventDetails("ev-1")
    val invited = repository.observeEventDetails("ev-1").first()!!
    assertEquals("Breathwork Circle" to 1, invited.title to invited.acceptedAmount)
    assertTrue(rsvp(invited.eventType) is RsvpModel.Pending)

    remote.acceptEvent("ev-1").handleResult()
    repository.getEventDetails("ev-1")
    val going = repository.observeEventDetails("ev-1").first()!!
    assertEquals(2, going.acceptedAmount)
    assertTrue(rsvp(going.eventType) is RsvpModel.Going)
    val upcoming = remote.getMyEvents(10, null).handleResult().acceptedEvents.fragments.eventItemsFragmentGQL.edges!!
    assertEquals(listOf("ev-1", "ev-4"), upcoming.map { it!!.node!!.fragments.eventFragmentGQL.id })
    server.close()
  }
}
