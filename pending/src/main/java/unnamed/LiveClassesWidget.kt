/*
 * Compose UI for a list of live classes in one network. LiveClassesWidget gives the view model the
 * network id once, chooses where the filter comes from, and reloads the list whenever the tab or
 * filter changes. The body is drawn by LiveClassesContent inside a Scaffold. The dialog,
 * selection, filter-sheet and tab state live here and are passed down as mutable holders, so the
 * content can change them and the reload effect sees each new tab. The smaller composables draw
 * the header, the empty and loading states, and an RSVP bottom sheet for the chosen class.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.database.entities.quest.QuestState

@Composable
fun LiveClassesWidget(
    networkId: Int = 0,
    selectedFilter: String = "",
    questState: QuestState? = null,
    showTopBar: Boolean = false,
    onBackClick: () -> Unit = {},
    onLiveClassClicked: (LiveClassItem) -> Unit,
    errorState: ErrorState,
    viewModel: LiveClassesViewModel = hiltViewModel(),
) {
    // These holders are saved across recreation and handed to the content, which writes to them.
    // The tab starts at NEXT_7_DAYS.
    val showRsvpDialog = rememberSaveable { mutableStateOf(false) }
    val selectedLiveClass = rememberSaveable { mutableStateOf<LiveClassItem?>(null) }
    val showFilterSheet = rememberSaveable { mutableStateOf(false) }
    val selectedTab = rememberSaveable { mutableStateOf(LiveClassTab.NEXT_7_DAYS) }

    // Keyed on Unit, so this runs once per entry into composition. A later change to networkId is
    // not sent to the view model.
    LaunchedEffect(Unit) {
        viewModel.setNetworkId(networkId)
    }

    val filterInput = rememberSaveable(selectedFilter) { mutableStateOf("") }
    // Without a filter passed in, follow the one held by the view model
    val filterState: State<String?> = if (selectedFilter.isEmpty()) {
        viewModel.filterType.collectAsStateWithLifecycle(null)
    } else {
        // A new holder is made on each recomposition, but its value stays equal, so the load
        // effect below restarts only when selectedFilter itself changes.
        mutableStateOf(selectedFilter)
    }

    // A change to either key cancels the running call and loads again. For example,
    // load(NEXT_7_DAYS, null) runs first while the flow has not emitted, then load(NEXT_7_DAYS,
    // "x") runs once it emits "x".
    LaunchedEffect(selectedTab.value, filterState.value) {
        viewModel.load(selectedTab.value, filterState.value)
    }
    Scaffold(
        topBar = {
            if (showTopBar) {
                LiveClassesTopBar(onBackClick = onBackClick)
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            LiveClassesContent(
                showTopBar = showTopBar,
                viewModel = viewModel,
                showRsvpDialog = showRsvpDialog,
                questState = questState,
                onLiveClassClicked = onLiveClassClicked,
                selectedLiveClass = selectedLiveClass,
                showFilterSheet = showFilterSheet,
                selectedTab = selectedTab,
                errorState = errorState,
            )
        }
    }
}

@Composable
fun HeaderTextWidget(
    headerTextState: HeaderTextState,
) {
    // The title is compared against the literal enum name. Any other title, including an empty
    // one, shows the coming-up string.
    Text(
        text = if (headerTextState.title == "NEXT_7_DAYS")
            stringResource(com.obdavex.mva.core.R.string.next_seven_days)
        else
            stringResource(com.obdavex.mva.core.R.string.coming_up),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SpacingTokens.space16),
        color = MaterialTheme.colorScheme.zebra,
        style = MaterialTheme.typography.headline4
    )
}

@Composable
fun ShowEmptyState(title: String, subtitle: String) {
    EmptyStateScreen(
        image = com.obdavex.mva.core.R.drawable.ic_no_events_list,
        title = title,
        subtitle = subtitle,
    )
}

@Composable
fun ShowLoadingState() {
    // The box fills the whole area and draws a half-transparent background behind the centred
    // progress bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.panda.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        ProgressBar(color = MaterialTheme.colorScheme.dim)
    }
}

@Composable
fun ShowRSVPDialog(
    item: LiveClassItem?,
    errorState: ErrorState,
    onDismiss: () -> Unit,
) {
    // With no selected class, nothing is drawn.
    if (item == null) return
    // A class without an RSVP is treated as Pending, and a missing image becomes an empty string,
    // so the sheet always gets non-null values.
    val rsvp = item.rsvp ?: RsvpModel.Pending()
    val data = RsvpBottomSheetData(
        liveClassId = item.id,
        eventTitle = item.name,
        eventImageUrl = item.image ?: "",
        eventDate = item.formattedDate,
        eventTime = item.formattedTime,
        existingRsvp = rsvp,
    )
    RsvpBottomSheet(
        data = data,
        errorState = errorState,
        onDismiss = onDismiss,
    )
}
