package com.obdavex.connections.features.events.details

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.MutableLiveData
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.BuildConfig
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.details.data.datasource.EventDetailsLocalDataSource
import com.obdavex.connections.features.events.details.data.repository.EventDetailsRepositoryImpl
import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSourceImpl
import com.obdavex.connections.network.ApolloNetworkService_Factory
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntityExpandDescription
import java.nio.file.Files
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer
import unnamed.CallEventListener
import unnamed.EventDetailsScreen
import unnamed.Recording
import unnamed.parseUtcMillis

// The details page of an invitation (ev-1, stubs.server): its dates give the calendar times, and
// the page shows the event and hands Going, Add to calendar and the guest count to the screen.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class EventDetailsScreenTest {

  private val saved = MutableStateFlow(mapOf<String, EventEntity>())

  private val local = object : EventDetailsLocalDataSource {
    override fun expandEventDetails(expandDescription: EventEntityExpandDescription) = Unit
    override fun getEvent(eventId: String) = saved.map { it[eventId] }
    override fun saveEvent(event: EventEntity) {
      saved.value += event.id to event
    }
  }

  @Test
  fun invitationPageShowsTheEventAndItsActions() {
    val server = AppServer.start()
    val event = runBlocking {
      val token = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("member@example.com", "member-pass-2").execute().accessToken
      val apollo = ApolloNetworkService_Factory.newInstance(
        BuildConfig.CONNECTION_APP_MAIN_URL, Files.createTempDirectory("apollo").toFile()
      ).apply { accessToken = token }
      val repository = EventDetailsRepositoryImpl(local, EventsRemoteDataSourceImpl(apollo))
      repository.getEventDetails("ev-1")
      repository.observeEventDetails("ev-1").first()!!
    }
    server.close()
    assertEquals(90 * 60 * 1000L, parseUtcMillis(event.endDate!!) - parseUtcMillis(event.startDate!!))

    val calls = mutableListOf<String>()
    val listener = object : CallEventListener {
      override fun onAddToCalendar(eventDetailsModel: EventDetailsModel) { calls += "calendar:" + eventDetailsModel.id }
      override fun onJoinCall(eventDetailsModel: EventDetailsModel) { calls += "join:" + eventDetailsModel.id }
      override fun onNetworkInfoFetched(networkInfo: List<*>?) = Unit
      override fun openGuestList(eventDetailsModel: EventDetailsModel) { calls += "guests:" + eventDetailsModel.id }
      override fun openRecording(recordings: List<*>?, recording: Recording) = Unit
    }
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      EventDetailsScreen(
        eventDataState = MutableLiveData<BaseState<EventDetailsModel>>(BaseState.Data(event)),
        eventCardSelectedListener = listener,
        onAccept = { calls += "accept:$it" },
        onDecline = { calls += "decline:$it" },
        onBackButtonClick = {}
      )
    }
    shadowOf(Looper.getMainLooper()).idle()
    val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    val root = content.getChildAt(0) as ViewRootForTest
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    fun withText(text: String) = nodes(root.semanticsOwner.rootSemanticsNode).first { node ->
      node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }
    fun click(text: String) {
      withText(text).config[SemanticsActions.OnClick].action!!.invoke()
      shadowOf(Looper.getMainLooper()).idle()
    }
    withText("Breathwork Circle")
    click("Going")
    click("Add to calendar")
    click("${event.acceptedAmount} / ${event.invitedPeopleAmount}")
    assertEquals(listOf("accept:ev-1", "calendar:ev-1", "guests:ev-1"), calls)
  }
}
