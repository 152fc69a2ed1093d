/*
 * Shows a "see more results" chat search screen once a user is available. The entry composable
 * reads the user from the view model's connection-state flow and wraps the view in MVTheme. The
 * view builds a Scaffold with a titled top bar and a themed background, then hands the padding,
 * view model, user, query and both callbacks to MoreSearchResultsContent.
 */
package unnamed

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.compose.MVTheme
import io.getstream.chat.android.models.User

@Composable
public fun MoreChatSearchResultsScreen(
  navigator: ChatNavigator,
  channelListViewModel: ChannelListViewModel,
  searchQuery: String
): Unit {
  val user: User? = channelListViewModel.connectionStateFlow.collectAsState().value
  // Until the flow yields a user, nothing is composed; collectAsState recomposes when a new value
  // arrives, and the screen then appears.
  if (user == null) return
  MVTheme { MoreSearchResultsScreenView(navigator, channelListViewModel, user, searchQuery) }
}

@Composable
public fun MoreSearchResultsScreenView(
  navigator: ChatNavigator,
  channelListViewModel: ChannelListViewModel,
  currentUser: User,
  searchQuery: String,
  onResultClick: (Result.MessageResult) -> Unit = {},
  onMoreAction: (Result, () -> Unit) -> Unit = { _, _ -> }
): Unit {
  val scaffoldState: ScaffoldState = rememberScaffoldState()
  Scaffold(
    scaffoldState = scaffoldState,
    topBar = { topAppBar(stringResource(R.string.community_see_more_results), navigator) },
    backgroundColor = MaterialTheme.colorScheme.panda
  ) { paddingValues ->
    MoreSearchResultsContent(paddingValues, channelListViewModel, currentUser, onResultClick, searchQuery, onMoreAction)
  }
}
