/*
 * Cover content for a quest card. When visible, it draws EnrolledQuestCoverOverlay in the given
 * box at the held width with 24.dp text and the click handler; otherwise it emits nothing.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

class QuestCardCoverContent(
    val visible: Boolean,
    val width: Float,
    val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke(boxScope: BoxScope) {
        if (visible) {
            EnrolledQuestCoverOverlay(
                boxScope = boxScope,
                width = width,
                textSize = 24.dp,
                onClick = onClick
            )
        }
    }
}
