package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obdavex.mva.onramp.data.OnRampQuizModel

/**
 * One chip per growth area of the shown category. A click selects the area (tagged with its
 * category) in the view model, or unselects it if it was picked, then moves on through onItemClick.
 */
@Composable
fun GrowthAreaItems(
    items: List<OnRampQuizModel.GrowthArea>?,
    category: String,
    onHeaderClick: () -> Unit,
    total: Int,
    onItemClick: () -> Unit,
    viewModel: OnRampQuizViewModel,
    index: Int
) {
    items?.forEach { growthArea ->
        val selected = viewModel.selectedGrowthAreas.any { it.id == growthArea.id }
        FilterChip(
            selected = selected,
            onClick = {
                if (selected) {
                    viewModel.selectedGrowthAreas.removeAll { it.id == growthArea.id }
                } else if (viewModel.selectedGrowthAreas.size < total) {
                    viewModel.selectedGrowthAreas.add(
                        growthArea.copy(isSelected = true, categoryName = growthArea.categoryName.ifEmpty { category })
                    )
                }
                onItemClick()
            },
            label = { Text(text = growthArea.name) }
        )
    }
}
