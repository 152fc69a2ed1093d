package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel
import com.obdavex.connections.features.events.details.domain.model.canShowJoinOnline
import com.obdavex.connections.features.events.details.domain.model.rsvpIfNotMy
import com.obdavex.connections.features.events.details.presentation.viewmodel.RecordingsUiState
import com.obdavex.mva.core.models.RsvpModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The event details page: title, date, place, host, guests and description, with the RSVP,
 * join, calendar and guest-list actions.
 */
@Composable
fun EventDetailsScreen(
    eventDataState: LiveData<BaseState<EventDetailsModel>>,
    eventCardSelectedListener: CallEventListener,
    onAccept: (String) -> Unit,
    onDecline: (String) -> Unit,
    onBackButtonClick: () -> Unit,
    recordings: StateFlow<RecordingsUiState> = MutableStateFlow(RecordingsUiState())
) {
    val state = eventDataState.observeAsState().value
    val recordingsState = recordings.collectAsState().value
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = onBackButtonClick) { Text("Back") }
        when (state) {
            is BaseState.Data -> {
                EventDetailsContent(state.value, eventCardSelectedListener, onAccept, onDecline)
                RecordingsView(recordingsState) { eventCardSelectedListener.openRecording(recordingsState.event?.invitedNetworks, it) }
            }
            is BaseState.Error -> Text(state.message.orEmpty())
            is BaseState.Empty -> Unit
            else -> CircularProgressIndicator()
        }
    }
}

@Composable
private fun EventDetailsContent(
    event: EventDetailsModel,
    listener: CallEventListener,
    onAccept: (String) -> Unit,
    onDecline: (String) -> Unit
) {
    Text(event.title)
    Text(event.date)
    event.locationName?.let { Text(it) }
    event.locationAddress?.let { Text(it) }
    event.username?.let { Text(it) }
    TextButton(onClick = { listener.openGuestList(event) }) { Text("${event.acceptedAmount} / ${event.invitedPeopleAmount}") }
    event.description?.let { Text(it) }
    Spacer(modifier = Modifier.height(16.dp))
    val rsvp = event.eventType.rsvpIfNotMy()
    if (event.eventType !is EventDetailsModel.EventType.Past) {
        Row {
            if (rsvp != null && rsvp !is RsvpModel.Going) {
                Button(onClick = { onAccept(event.id) }) { Text("Going") }
            }
            if (rsvp != null && rsvp !is RsvpModel.NotGoing) {
                OutlinedButton(onClick = { onDecline(event.id) }) { Text("Not going") }
            }
        }
        if (event.eventType.canShowJoinOnline()) {
            Button(onClick = { listener.onJoinCall(event) }) { Text("Join") }
        }
        OutlinedButton(onClick = { listener.onAddToCalendar(event) }) { Text("Add to calendar") }
    }
}
