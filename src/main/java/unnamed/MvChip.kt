package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A chip showing [text], drawn as picked when [selected]; [onClick] handles taps unless [disabled]. */
@Composable
fun MvChip(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit,
    selected: Boolean,
    categoryName: String,
    disabled: Boolean
) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(text = text) },
        modifier = modifier,
        enabled = !disabled,
        colors = androidx.compose.material3.FilterChipDefaults.filterChipColors(
            selectedContainerColor = growthAreaCategoryToColor(categoryName)
        )
    )
}
