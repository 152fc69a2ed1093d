/*
 * Builds the search screen in Compose. SearchScreen collects the view model's UI state and creates
 * focus, bottom-sheet, pager and coroutine state, then passes them to SearchTopBar and
 * SearchContent. The pager opens on the tab index stored in the UI state. Each time the pager's
 * page changes, onSearchPageChanged runs with that same state. SearchTextField is a single-line
 * field that takes focus when it first appears and calls onSearch from the keyboard's search key.
 * SearchProgress centres a progress bar so that it stays clear of the on-screen keyboard.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.search.domain.model.SearchTab

@Composable
fun SearchProgress(modifier: Modifier) {
  // The box adds 20dp on every side and then the keyboard inset, so the centred bar stays visible
  // when the keyboard is open.
  Box(
    modifier = modifier.padding(all = 20.dp).imePadding(),
    contentAlignment = Alignment.Center
  ) {
    ProgressBar()
  }
}

@Composable
fun SearchScreen(
  viewModel: SearchViewModel,
  onBackPressed: () -> Unit,
  meditationViewModel: MeditationViewModel
) {
  val coroutineScope = rememberCoroutineScope()
  val searchController = rememberSearchController()
  val uiState = viewModel.uiState.collectAsState()
  // This value is read from the current configuration and is used only by onSearchPageChanged.
  val screenHeight = LocalConfiguration.current.screenHeightDp.dp
  // Pager pages follow this list: page 0 is Top, 1 is Programs and 2 is Meditations. initialPage
  // uses selectedTab.index, so those indexes must match this order.
  val tabs = listOf(SearchTab.Top, SearchTab.Programs, SearchTab.Meditations)
  val focusRequester = remember { FocusRequester() }
  // rememberSaveable keeps the sheet's open flag across configuration changes. It starts as
  // closed.
  val showSheet = rememberSaveable { mutableStateOf(false) }
  // initialPage is read only when the pager state is first created. Later changes to selectedTab
  // do not move the pager from here. The page count is 3.
  val pagerState = rememberPagerState(initialPage = uiState.value.selectedTab.index) { tabs.size }
  Scaffold(
    modifier = Modifier.screenBackground(),
    topBar = { SearchTopBar(focusRequester, onBackPressed, viewModel, searchController, uiState) }
  ) { paddingValues ->
    SearchContent(
      paddingValues,
      meditationViewModel,
      showSheet,
      viewModel,
      searchController,
      pagerState,
      coroutineScope,
      uiState,
      tabs
    )
  }
  // Runs again whenever the pager lands on another page
  LaunchedEffect(pagerState.currentPage) {
    // Because the effect is keyed on currentPage, a page change cancels the running call before it
    // starts a new one.
    onSearchPageChanged(pagerState, tabs, meditationViewModel, screenHeight, viewModel, uiState)
  }
}

@Composable
fun SearchTextField(
  query: String,
  focusRequester: FocusRequester,
  currentFilter: MVTopLevelRoute,
  onBackAction: () -> Unit,
  onSearch: () -> Unit,
  onTextChange: (String) -> Unit
) {
  Row(
        modifier =
            Modifier
                .statusBarsPadding()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
      ) {
        IconButton(onClick = { onBackAction.invoke() }) { BackArrowIcon() }
        // The field holds no text of its own and shows only the query passed in. The caller must
        // feed each value from onTextChange back as query, or typing has no visible effect.
        BasicTextField(
          enabled = true,
          value = query,
          onValueChange = { onTextChange.invoke(it) }, modifier = Modifier
            .weight(weight = 1f)
            .padding(start = Dimens.space4)
            .focusRequester(focusRequester = focusRequester)
            .testTag(tag =
              stringResource(id =
                R.string.cd_tf_universal_search)),
              cursorBrush = SolidColor(value = MaterialTheme.colorScheme.potent),
                  textStyle = MaterialTheme.typography.body2.merge(color =
                        MaterialTheme.colorScheme.potent),
                          singleLine = true,
                          keyboardOptions =
                            KeyboardOptions(
                              capitalization = KeyboardCapitalization.None,
                                              imeAction = ImeAction.Search
                          ), keyboardActions = KeyboardActions(onSearch = { onSearch.invoke() }),
                          decorationBox = { innerTextField ->
                            SearchTextFieldDecoration(query, currentFilter, onTextChange, innerTextField)
                          }
          )
      }
  // Keying on Unit means focus is requested once, when the field enters composition, and not on
  // every recomposition.
  LaunchedEffect(key1 = Unit, block = { -> focusRequester.requestFocus() })
}

/**
 * Gives 16 on compact widths and 28 otherwise, taken from Dimens. The getter is composable, so it
 * can be read only inside composition.
 */
val searchHorizontalPadding: Dp
  @Composable
  get() =
  if (isCompactWidth())
  Dimens.space16
  else
  Dimens.space28
