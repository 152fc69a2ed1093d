/*
 * Shows a paged grid of course cards, sized for compact or wider screens, with a centered progress
 * bar until the first load brings items. CoursesScreen picks the card size, estimates how many
 * cards fill one screen and asks the view model once for that many courses. CoursesContent then
 * shows either Loading or CoursesList, which lays the paged items out in an adaptive grid.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.obdavex.mva.core.R

@Composable
fun CoursesList(
    items: LazyPagingItems<Course>,
    itemWidth: Dp,
    trackCourseCardClick: (position: Int, type: String, bundle: String, channelSlug: String) -> Unit
) {
    val horizontalPadding = if (isCompactWidth()) SpacingTokens.space20
    else SpacingTokens.space36
    // Adaptive fits as many columns of at least itemWidth as the width allows, and the bottom
    // padding keeps the last row clear of the bottom navigation bar.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(itemWidth),
        modifier = Modifier.testTag(stringResource(R.string.cd_collection_courses_grid)),
        contentPadding = PaddingValues(
            start = horizontalPadding,
            top = if (isCompactWidth()) SpacingTokens.space20
            else SpacingTokens.space40,
            end = horizontalPadding,
            bottom = estimatedHomeScreenBottomNavBarHeight(),
        ),
        verticalArrangement = Arrangement.spacedBy(
            if (isCompactWidth()) SpacingTokens.space16
            else SpacingTokens.space24
        ),
        horizontalArrangement = Arrangement.spacedBy(
            if (isCompactWidth()) SpacingTokens.space16
            else SpacingTokens.space28
        )
    ) {
        courses(
            items = items,
            trackCourseCardClick = trackCourseCardClick
        )
    }
}


@Composable
fun CoursesScreen(
    viewModel: StandAloneCoursesViewModel,
) {
    val courseHeight = if (
        isCompactWidth()
    ) 252.dp
    else 298.dp

    // This width is also the grid's minimum column width in CoursesList.
    val courseWidth = if (
        isCompactWidth()
    ) 168.dp
    else 199.dp

    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    val courses = viewModel.coursesPagingData.collectAsLazyPagingItems()

    // Number of course cards that fit on one screen
    val cellCount = remember {
        // Dp divided by Dp gives a Float that toInt truncates. For example, on a compact 800×400
        // dp screen, rows = 800/252 → 3 and columns = 400/168 → 2, so 6 cards; with no keys this
        // is kept for the composition's lifetime.
        val rows: Int = (screenHeight / courseHeight).toInt()
        val columns: Int = (screenWidth / courseWidth).toInt()
        rows * columns
    }

    // Keyed on viewModel so recompositions pass the same function reference down.
    val trackCourseClicked = remember(viewModel) {
        viewModel::trackCourseCardClick
    }

    // The spinner shows only while the mediator refresh is loading and no items exist yet; a null
    // mediator counts as not loading, and cached items stay visible during a refresh.
    CoursesContent(
        courses = courses,
        trackCourseClicked = trackCourseClicked,
        itemWidth = courseWidth,
        isLoading = (courses.loadState.mediator?.refresh is LoadState.Loading) &&
            (courses.itemCount == 0)
    )
    // Keyed on Unit, so the fetch runs once on first composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchAllCourses(limit = cellCount)
    }
}

@Composable
internal fun CoursesContent(
    courses: LazyPagingItems<Course>,
    trackCourseClicked: (position: Int, type: String, bundle: String, channelSlug: String) -> Unit,
    itemWidth: Dp,
    isLoading: Boolean
) {
    if (isLoading) {
        Loading(modifier = Modifier.fillMaxSize())
    } else {
        CoursesList(
            items = courses,
            itemWidth = itemWidth,
            trackCourseCardClick = trackCourseClicked
        )
    }
}

@Composable
internal fun Loading(modifier: Modifier) {
    Box(
        modifier = modifier
            .padding(20.dp)
            .testTag(stringResource(R.string.cd_pb_loading)),
        contentAlignment = Alignment.Center,
    ) {
        ProgressBar()
    }
}
