/*
 * Builds a chat screen toolbar whose tooltips are placed against the toolbar's own measured width.
 * EveToolbar measures itself with onSizeChanged, keeps that width in dp as Compose state, draws
 * ToolbarV2 with title content and ToolbarActions, and overlays ToolbarTooltips in the same
 * top-start Box. Each size change updates widthDp and recomposes the tooltips. isArchived picks
 * which action button appears, and the private chat tooltip is gated on the same conditions as the
 * private toggle.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun EveToolbar(
    onBackClick: () -> Unit,
    onMoreClick: () -> Unit,
    onChatHistoryClick: () -> Unit,
    title: String,
    showMultithreadTooltip: Boolean,
    showPrivateChatTooltip: Boolean,
    onMultithreadTooltipClick: () -> Unit,
    onPrivateModeTooltipClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes multithreadTooltipDescription: Int = R.string.multithread_tooltip_description,
    showBackButton: Boolean = true,
    showChatHistory: Boolean = true,
    isPrivate: Boolean,
    isArchived: Boolean,
    onPrivateChatToggleClick: () -> Unit,
) {
    val density = LocalDensity.current
    // Starts at 0.dp until the first layout pass reports a size; it is state so the tooltip
    // offsets recompute whenever the width changes.
    var widthDp by remember { mutableStateOf(0.dp) }

    Box(
        modifier =
            modifier.onSizeChanged {
                // The size arrives in pixels and is converted with the current density so it
                // matches the dp tooltip offsets, e.g. 1080 px at density 2.75 becomes about
                // 392.7dp.
                widthDp = with(density) { it.width.toDp() }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The bar's own back arrow calls onBackClick, while the actions' last button gets
        // onChatHistoryClick through its onBackClick parameter.
        ToolbarV2(
            type = ToolbarType.NONE,
            backgroundColor = MaterialTheme.colorScheme.surface,
            content = {
                EveToolbarContent(
                    showBackButton = showBackButton,
                    isArchived = isArchived,
                    isPrivate = isPrivate,
                    title = title,
                    onChatHistoryClick = onChatHistoryClick,
                )
            },
            actions = {
                ToolbarActions(
                    isArchived = isArchived,
                    isPrivate = isPrivate,
                    showChatHistory = showChatHistory,
                    onMoreClick = onMoreClick,
                    onPrivateChatToggleClick = onPrivateChatToggleClick,
                    onBackClick = onChatHistoryClick,
                )
            },
            onBackClick = { onBackClick() },
        )

        // Declared after ToolbarV2 so it is drawn over the bar within the Box.
        ToolbarTooltips(
            showMultithreadTooltip = showMultithreadTooltip,
            showPrivateChatTooltip = showPrivateChatTooltip,
            onMultithreadTooltipClick = onMultithreadTooltipClick,
            onPrivateModeTooltipClick = onPrivateModeTooltipClick,
            multithreadTooltipDescription = multithreadTooltipDescription,
            isArchived = isArchived,
            showChatHistory = showChatHistory,
            widthDp = widthDp,
        )
    }
}

@Composable
internal fun ToolbarActions(
    isArchived: Boolean,
    isPrivate: Boolean,
    showChatHistory: Boolean,
    onMoreClick: () -> Unit,
    onPrivateChatToggleClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // At most one of these buttons shows: a chat that is not archived gets the More menu, an
    // archived chat gets the private toggle only when showChatHistory is true, and otherwise
    // neither appears.
    when {
        !isArchived -> {
            IconButton(onClick = onMoreClick) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_three_dot),
                    contentDescription = "More",
                    tint = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.size(16.dp),
                )
            }
        }

        showChatHistory -> {
            // Shows the disabled incognito icon while private, the eye icon otherwise.
            val iconRes = if (isPrivate) R.drawable.ic_incognito_disabled else R.drawable.ic_eye
            IconButton(onClick = onPrivateChatToggleClick) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }

    // Always shown after whichever button the when picked; it fires the onBackClick passed in,
    // which EveToolbar supplies as onChatHistoryClick.
    IconButton(onClick = onBackClick) {
        Icon(
            painter = painterResource(id = R.drawable.ic_note_stack_add),
            contentDescription = "Chat history",
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}

@Composable
internal fun ToolbarTooltips(
    showMultithreadTooltip: Boolean,
    showPrivateChatTooltip: Boolean,
    showChatHistory: Boolean,
    isArchived: Boolean,
    widthDp: Dp,
    onMultithreadTooltipClick: () -> Unit,
    onPrivateModeTooltipClick: () -> Unit,
    @StringRes multithreadTooltipDescription: Int,
) {
    // Multithread tooltip
    if (showMultithreadTooltip) {
        EveTooltip(
            description = multithreadTooltipDescription,
            onTargetClick = onMultithreadTooltipClick,
            modifier =
                Modifier
                    .width(220.dp)
                    .offset(x = 12.dp, y = 95.dp),
            targetWidth = 18.dp,
        )
    }

    // Private chat tooltip
    if (showChatHistory && showPrivateChatTooltip && isArchived) {
        // This condition matches when ToolbarActions shows the private toggle, so this tooltip
        // only appears when its target button exists.
        val compactWidth = isCompactWidth()
        val (xOffset, yOffset, tooltipWidthDp) =
            when {
                // x is measured back from the right edge: at widthDp 400dp, compact gives x 160dp,
                // y 95dp, and the wider layout gives x 150dp, y 70dp; before the first size report
                // widthDp is 0.dp, so x is negative.
                compactWidth -> Triple(widthDp - 240.dp, 95.dp, 140.dp)
                else -> Triple(widthDp - 250.dp, 70.dp, 140.dp)
            }

        EveTooltip(
            description = R.string.private_chat_tooltip_description,
            onTargetClick =
                when {
                    // In compact width a tap goes to onPrivateModeTooltipClick; otherwise the
                    // multithread callback handles it.
                    compactWidth -> onPrivateModeTooltipClick
                    else -> onMultithreadTooltipClick
                },
            modifier =
                Modifier
                    .width(220.dp)
                    .offset(x = xOffset, y = yOffset),
            targetWidth = tooltipWidthDp,
        )
    }
}
