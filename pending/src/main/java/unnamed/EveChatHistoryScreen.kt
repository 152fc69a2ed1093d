/*
 * Draws the Eve chat-history screen in Compose: a scaffold whose top bar and content are built
 * from the UI state and callbacks, date-headed sections of thread rows, an empty state, a loading
 * spinner and a recommendations row. eveChatHistoryScreen is the entry point; it creates the menu
 * flag, the dialog state and the list scroll state, then hands them to the top bar and content
 * objects so both read the same values. chatHistorySection turns one ChatHistorySection into a
 * localized header followed by threadItem rows. threadItem is the shared row used by both the
 * sections and the empty state, and it adds the popup menu only for the highlighted thread.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.eve.EveThreadEntity

/**
 * Shows a Today header and a single start-new-chat row, so an empty history still has one action;
 * tapping the row calls onStartNewChat.
 */
@Composable
fun chatHistoryEmptyState(modifier: Modifier, onStartNewChat: () -> Unit) {
    Column(
        modifier = Modifier.Companion.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start
    ) {
        // This header uses the same padding, color and style as the section headers, so the empty
        // state looks like an ordinary Today section.
        Text(
            text              = stringResource(R.string.header_today),
            modifier          = Modifier.Companion.padding(bottom = SpacingTokens.space12),
            color             = CommonUtils3.getModest(MaterialTheme.colorScheme),
            style             = getHeadline4(MaterialTheme.typography)
        )
        // isSelected true gives the row the selected background, showMenu false keeps the popup
        // away, and leaving out onLongClick passes null, so long press does nothing.
        threadItem(
            title       = stringResource(R.string.eve_start_new_chat),
            onClick     = onStartNewChat,
            iconRes     = R.drawable.ic_start_chat,
            isSelected  = true,
            showMenu    = false,
        )
    }
}

/**
 * Renders one date group: a header picked from section.title, then one row per thread in list
 * order, with a fixed gap between rows.
 */
@Composable
fun chatHistorySection(section: ChatHistorySection, onThreadClick: (EveThreadEntity) -> Unit, onThreadLongClick: (EveThreadEntity) -> Unit, modifier: Modifier, selectedThreadId: String, isSelectionEnabled: Boolean, highlightedThreadId: String, onRenameClick: () -> Unit, onDeleteThread: (EveThreadEntity, String) -> Unit, onMemoryClick: (EveThreadEntity) -> Unit) {
    Column(
        modifier = Modifier.Companion.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start
    ) {
        // The val is assigned in every branch and read after the when, so the compiler accepts
        // this only if every ThreadDateCategory case is covered; a new category needs its own
        // branch here.
        val stringResource: String
        when (section.title) {
            ThreadDateCategory.Today -> {
                stringResource = stringResource(R.string.header_today)
            }

            ThreadDateCategory.ThisWeek -> {
                stringResource = stringResource(R.string.header_this_week)
            }

            ThreadDateCategory.PastMonth -> {
                stringResource = stringResource(R.string.header_past_month)
            }

            ThreadDateCategory.February -> {
                stringResource = stringResource(R.string.header_february)
            }

            ThreadDateCategory.January -> {
                stringResource = stringResource(R.string.header_january)
            }

            ThreadDateCategory.March -> {
                stringResource = stringResource(R.string.header_march)
            }

            ThreadDateCategory.April -> {
                stringResource = stringResource(R.string.header_april)
            }

            ThreadDateCategory.May -> {
                stringResource = stringResource(R.string.header_may)
            }

            ThreadDateCategory.June -> {
                stringResource = stringResource(R.string.header_june)
            }

            ThreadDateCategory.July -> {
                stringResource = stringResource(R.string.header_july)
            }

            ThreadDateCategory.August -> {
                stringResource = stringResource(R.string.header_august)
            }

            ThreadDateCategory.September -> {
                stringResource = stringResource(R.string.header_september)
            }

            ThreadDateCategory.October -> {
                stringResource = stringResource(R.string.header_october)
            }

            ThreadDateCategory.November -> {
                stringResource = stringResource(R.string.header_november)
            }

            ThreadDateCategory.December -> {
                stringResource = stringResource(R.string.header_december)
            }

            ThreadDateCategory.ThisYear -> {
                stringResource = stringResource(R.string.header_this_year)
            }
        }
        Text(
            text              = stringResource,
            modifier          = Modifier.Companion.padding(bottom = SpacingTokens.space12),
            color             = CommonUtils3.getModest(MaterialTheme.colorScheme),
            style             = getHeadline4(MaterialTheme.typography)
        )
        // lastIndex is size minus one, so an empty list gives -1 and the loop draws no rows; with
        // three threads, indices 0 and 1 get a spacer and index 2 does not, giving two gaps.
        val list = section.threads
        val lastIndex = list.size - 1
        list.forEachIndexed { index, entity ->
            threadItem(
                // Untitled threads fall back to a label built from the thread id
                title       = entity.title.takeIf { it.isNotEmpty() } ?: ("Conversation: "+entity.threadId),
                onClick = { onThreadClick.invoke(entity) },
                onLongClick = { onThreadLongClick.invoke(entity) },
                isSelected  = entity.threadId == selectedThreadId,
                showMenu = isSelectionEnabled && highlightedThreadId == entity.threadId,
                onRename = onRenameClick,
                onDelete = { onDeleteThread.invoke(entity, "") },
                onMemory = { onMemoryClick.invoke(entity) }
            )
            // Gap between items, none after the last one
            if (index < lastIndex) {
                // This is the same space12 gap used under the header, so rows and header keep even
                // spacing.
                FloatHashUtils.spacer(height = SpacingTokens.space12, modifier = Modifier.Companion)
            }
        }
    }
}

/**
 * Builds the top toolbar with no title and an up arrow. The background is the surface color on
 * compact width and the panda color otherwise, the same rule the scaffold uses.
 */
@Composable
fun chatHistoryToolbar(onBack: () -> Unit, onSecondAction: () -> Unit, onThirdAction: () -> Unit, onFirstAction: () -> Unit, showThirdAction: Boolean, modifier: Modifier, isMenuOpen: Boolean) {
    ToolbarV2(
        modifier = Modifier.Companion,
        title = null,
        arrowDirection = ArrowDirection.UP,
        backgroundColor = (if (isCompactWidth()) {
            MaterialTheme.colorScheme.surface
        } else {
            CommonUtils3.getPanda(MaterialTheme.colorScheme)
        }),
        actions = EveComposableSlot(isMenuOpen, onFirstAction, onSecondAction, showThirdAction, onThirdAction, 1),
        onBack = CallbackFunction(onBack, 24)
    )
}

/**
 * Entry point of the screen. It owns the menu-open flag, the saveable dialog state and the scroll
 * state, and passes them with uiState and every callback to the top bar and content builders.
 */
@Composable
fun eveChatHistoryScreen(
    uiState: ChatHistoryUIState,
    onBackClick: () -> Unit,
    onNewChatClick: () -> Unit,
    onThreadClick: (EveThreadEntity) -> Unit,
    onDeleteAllChatClick: () -> Unit,
    onLoadMoreThreads: () -> Unit,
    selectedThreadId: String,
    onRenameThread: (EveThreadEntity, String) -> Unit,
    onDeleteThread: (EveThreadEntity) -> Unit,
    onMemoryClick: () -> Unit,
    onDeleteAllConfirm: () -> Unit = SwitchedDefaultsProvider(22),
    modifier: Modifier,
    isSelectionEnabled: Boolean = true,
    showDeleteAllDialog: Boolean = false
) {
    // Plain remember, not rememberSaveable, so the menu closes when the activity is recreated. The
    // same MutableState goes to both the top bar and the content, so a change made by one is seen
    // by the other.
    val isMenuOpen = remember { mutableStateOf(false) }

    // rememberSaveable keeps these values across configuration changes; each one is passed
    // unchanged into the content builder.
    val showRenameDialog = rememberSaveable(init = SwitchedDefaultsProvider(25))
    val showDeleteDialog = rememberSaveable(init = SwitchedDefaultsProvider(26))
    val onRenameSaved = rememberSaveable(init = ChatHistorySearchScreenLambda0(0))
    val onDeleteConfirmed = rememberSaveable(init = ChatHistorySearchScreenLambda0(1))
    val onDismissDialog = rememberSaveable(init = ChatHistorySearchScreenLambda0(2))
    // The scroll state is hoisted here and passed to the content, so scroll position survives
    // recomposition and, through its saver, activity recreation.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    Scaffold(
        modifier = Modifier.Companion.fillMaxSize(),
        topBar = ChatScreenLambda2(uiState, onBackClick, onNewChatClick, onMemoryClick, isSelectionEnabled, isMenuOpen),
        containerColor = (if (isCompactWidth()) {
            MaterialTheme.colorScheme.surface
        } else {
            CommonUtils3.getPanda(MaterialTheme.colorScheme)
        }),
        content = EveChatHistoryContent(uiState, listState, showDeleteAllDialog, onDeleteAllConfirm, onNewChatClick, onThreadClick, onDeleteConfirmed, onRenameSaved, selectedThreadId, onDismissDialog, showDeleteDialog, showRenameDialog, onDeleteAllChatClick, isMenuOpen, onDeleteThread, onRenameThread)
    )
}

/**
 * Draws a full-width box with a 20-unit primary-color spinner centered in it and 16 units of
 * padding above and below.
 */
@Composable
fun loadingMoreIndicator(modifier: Modifier = Modifier.Companion) {
    Box(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.space16),
        contentAlignment = Alignment.Companion.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.Companion.size(SpacingTokens.space20),
            color    = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * A rounded, tinted, full-width row with an icon and the recommendations label. clip comes before
 * background so the tint follows the corners, and clickable comes before padding so the whole
 * padded area responds to taps.
 */
@Composable
fun recommendationsRow(onClick: () -> Unit) {
    Row(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .clip(RoundedCornerShape(Spacing.Space12))
            .background(CommonUtils3.getZeebraFaint(MaterialTheme.colorScheme))
            .clickable(onClick = onClick)
            .padding(horizontal = SpacingTokens.space8, vertical = SpacingTokens.space16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility; the text next to it
        // carries the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_eve_recommended),
            contentDescription = null,
            modifier = Modifier.Companion.size(SpacingTokens.space20),
            tint = CommonUtils3.getZeebra(MaterialTheme.colorScheme)
        )
        Spacer(Modifier.Companion.width(SpacingTokens.space16))
        // The label is kept to one line and cut with an ellipsis, so a long translation does not
        // change the row height.
        Text(
            text = stringResource(R.string.my_recommendations),
            color = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
            style = getBody2(MaterialTheme.typography),
            maxLines = 1,
            overflow = TextOverflow.Companion.Ellipsis
        )
    }
}

/**
 * One clickable history row: an optional icon and a one-line title on a background that is colored
 * only when selected. When showMenu is true, the popup options menu is drawn over the row.
 */
@Composable
fun threadItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.Companion,
    onLongClick: (() -> Unit)? = null,
    iconRes: Int? = null,
    isSelected: Boolean,
    showMenu: Boolean = false,
    onRename: () -> Unit = SwitchedDefaultsProvider(27),
    onDelete: () -> Unit = SwitchedDefaultsProvider(28),
    onMemory: () -> Unit = SwitchedDefaultsProvider(29)
) {
    // Unselected rows use a transparent background, so only the selected row shows the box color.
    val bg = if (isSelected) CommonUtils3.getBox(MaterialTheme.colorScheme) else Color.Companion.Transparent
    // The Box stacks the popup on the row, anchored at its top-start corner.
    Box(contentAlignment = Alignment.Companion.TopStart) {
        // combinedClickable sits before the padding, so the tap and long-press area and the ripple
        // cover the whole rounded row. Only start padding is set, so a long title runs to the end
        // edge before it is ellipsized.
        Row(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .clip(RoundedCornerShape(Spacing.Space6))
                .background(bg)
                .combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .padding(vertical = SpacingTokens.space12)
                .padding(start = SpacingTokens.space16),
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            // With no iconRes, the text starts right at the start padding; with an icon, a 12-unit
            // spacer separates the two.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "Start new chat",
                    modifier = Modifier.Companion.size(SpacingTokens.space16),
                    tint = CommonUtils3.getZeebra(MaterialTheme.colorScheme)
                )
                Spacer(Modifier.Companion.width(SpacingTokens.space12))
            }
            Text(
                text = title,
                color = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
                style = getBody2(MaterialTheme.typography),
                maxLines = 1,
                overflow = TextOverflow.Companion.Ellipsis,
            )
        }
        // The three menu callbacks come from the caller, or from the parameter defaults when a
        // caller such as the empty state leaves them out.
        if (showMenu) {
            PopupOptionMenu(onRename, onDelete, onMemory)
        }
    }
}
