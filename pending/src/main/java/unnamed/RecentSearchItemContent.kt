/*
 * Builds the item lambda for a lazy recent-searches list: index 0 draws a header with the title
 * and, when there are searches, a clickable action text that calls onHeaderActionClick, and every
 * other index draws the entry one position earlier in recentSearches. The caller's item count must
 * therefore be recentSearches.size + 1, and a null entry leaves its slot empty.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.onramp.data.OnRampQuizModel

/** Item content of the recent searches list; index 0 is the header row. */
fun recentSearchItemContent(
    recentSearches: List<PersonEntity.PersonSearchResultEntity?>,
    titleRes: Int,
    onHeaderActionClick: () -> Unit,
    onItemClick: (PersonEntity.PersonSearchResultEntity) -> Unit,
    onItemAction: (PersonEntity.PersonSearchResultEntity) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    if (index == 0) {
        Spacer(Modifier.size(dimensionResource(R.dimen.padding_12dp)))
        Row {
            // Weight 1f lets the title take the remaining width, which pushes the action text to
            // the row's end.
            Text(
                text = stringResource(titleRes),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.padding_16))
                    .weight(1f),
                color = MaterialTheme.colorScheme.primaryTextColor,
                style = MaterialTheme.typography.titleStyle
            )
            if (recentSearches.isNotEmpty()) {
                // Keyed on the callback, so the click wrapper is rebuilt only when a different
                // callback is passed.
                val onActionClick = remember(onHeaderActionClick) {
                    ClickAction(onHeaderActionClick, 14)
                }
                Text(
                    text = stringResource(2132017664),
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.padding_16))
                        .clickable(onClick = onActionClick),
                    color = MaterialTheme.colorScheme.actionTextColor,
                    style = AppTypography.typography.button
                )
            }
        }
        Spacer(
            Modifier
                .size(dimensionResource(R.dimen.padding_4))
                .padding(bottom = dimensionResource(R.dimen.padding_6))
        )
    } else {
        // the header occupies index 0, so entries are shifted by one
        val entity = recentSearches[index - 1]
        // Example: index 3 reads recentSearches[2], and if that entry is null nothing is drawn for
        // the slot.
        if (entity != null) {
            // Rebuilt only when the callback or the entity changes, so the same action is kept
            // across recompositions otherwise.
            val onEntityAction = remember(onItemAction, entity) {
                ItemAction(onItemAction, entity, 8)
            }
            RecentResultItemView(entity, onItemClick, onEntityAction, null)
        }
    }
}

/**
 * Ignores the color scheme it extends and always returns AppColors.accent.
 */
private val ColorScheme.actionTextColor: Color
    get() = AppColors.accent
