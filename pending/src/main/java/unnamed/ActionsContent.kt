/*
 * Lays out the card's action controls in a full-width FlowRow and passes the timestamp, state
 * flags and callbacks unchanged to MasterclassActionsLambda. The lambda's result is then called
 * inside the row's scope. When currentComposer.isSmallerWidth is true, each row holds one item
 * centred horizontally; otherwise items start from the left and wrap only when the width runs out.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.time.Instant

/**
 * 大师课卡片操作区：窄屏时每行一个并水平居中，否则自左排列。
 */
class ActionsContent(
    val modifier: Modifier,
    val timestamp: Instant,
    val isCompleted: Boolean,
    val isBookmarked: Boolean,
    val onClick: () -> Unit,
    val onShare: () -> Unit,
    val onDownload: () -> Unit,
    val isEnabled: Boolean,
    val onMore: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        FlowRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                Dimens.space10,
                if (currentComposer.isSmallerWidth) Alignment.CenterHorizontally else Alignment.Start,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.space10, Alignment.CenterVertically),
            itemVerticalAlignment = Alignment.CenterVertically,
            maxItemsInEachRow = if (currentComposer.isSmallerWidth) 1 else Int.MAX_VALUE,
        ) {
            // The lambda is built from the card state and then invoked with this FlowRow scope, so
            // the items it emits become children of the row.
            MasterclassActionsLambda(
                timestamp = timestamp,
                isCompleted = isCompleted,
                isBookmarked = isBookmarked,
                onClick = onClick,
                onShare = onShare,
                onDownload = onDownload,
                isEnabled = isEnabled,
                onMore = onMore,
            )(this)
        }
    }
}
