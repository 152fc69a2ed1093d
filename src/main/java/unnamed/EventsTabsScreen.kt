package unnamed

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.obdavex.connections.R

/**
 * Events screen of the connections area: title bar with up and search, the events / my events tabs,
 * and the view R.id.events_fragment_container the host adds the tab fragments to. The selected tab's
 * callback runs on first composition and on every tab change.
 */
@Composable
fun EventsTabsScreen(
    onBackClick: () -> Unit,
    searchClicked: () -> Unit,
    eventsTabClicked: () -> Unit,
    myEventsTabClicked: () -> Unit
) {
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    val tabTitles = listOf(stringResource(R.string.events), stringResource(R.string.events_pager_adapter_text_3))

    LaunchedEffect(selectedTab) {
        if (selectedTab == 0) eventsTabClicked() else myEventsTabClicked()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(
            title = stringResource(R.string.events),
            onUpClick = onBackClick,
            hostAction = {
                IconButton(onClick = searchClicked) {
                    Icon(imageVector = Icons.Filled.Search, contentDescription = stringResource(R.string.search))
                }
            }
        )
        TabRow(selectedTabIndex = selectedTab) {
            tabTitles.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTab == index,
                    onClick = { selectedTab = index },
                    text = { Text(text = title) }
                )
            }
        }
        AndroidView(
            modifier = Modifier.fillMaxWidth().weight(1f),
            factory = { context -> FrameLayout(context).apply { id = R.id.events_fragment_container } }
        )
    }
}
