/*
 * Compose views for the people-search screen: a centered loading spinner, and three LazyColumns
 * (recent searches, paged results and suggestions), each with a remembered nested-scroll
 * connection built from the keyboard controller and keyboard state. SearchPeopleScreen collects
 * the view model's state and shows a modal bottom sheet when the mini-profile event is triggered.
 * It also registers two back-press callbacks that are removed on disposal, and lays out a Scaffold
 * whose top bar, snackbar host and content all share that view model.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.person.PersonEntity

@Composable
fun LoadingView() {
    // Fills the available space and centers the progress bar both vertically and horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProgressBar(color = MaterialTheme.colorScheme.dim)
    }

}

@Composable
fun RecentSearchView(
    modifier: Modifier,
    list: List<PersonEntity>,
    onClearAll: () -> Unit,
    onRemoveItem: (PersonEntity) -> Unit,
    onItemClick: (PersonEntity) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardState = rememberKeyboardState()
    // remember has no keys, so the connection is built once and keeps the first controller and
    // state it received across recompositions.
    val keyboardHidingScrollConnection = remember {
        KeyboardHidingScrollConnection(keyboardController, keyboardState)
    }
    LazyColumn(modifier = modifier.nestedScroll(connection = keyboardHidingScrollConnection)) {
        // Called inside the LazyColumn content lambda, which is a LazyListScope and not a
        // composable scope, so this adds list items rather than emitting UI directly.
        RecentSearchListView(
            list,
            onClearAll = onClearAll,
            onRemoveItem = onRemoveItem,
            onItemClick = onItemClick
        )
    }
}

@Composable
fun SearchResultView(
    modifier: Modifier,
    searchResultItems: LazyPagingItems<PersonEntity>,
    bookmarkListCount: Int,
    onItemClick: (PersonEntity) -> Unit,
    searchPeopleViewModel: PeopleSearchViewModel
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardState = rememberKeyboardState()
    val keyboardDismissNestedScrollResults =
        remember {
            KeyboardDismissNestedScrollResults(
                keyboardController,
                keyboardState
            )
        }
    LazyColumn(modifier = modifier.nestedScroll(connection = keyboardDismissNestedScrollResults)) {
        // The paged items and bookmark count are passed straight through, and each item click is
        // forwarded to the caller's onItemClick.
        SearchResultListView(
            searchPeopleViewModel,
            searchResultItems,
            bookmarkListCount,
            onItemClick = { onItemClick(it) }
        )
    }
}

@Composable
fun SearchResultSuggestionsView(
    modifier: Modifier,
    suggestions: List<PersonEntity>,
    onSearchClick: (String) -> Unit,
    onItemClick: (PersonEntity) -> Unit,
    onViewAllClick: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardState = rememberKeyboardState()
    val keyboardDismissNestedScrollSuggestions =
        remember {
            KeyboardDismissNestedScrollSuggestions(
                keyboardController,
                keyboardState
            )
        }
    LazyColumn(modifier = modifier.nestedScroll(connection = keyboardDismissNestedScrollSuggestions)) {
        // The same controller that backs the scroll connection is handed to the list so its items
        // can use it too.
        SearchResultSuggestionsListView(
            suggestions,
            onItemClick = onItemClick,
            onViewAllClick = onViewAllClick,
            onSearchClick = onSearchClick,
            keyboardController = keyboardController
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchPeopleScreen(
    viewModel: PeopleSearchViewModel = hiltViewModel(),
    onFinishActivity: () -> Unit,
    onViewProfileClicked: (PersonEntity) -> Unit,
    onBackPressedDispatcher: OnBackPressedDispatcher,
) {
    // Keyed on the dispatcher, so a new dispatcher removes the old callback and registers a fresh
    // one, and leaving composition removes it through onDispose.
    DisposableEffect(onBackPressedDispatcher) {
        val finishCallback = ComposeCallback(onFinishActivity, 1)
        onBackPressedDispatcher.addCallback(finishCallback)
        onDispose { finishCallback.remove() }
    }
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // the screen.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    val snackbarHostState = remember { SnackbarHostState() }
    // rememberSaveable keeps the current front across configuration changes, and it is shared by
    // the back callback and the top bar.
    val front = rememberSaveable { mutableStateOf(FrontState.SearchPeopleFront) }
    val sheetState = rememberModalBottomSheetState()
    val userProfile = state.userProfile
    // Copying userProfile into a local val lets the null check smart-cast it. The sheet appears
    // only when the event is TRIGGERED and a profile is present.
    if (state.userMiniProfileEvent == ReportStatus.TRIGGERED && userProfile != null) {
        val color = colorResource(R.color.panther)
        // Applied to the panther color, this gives a scrim at 70% opacity.
        val alpha = 0.7f
        ModalBottomSheet(
            onDismissRequest = { viewModel.clearSelection() },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.bottomSheetContainer,
            scrimColor = color.copy(alpha),
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            FavouriteItemSheetContent(userProfile, viewModel, onViewProfileClicked)
        }
    }
    val currentOnBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current

    // This callback is added after finishCallback, and OnBackPressedDispatcher calls the most
    // recently added enabled callback first, so it takes precedence while it is enabled.
    DisposableEffect(onBackPressedDispatcher) {
        val searchCallback = SearchBackPressedCallback(onFinishActivity, front)
        onBackPressedDispatcher.addCallback(searchCallback)
        onDispose { searchCallback.remove() }
    }
    // This is the material (not material3) Scaffold. The same snackbarHostState feeds both the
    // snackbar host and the content, so messages shown from the content appear in this host.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            SearchPeopleTopBar(
                front,
                currentOnBackPressedDispatcherOwner,
                viewModel
            )
        },
        snackbarHost = { SearchPeopleSnackbarHost(snackbarHostState, viewModel, state) },
        backgroundColor = MaterialTheme.colorScheme.screenBackground,
    ) { innerPadding ->
        SearchPeopleContent(
            innerPadding,
            onViewProfileClicked,
            viewModel,
            state,
            snackbarHostState
        )
    }
}
