/*
 * Composes a section row of quests. It takes a loading flag and an item count from the quests
 * state, and builds two remembered callbacks. It picks a column count from the window width, then
 * fills the row with QuestRowItemLambda. Whenever quests changes, an effect runs
 * MultiTaskSuspendLambda2 with the remembered coroutine scope and scroll state.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import com.obdavex.mva.core.common.DataUIState.Loading as FavouriteGroupData
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow

@Composable
fun EnrolledQuestsRow(
    modifier: Modifier = Modifier,
    tab: String,
    totalItems: Float,
    paddingSpace: Float,
    programTagName: String? = null,
    showBadge: Boolean,
    quests: ValueWrapper<*>,
    onClick: (Any?, Any?) -> Any?,
    onSeeAll: (Any?) -> Any?
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Loading is detected only by the DataUIState.Loading subtype, imported under the alias
    // FavouriteGroupData, so every other state is treated as loaded.
    val isLoading = quests is FavouriteGroupData
    val totalItemsToShow = quests.items

    val title = stringResource(R.string.continue_programs)
    // Keyed on context, tab and programTagName, so the callback is rebuilt only when one of them
    // changes, not on every recomposition.
    val onSeeAllCallback = remember(context, tab, programTagName) {
        ContinueProgramsCallback(
            context,
            0,
            trackName = tab,
            analyticsScreen = programTagName
        )
    }
    // Remembered with no keys, so one ResetCallback instance lasts as long as this composable
    // stays in the composition.
    val onClickCartAction = remember {
        ResetCallback(24)
    }

    HomeSectionRow(
        onSeeAllClickAction = onClickCartAction,
        seeAllClickAction = onSeeAllCallback,
        modifier = modifier,
        title = title,
        totalItemsToShow = totalItemsToShow,
        totalItems = totalItems,
        columnsCount = when {
            // The checks run in order: compact width gives 2 columns, medium gives 3, and anything
            // wider gives 5.
            isCompactWidth() -> 2
            isMediumWidth() -> 3
            else -> 5
        },
        isLoading = isLoading,
        paddingSpace = paddingSpace
    ) {
        QuestRowItemLambda(
            quests = quests,
            showBadge = showBadge,
            context = context,
            onClick = onClick,
            onSeeAll = onSeeAll,
            tab = tab
        )
    }

    // Keyed on quests, so the effect is cancelled and restarted each time a different quests value
    // arrives.
    LaunchedEffect(key1 = quests) {
        MultiTaskSuspendLambda2(coroutineScope, scrollState)
    }
}
