/*
 * Composes the quest collection screen for one category. The stateful CategoryQuestsScreen
 * collects the view model's UI state and paged quests, estimates how many cards fit on one screen,
 * and asks the view model for that load limit. It then hands everything to the stateless overload,
 * which wraps the content in a Scaffold. CategoryQuests lays out the paged quests in a
 * fixed-column grid, and OtherCategories shows a horizontal row of the remaining categories; both
 * relaunch an effect with their scroll state whenever the selected category changes. Loading
 * centers a progress bar.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.core.R
import com.obdavex.mva.programs.domain.model.CategoryQuest
import com.obdavex.mva.programs.domain.model.QuestCategory

/**
 * The caller chooses the column count and passes in paging items it has already collected, so this
 * composable keeps only its own scroll state.
 */
@Composable
fun CategoryQuests(
    numCols: Int,
    modifier: Modifier,
    category: QuestCategory,
    categories: List<QuestCategory>,
    onQuest: (CategoryQuest) -> Unit,
    onCategory: (QuestCategory) -> Unit,
    quests: LazyPagingItems<CategoryQuest>,
) {
    val context = LocalContext.current
    val gridState = rememberLazyGridState()
    val coroutineScope = rememberCoroutineScope()

    LazyVerticalGrid(
        columns = GridCells.Fixed(numCols),
        modifier = modifier.testTag(R.string.cd_collection_category_quests),
        state = gridState,
        contentPadding = PaddingValues(vertical = Dimens.space20),
        horizontalArrangement =
            Arrangement.spacedBy(
                when (numCols) {
                    // Columns are spaced with Dimens.space20 only when there are exactly two; any
                    // other count, such as one, three or six, uses Dimens.space0.
                    2 -> Dimens.space20
                    else -> Dimens.space0
                },
            ),
    ) {
        QuestCategoryGridContent(
            quests = quests,
            numCols = numCols,
            context = context,
            onQuest = onQuest,
            categories = categories,
            category = category,
            onCategory = onCategory,
        )
    }

    // Keyed on category, so the effect is cancelled and relaunched with the same grid state and
    // scope each time a different category is shown, not on every recomposition.
    LaunchedEffect(key1 = category) {
        CategoryQuestsScreenEffect(coroutineScope = coroutineScope, gridState = gridState)
    }
}

/**
 * Stateful entry point: it reads screen metrics and view model flows, then delegates drawing to
 * the overload below.
 */
@Composable
fun CategoryQuestsScreen(viewModel: CategoriesViewModel) {
    val screenSize = getScreenSizeDp()
    val isCompact = isCompactWidth()

    val states by viewModel.uiState.collectAsStateWithLifecycle()

    // Estimates how many quest cards fit on one screen
    val itemsOnScreen =
        remember {
            // remember has no keys, so this runs only once while the composable stays in the
            // composition; later changes to screenSize or isCompact do not update it.
            val gridHeight = screenSize.height
            val itemHeight = 280.dp
            // Dividing Dp by Dp yields a plain Float, e.g. 840.dp / 280.dp = 3.0 rows, so partial
            // rows count too.
            val numRows = gridHeight / itemHeight
            // With 3.0 rows and a compact width, 3.0 * 3 gives 9 cards; with a 700.dp height and a
            // wide layout, 2.5 * 6 gives 15.0, and toInt drops any fraction.
            val numCols = if (isCompact) 3 else 6

            (numRows * numCols).toInt()
        }
    val quests = viewModel.pagingData.collectAsLazyPagingItems()
    val isRefreshState = quests.isInitialLoading()

    CategoryQuestsScreen(
        isRefreshState = isRefreshState,
        uiState = states,
        quests = quests,
        onQuest = viewModel::trackQuest,
        onCategory = viewModel::onCategory,
    )

    // Keyed on the estimate, so loadLimit is requested with that value; because the estimate is
    // remembered without keys, this does not fire again on resize.
    LaunchedEffect(key1 = itemsOnScreen) {
        viewModel.loadLimit(page = itemsOnScreen)
    }
}

@Composable
fun CategoryQuestsScreen(
    isRefreshState: Boolean,
    uiState: CategoryQuestsUIState,
    quests: LazyPagingItems<CategoryQuest>,
    onQuest: (CategoryQuest) -> Unit,
    onCategory: (QuestCategory) -> Unit,
) {
    val context = LocalContext.current

    Scaffold(
        topBar = {
            AccountScaffoldContent(
                context = context,
                titleId = null,
                navIcon = null,
            )
        },
        content = { padding ->
            ScreenContentLambda6(
                isRefreshState = isRefreshState,
                states = uiState,
                onQuest = onQuest,
                onCategory = onCategory,
                quests = quests,
                padding = padding,
            )
        },
    )
}

@Composable
fun Loading(modifier: Modifier) {
    Box(
        modifier = modifier.padding(Dimens.space20).testTag(R.string.cd_pb_loading),
        contentAlignment = Alignment.Center,
    ) {
        ProgressBar()
    }
}

@Composable
fun OtherCategories(
    category: QuestCategory,
    categories: List<QuestCategory>,
    onCategory: (QuestCategory) -> Unit,
) {
    val lazyRowState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Shadows the parameter with the list minus the selected category, matched by id, and is
    // recomputed only when either input changes.
    val categories =
        remember(category, categories) {
            categories.filter { it.id != category.id }
        }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.space48),
        verticalArrangement = Arrangement.spacedBy(Dimens.space16, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.screen_collection_category_others),
            modifier =
                Modifier
                    .padding(horizontal = hSpacing),
            color = MaterialTheme.colorScheme.primaryTextColor,
            style = MaterialTheme.typography.sectionTitleStyle,
        )
        LazyRow(
            state = lazyRowState,
            contentPadding =
                PaddingValues(
                    start = hSpacing,
                    end = hSpacing,
                ),
            horizontalArrangement = Arrangement.spacedBy(if (isCompactWidth()) Dimens.space16 else Dimens.space20),
            verticalAlignment = Alignment.Top,
        ) {
            LazyRowBuilder(
                categories = categories,
                onCategory = onCategory,
            )
        }
    }

    // Relaunches with the row's scroll state whenever the selected category changes.
    LaunchedEffect(key1 = category) {
        CategoryQuestsScreenEffect(
            coroutineScope = coroutineScope,
            lazyRowState = lazyRowState,
        )
    }
}

/**
 * Composable getter, evaluated again on each read and shared by the section title and the row's
 * content padding, so both use the same inset for the current width class.
 */
private val hSpacing: Dp
    @Composable get() = if (isCompactWidth()) Dimens.space20 else Dimens.space36
