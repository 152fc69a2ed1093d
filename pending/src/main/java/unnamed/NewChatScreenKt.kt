/*
 * Lays out the new-chat screen in a Scaffold over the theme's panda background colour. The loading
 * status with its refresh callback fills the snackbarHost slot, and the search state and callbacks
 * go to NewChatScreenContent.
 */
package unnamed

import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

@Composable
fun NewChatScreen(
  uiState: NewChatViewState,
  searchQuery: String,
  searchLoading: Boolean,
  onDispose: () -> Unit,
  onBackPressed: () -> Unit,
  onSearchQueryChanged: (String, Boolean) -> Unit,
  onNewChatClicked: (User) -> Unit,
  onRefreshed: () -> Unit
) {
  // The list is remembered so that the content receives the same instance on every recomposition.
  val pullRefreshState = remember { ArrayList<Any>() }
  val pandaNew = CommonUtils.getPanda(MaterialTheme.colorScheme)
  Scaffold(snackbarHost = {
    NewChatToolBarContent(
      loadingStatus = uiState.loadingStatus,
      onRefreshed = onRefreshed
    )
  }, backgroundColor = pandaNew,
    content = {
      NewChatScreenContent(
        pullRefreshState = pullRefreshState,
        onBackPressed = onBackPressed,
        searchQuery = searchQuery,
        onSearchQueryChanged = onSearchQueryChanged,
        searchLoading = searchLoading,
        uiState = uiState,
        onRefreshed = onRefreshed,
        onNewChatClicked = onNewChatClicked
      )
    })

  // The constant key makes the effect run once, when the screen enters composition. The caller's
  // onDispose then runs when the screen leaves composition.
  DisposableEffect(true) {
    onDispose {
      onDispose()
    }
  }
}
