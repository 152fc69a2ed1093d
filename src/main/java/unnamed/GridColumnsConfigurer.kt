/*
 * Configures a grid with columnCount equal columns of one fraction each. Column spacing and a
 * fixed space24 row gap are set only when stacked is false; a count of zero adds no columns.
 */
package unnamed

import androidx.compose.foundation.layout.ExperimentalGridApi
import androidx.compose.foundation.layout.GridConfigurationScope
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalGridApi::class)
class GridColumnsConfigurer(
    val columnCount: Int,
    val stacked: Boolean,
    val spacing: Dp
) : (GridConfigurationScope) -> Unit {

    override fun invoke(config: GridConfigurationScope) {
        repeat(columnCount) { with(config) { column(1.fr) } }

        if (!stacked) {
            config.columnGap(spacing)
            config.rowGap(Dimens.space24)
        }
    }
}
