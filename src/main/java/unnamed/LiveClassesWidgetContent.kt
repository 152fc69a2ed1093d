package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obdavex.connections.R
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem

/**
 * A network's live classes: each upcoming one with its date and host; a row opens it, and the
 * member answers an invitation with going / not going (sent to errorState). canAddLiveClass is
 * not used: creating a live class from here is not built.
 */
@Composable
fun liveClassesWidget(
    networkId: String,
    canAddLiveClass: Boolean,
    onClickBackButton: () -> Unit,
    onLiveClassItemClick: (LiveClassItem) -> Unit,
    errorState: EventDecisionListener,
    viewModel: LiveClassesViewModel = viewModel(),
) {
    val liveClasses by viewModel.liveClasses.collectAsStateWithLifecycle()

    LaunchedEffect(networkId) { viewModel.load(networkId) }

    Scaffold(
        topBar = {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClickBackButton) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                Text(text = stringResource(id = R.string.program_feature_live_calls))
            }
        }
    ) { innerPaddings ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPaddings)) {
            val items = liveClasses
            if (items == null) {
                item { CircularProgressIndicator(modifier = Modifier.padding(16.dp)) }
            } else if (items.isEmpty()) {
                item { Text(text = stringResource(id = R.string.no_events), modifier = Modifier.padding(16.dp)) }
            }
            items(items.orEmpty(), key = { it.id }) { liveClass ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onLiveClassItemClick(liveClass) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(text = liveClass.name)
                    Text(text = liveClass.formattedDate)
                    Text(text = liveClass.hostName)
                    if (liveClass.isAvailable && liveClass.rsvp != null && !liveClass.isFinished && !liveClass.isMyEvent) {
                        Row {
                            TextButton(onClick = { errorState.onAccept(liveClass.id) }) {
                                Text(text = stringResource(id = R.string.going))
                            }
                            TextButton(onClick = { errorState.onDecline(liveClass.id) }) {
                                Text(text = stringResource(id = R.string.not_going))
                            }
                        }
                    }
                }
            }
        }
    }
}
