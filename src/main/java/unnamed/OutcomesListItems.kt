/*
 * Builds the item lambda for a lazy outcomes list: each index selects an outcome of growthArea and
 * draws it as a chip showing its name and selection state, tagged with the category name. The
 * chip's click action is built from the coroutine scope, view model, outcome and position. The
 * chip's width fraction comes from dynamicWidth: 1.0 on compact widths, 0.52 on medium and 0.35
 * otherwise.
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
import kotlinx.coroutines.CoroutineScope

/** Item content of the outcomes list: one chip per outcome of the growth area. */
fun outcomeItemContent(
    growthArea: OnRampQuizModel.GrowthArea?,
    category: OnRampQuizModel.Category?,
    coroutineScope: CoroutineScope,
    viewModel: OnRampQuizViewModel,
    position: Int
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val outcome: OnRampQuizModel.Outcome? = growthArea?.outcomes?.get(index)
    if (outcome != null) {
        // Reaching here needs a non-null growthArea and outcomes list, since either being null
        // yields no chip, and an index past the end throws from get.
        val modifier = Modifier
            .fillMaxWidth(dynamicWidth())
            .padding(bottom = Dimens.space10)
        val name = outcome.name
        val selected = outcome.isSelected
        // A missing category gives an empty name.
        val categoryName = category?.name ?: ""
        val onClick = remember(coroutineScope, viewModel, outcome, position) {
            OutcomeClickAction(coroutineScope, viewModel, outcome, position)
        }
        MvChip(name, modifier, onClick, selected, categoryName, false)
    }
}

/** Width fraction of an outcome chip, depending on the screen width. */
@Composable
private fun dynamicWidth(): Float =
    if (isCompactWidth()) 1.0f else if (isMediumWidth()) 0.52f else 0.35f
