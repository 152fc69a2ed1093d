/*
 * Builds the favourites screen: a Scaffold with a toolbar and a swipe-to-refresh body that shows
 * one pager page per tab, each paging through a Flow of favourites. All screen state is read from
 * the view model's uiState. Refresh, edit mode, check changes, delete confirmation and closing
 * edit mode are all sent back to view model methods, and none of that state is kept here. In edit
 * mode the toolbar shows the checked count with a close icon, tab and pager swiping are locked,
 * and a delete action opens a confirmation dialog that deletes checked items of the current tab. A
 * scrimmed loader covers everything while uiState.deleting is true.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.plain
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.extensions.gesturesDisabled
import com.obdavex.mva.core.compose.view.MVTabRow
import com.obdavex.mva.core.compose.view.MVToolbar
import com.obdavex.mva.core.compose.view.MVWingsLoader
import com.obdavex.mva.core.compose.view.NavigationType
import com.obdavex.mva.core.compose.view.TransparentButton
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModel
import kotlinx.coroutines.flow.Flow

@Composable
fun AllFavouritesScreen(
    viewModel: AllFavouritesViewModel,
    onUpClick: () -> Unit,
    onItemClick: (FavouriteEntity) -> Unit
) {
    // One pager state is shared by the toolbar and the content. The toolbar's close action and the
    // dialog's delete both read currentPage from it to pick which tab they act on.
    val pagerState: PagerState = rememberPagerState()
    val uiState = viewModel.uiState
    Scaffold(
        topBar = {
            Toolbar(pagerState, viewModel, stringResource(R.string.bookmark_favorites), onUpClick)
        },
        content = {
            SwipeRefresh(
                state = uiState.refreshState,
                onRefresh = {
                    viewModel.getFavourites()
                },
                indicator = { state, refreshTriggerDp ->
                    SwipeRefreshIndicator(
                        state = state,
                        refreshTriggerDistance = refreshTriggerDp,
                        backgroundColor = MaterialTheme.colors.panda,
                        contentColor = MaterialTheme.colors.plain
                    )
                }
            ) {
                // View model method references serve as the edit-mode and check-change callbacks,
                // while onItemClick is passed through unchanged to each item.
                FavouritesContent(pagerState, viewModel, viewModel::enableEditMode, viewModel::handleItemCheckChange, onItemClick)
            }
        }
    )

    // This comes after the Scaffold, so the loader is drawn on top of it. Its scrim and disabled
    // gestures block the screen for as long as the deletion runs.
    if (uiState.deleting) {
        Loading(showScrim = true)
    }
}

@Composable
private fun Toolbar(
    pagerState: PagerState,
    viewModel: AllFavouritesViewModel,
    defaultTitle: String,
    onUpClick: () -> Unit
) {
    val uiState = viewModel.uiState
    // The remembered value is overwritten on every recomposition from uiState, so it always
    // mirrors the current mode. It exists to give AnimatedContent a target that changes between
    // the default title and the count.
    val title = remember {
        mutableStateOf(defaultTitle)
    }
    val navigationType: NavigationType
    // In edit mode the title becomes the checked count, so three checked items show "3", and the
    // navigation icon switches to close.
    if (uiState.isInEditMode) {
        title.value = uiState.totalChecked.toString()
        navigationType = NavigationType.CLOSE
    } else {
        title.value = defaultTitle
        navigationType = NavigationType.UP
    }
    // When the title text changes, the old and new titles crossfade. Both the fade in and the fade
    // out last 400 ms and start after a 250 ms delay, with a z-index of 0.
    MVToolbar(
        elevation = 0.dp,
        navigationType = navigationType,
        title = {
            AnimatedContent(
                targetState = title.value,
                transitionSpec = {
                    ContentTransform(
                        fadeIn(
                            animationSpec = tween(400, 250)
                        ),
                        fadeOut(
                            animationSpec = tween(400, 250)
                        ),
                        0f
                    )
                }) { targetTitle ->
                Text(
                    text = targetTitle,
                    style = MaterialTheme.typography.headline1,
                    color = MaterialTheme.colors.plain
                )
            }
        },
        actions = {
            if (uiState.isInEditMode && uiState.totalChecked > 0) {
                // This button only opens the confirmation dialog. The deletion itself runs from
                // the dialog's confirm action in FavouritesContent, and the button appears only
                // while at least one item is checked.
                IconButton(onClick = { viewModel.showConfirmationDialog(true) }) {
                    Icon(
                        tint = MaterialTheme.colors.plain,
                        painter = painterResource(id = R.drawable.ic_trash),
                        contentDescription = "Delete"
                    )
                }
            }
        },
        onNavigationClick = {
            when (it) {
                // The current page index is used as an index into FavouriteEntity.Tab.values(), so
                // pages must follow the enum's declaration order. A page index past the last
                // constant throws.
                NavigationType.CLOSE -> viewModel.disableEditMode(FavouriteEntity.Tab.values()[pagerState.currentPage])
                else -> onUpClick()
            }
        }
    )
}

/**
 * Shows a centred, full-screen empty state: a heart icon, a fixed headline and a caller-chosen
 * subtitle. bottomPadding pads the bottom of the content and defaults to none.
 */
@Composable
fun EmptyFavourites(
    @StringRes subtitle: Int,
    bottomPadding: Dp = 0.dp
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 50.dp, top = 0.dp, end = 50.dp, bottom = bottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_heart_outlined),
            contentDescription = "",
            modifier = Modifier
                .padding(bottom = 20.dp)
                .width(50.dp)
                .height(50.dp),
            tint = MaterialTheme.colors.weak
        )
        SubtitleText(R.string.bookmark_no_favorite_added)
        Text(
            text = stringResource(id = subtitle),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.modest,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body3
        )
    }
}

/**
 * Shows the per-tab empty state, with only the given text centred in a scrollable full-size
 * column.
 */
@Composable
private fun EmptyTab(
    @StringRes text: Int
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        SubtitleText(text)
    }
}

/**
 * Centered subtitle text.
 */
@Composable
private fun SubtitleText(@StringRes textRes: Int) {
    Text(
        text = stringResource(id = textRes),
        color = MaterialTheme.colors.modest,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headline3
    )
}

/**
 * Lays out the tab row and pager for the current tabs and hosts the delete confirmation dialog.
 * The pager page index is used to look up both tabFavourites and tabs.
 */
@Composable
internal fun FavouritesContent(
    pagerState: PagerState,
    viewModel: AllFavouritesViewModel,
    onEditModeActivated: (FavouriteEntity) -> Unit,
    onItemCheckChange: (Boolean, FavouriteEntity) -> Unit,
    onItemClick: (FavouriteEntity) -> Unit
) {
    val uiState = viewModel.uiState
    Column(verticalArrangement = Arrangement.Top) {
        // The tab row is shown only when there is more than one tab. With a single tab only the
        // pager appears, and it has no titles.
        if (uiState.tabFavourites.size > 1) {
            MVTabRow(
                pagerState = pagerState,
                titles = { page -> stringResource(uiState.tabs[page].name) },
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 24.dp,
                        end = 0.dp,
                        bottom = 1.dp
                    ),
                allowUserSwipe = !uiState.isInEditMode
            )
        }
        // There is one page per entry in tabFavourites, and uiState.tabs is indexed by the same
        // page number, so tabs must be at least as long. A missing flow becomes null through
        // getOrNull, and PaginatedFavourites then shows the loader.
        HorizontalPager(
            count = uiState.tabFavourites.size,
            modifier = Modifier.weight(1F),
            state = pagerState,
            userScrollEnabled = !uiState.isInEditMode,
            content = { page ->
                PaginatedFavourites(
                    emptyText = uiState.tabs[page].emptyText,
                    favourites = uiState.tabFavourites.getOrNull(page),
                    refreshState = uiState.refreshState,
                    onItemClick = onItemClick,
                    isInEditMode = uiState.isInEditMode,
                    onEditModeActivated = onEditModeActivated,
                    onItemCheckChange = onItemCheckChange
                )
            }
        )
    }
    if (uiState.showConfirmationDialog) {
        // onDelete does not hide the dialog itself. The dialog stays on screen until
        // uiState.showConfirmationDialog becomes false.
        ShowConfirmationDialog(
            onDismiss = {
                viewModel.showConfirmationDialog(false)
            },
            onDelete = {
                viewModel.deleteCheckedItems(uiState.tabs[pagerState.currentPage].entityTab)
            },
        )
    }
}

@Composable
private fun TabFavourites(
    favourites: LazyPagingItems<FavouriteEntity>,
    onItemClick: (FavouriteEntity) -> Unit,
    isInEditMode: Boolean = false,
    onEditModeActivated: ((FavouriteEntity) -> Unit)? = null,
    onItemCheckChange: ((Boolean, FavouriteEntity) -> Unit)? = null
) {
    // With 5 items lastIndex is 4, so the item at index 4 gets the last flag. With no items it is
    // -1, and no index matches.
    val lastIndex = favourites.itemCount - 1
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Items are keyed by favourite.id, so ids must be unique within the list, because
        // Compose's lazy lists reject duplicate keys. Null entries, which are placeholders not yet
        // loaded, render nothing.
        itemsIndexed(favourites, key = { _, favourite -> favourite.id }) { index, favourite ->
            if (favourite != null) {
                // The positional arguments are: a first-item flag, the entity, a last-item flag,
                // the index, the edit-mode flag, and then the callbacks.
                FavouriteGalleryItemWrapper(
                    index == 0,
                    favourite,
                    index == lastIndex,
                    index,
                    isInEditMode,
                    onEditModeActivated,
                    onItemClick,
                    onItemCheckChange
                )
            }
        }
    }
}

/**
 * Chooses between a loader, the item list and the empty-tab text from the paging load state. A
 * null flow is treated as not yet available.
 */
@Composable
fun PaginatedFavourites(
    @StringRes emptyText: Int,
    favourites: Flow<PagingData<FavouriteEntity>>?,
    refreshState: SwipeRefreshState,
    onItemClick: (FavouriteEntity) -> Unit,
    isInEditMode: Boolean = false,
    onEditModeActivated: ((FavouriteEntity) -> Unit)? = null,
    onItemCheckChange: ((Boolean, FavouriteEntity) -> Unit)? = null,
    loadingPadding: PaddingValues = PaddingValues(),
) {
    // A null flow leaves items null. That makes isEmpty true and forces the loader unless a swipe
    // refresh is running.
    val items = favourites?.collectAsLazyPagingItems()
    val mediator = items?.loadState?.mediator
    val isEmpty = items == null || items.itemCount == 0
    // isDone and isError both need a remote mediator. Without one, isDone is always false and the
    // loader is shown unless a swipe refresh is running.
    val isDone = mediator != null &&
        mediator.refresh !is LoadState.Loading
    val isError = mediator != null &&
        mediator.refresh is LoadState.Error
    when {
        (items == null || !isDone || (isEmpty && !isError)) && !refreshState.isRefreshing -> {
            // The loader is skipped while refreshState.isRefreshing, so only the swipe indicator
            // spins. In that case the list or the empty text is shown instead.
            Loading(showScrim = false, padding = loadingPadding)
        }
        !isEmpty -> {
            // items cannot be null in this branch, because a null items makes isEmpty true.
            TabFavourites(items!!, onItemClick, isInEditMode, onEditModeActivated, onItemCheckChange)
        }
        else -> {
            EmptyTab(text = emptyText)
        }
    }
}

/**
 * Fills its parent, blocks gestures and centres the wings loader. With showScrim, the background
 * is the panda colour at 80% alpha; otherwise it is transparent.
 */
@Composable
internal fun Loading(
    showScrim: Boolean = false,
    padding: PaddingValues = PaddingValues()
) {
    val scrimColor = if (showScrim) MaterialTheme.colors.panda.copy(alpha = 0.8f)
    else Color.Transparent

    // The padding comes after the background, so the scrim covers the whole area and only the
    // loader is inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .gesturesDisabled(true)
            .background(scrimColor)
            .padding(padding),
        contentAlignment = Alignment.Center
    ) {
        MVWingsLoader()
    }
}

@Composable
private fun ShowConfirmationDialog(
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
) {
    // Cancel and tapping outside both call onDismiss, and okay calls onDelete. The two buttons sit
    // at the end of a row, followed by an 8 dp spacer.
    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {
            Column(verticalArrangement = Arrangement.Top) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    TransparentButton(
                        text = stringResource(id = R.string.cancel),
                        color = MaterialTheme.colors.modest,
                        onClick = onDismiss
                    )
                    TransparentButton(
                        text = stringResource(id = R.string.okay),
                        onClick = onDelete
                    )
                }
                Spacer(Modifier.height(8.dp))
            }
        },
        text = {
            Text(
                text = stringResource(R.string.remove_selected_favourite),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.plain,
            )
        },
        backgroundColor = MaterialTheme.colors.panda,
    )
}
