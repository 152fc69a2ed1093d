/*
 * Renders a vertical list of selectable Compose rows, one per GuideOrSurvey item, each showing the
 * title and a check icon when its id equals selectedId. Each row's click is a MultiBranchAction
 * built from the owner, the item, colors, onClick and kind 1, and dividers separate neighbouring
 * rows.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class NudgeRowsContent(
    private val items: List<GuideOrSurvey>,
    private val owner: YouTubePlayerLambda,
    private val colors: CoroutineContextOwner,
    private val onClick: () -> Unit,
    private val selectedId: Int?,
) {
    /**
     * Declared as a ColumnScope extension, so it is called from inside an enclosing column, where
     * it adds its own full-width Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty list emits an empty Column with no rows or dividers.
            items.forEachIndexed { index, item ->
                Row(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick =
                            MultiBranchAction(
                                owner,
                                item,
                                colors,
                                onClick,
                                1,
                            ),
                        )
                        .padding(DebugLabelStyle.rowPadding),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // weight(1f) lets the title take all space left in the row, pushing the check
                    // icon to the end edge.
                    Text(
                        text = item.title,
                        modifier = Modifier.weight(1f),
                        color = DebugLabelStyle.textColor,
                        fontSize = DebugLabelStyle.textSize,
                    )
                    // When selectedId is null no row is marked; if the list holds a duplicate id,
                    // every matching row gets the check icon.
                    if (selectedId == item.id) {
                        Icon(
                            imageVector = Icons.Default.CheckCircle,
                            contentDescription = null,
                            modifier =
                            Modifier
                                .width(20.dp)
                                .height(20.dp),
                            tint = DebugLabelStyle.iconTint,
                        )
                    }
                }
                // A divider follows every row but the last: with three items, indices 0 and 1 get
                // dividers and index 2, the lastIndex, does not, and a single item gets none.
                if (index < items.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = DebugLabelStyle.dividerColor,
                    )
                }
            }
        }
    }
}
