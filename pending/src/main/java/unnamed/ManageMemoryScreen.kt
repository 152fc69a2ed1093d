/*
 * Builds the memory management screen: a scaffold with a top bar and content area, with a
 * coach-mark overlay, a delete-all sheet, a confirmation dialog and a sort sheet layered over it.
 * ManageMemoryScreen keeps only the transient visibility flags, the target bounds and a local copy
 * of the query. It forwards every decision to caller callbacks, so query, sort order and
 * coach-mark step come from uiState. Deleting all takes two steps: the top bar's more action opens
 * DeleteAllActionSheet, whose row swaps it for a confirmation dialog that calls onDeleteAllClick.
 * The remaining composables only draw and report clicks.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.obdavex.mva.core.R
import com.obdavex.mva.eve.domain.model.MemorySnapshot

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet holding one action row. skipPartiallyExpanded opens it straight to full height
 * instead of stopping at a partial height first. Clicking the row does not close the sheet by
 * itself; the caller's onDeleteAll decides what to hide and what to show next.
 */
@Composable
fun DeleteAllActionSheet(
    onDeleteAll: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MVBaseBottomSheet(
        onDismiss = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        SheetActionRow(
            icon = R.drawable.ic_icon_trash,
            label = stringResource(R.string.eve_delete_all),
            tintColor = CommonUtils.getBangkzHot(MaterialTheme.colorScheme),
            onClick = onDeleteAll,
        )
    }
}

/**
 * Holds no memory data of its own: the caller supplies uiState and reacts through the callbacks.
 * The coach-mark callbacks and onQueryChange default to no-ops, so callers that don't use them can
 * leave them out.
 */
@Composable
fun ManageMemoryScreen(
    uiState: ManageMemoryUiState,
    onBackClick: () -> Unit,
    onMemoryClick: (MemorySnapshot) -> Unit,
    onStartChattingClick: () -> Unit,
    onDeleteAllClick: () -> Unit,
    onSortOrderSelected: (SortOrder) -> Unit,
    onCoachMarkSkip: () -> Unit = {},
    onCoachMarkNext: () -> Unit = {},
    onCoachMarkFinish: () -> Unit = {},
    onQueryChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The three visibility flags use rememberSaveable, so an open sheet or dialog is still open
    // after a configuration change.
    var showDeleteAllSheet by rememberSaveable { mutableStateOf(false) }
    var showDeleteConfirmDialog by rememberSaveable { mutableStateOf(false) }
    var showSortSheet by rememberSaveable { mutableStateOf(false) }
    // Target bounds start null and are set only when the content reports the positions of its
    // coach-mark targets. Plain remember is enough here because the positioning callbacks set them
    // again.
    var firstTargetBounds by remember { mutableStateOf<Rect?>(null) }
    var secondTargetBounds by remember { mutableStateOf<Rect?>(null) }
    // Local copy of the query so the text field shows each keystroke at once, without waiting for
    // the caller to send back a new uiState. remember reads uiState.query only on first
    // composition, which is why the effect below is needed.
    var query by remember { mutableStateOf(uiState.query) }

    // Keep the local query in sync with the one from the state
    LaunchedEffect(uiState.query) {
        // The effect restarts whenever the key changes and overwrites local edits. Example: the
        // local query is "abc" and the caller resets the state to "", so query becomes "".
        query = uiState.query
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            ManageMemoryTopBar(
                uiState = uiState,
                onBackClick = onBackClick,
                onMoreClick = { showDeleteAllSheet = true },
            )
        },
        containerColor = CommonUtils.getBackground(MaterialTheme.colorScheme),
    ) { paddingValues ->
        ManageMemoryContent(
            uiState = uiState,
            paddingValues = paddingValues,
            query = query,
            onQueryChange = {
                query = it
                onQueryChange(it)
            },
            onStartChattingClick = onStartChattingClick,
            onSortClick = { showSortSheet = true },
            onMemoryClick = onMemoryClick,
            onFirstTargetPositioned = { firstTargetBounds = it },
            onSecondTargetPositioned = { secondTargetBounds = it },
        )
    }

    // Composed after the Scaffold, so it draws over the content. On the first frame either bounds
    // value may still be null, and it is passed on as is.
    if (uiState.coachMarkStep != CoachMarkStep.NONE) {
        CoachMarkOverlay(
            step = uiState.coachMarkStep,
            firstTargetBounds = firstTargetBounds,
            secondTargetBounds = secondTargetBounds,
            onNext = onCoachMarkNext,
            onSkip = onCoachMarkSkip,
            onFinish = onCoachMarkFinish,
        )
    }

    // The sheet closes before the dialog opens, so the two never show at the same time.
    if (showDeleteAllSheet) {
        DeleteAllActionSheet(
            onDeleteAll = {
                showDeleteAllSheet = false
                showDeleteConfirmDialog = true
            },
            onDismiss = { showDeleteAllSheet = false },
        )
    }

    // Last step of delete-all. Dismissing only hides the dialog and calls no caller callback, so
    // cancelling leaves the memories untouched.
    if (showDeleteConfirmDialog) {
        ConfirmationDialog(
            title = stringResource(R.string.eve_delete_all_memories_title),
            message = stringResource(R.string.eve_delete_all_memories_message),
            confirmText = stringResource(R.string.eve_delete_all),
            dismissText = stringResource(2132017429),
            onConfirm = onDeleteAllClick,
            onDismiss = { showDeleteConfirmDialog = false },
        )
    }

    // A choice is first reported to the caller and then the sheet hides. Dismissing without
    // choosing keeps the current order. The check mark follows uiState.sortOrder, not a local
    // value, so it shows what the caller last accepted.
    if (showSortSheet) {
        SortActionSheet(
            sortOrder = uiState.sortOrder,
            onSortOrderSelected = {
                onSortOrderSelected(it)
                showSortSheet = false
            },
            onDismiss = { showSortSheet = false },
        )
    }
}

/**
 * Centered illustration, title, description and a full-width start-chatting button. Side padding
 * is Dimens.space20 on compact width and Dimens.space40 otherwise. modifier has no default, so the
 * caller must pass the size and position of the Box.
 */
@Composable
fun MemoryEmptyState(
    onStartChattingClick: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = if (isCompactWidth()) Dimens.space20 else Dimens.space40
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_memory_empty),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(Dimens.space32))

            Text(
                text = stringResource(R.string.eve_no_memory_yet),
                color = CommonUtils.getZeebra(MaterialTheme.colorScheme),
                style = TypographyStyles.getHeadline2(MaterialTheme.typography),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(Dimens.space16))

            Text(
                text = stringResource(R.string.eve_no_memory_description),
                color = CommonUtils.getDelicate(MaterialTheme.colorScheme),
                style = TypographyStyles.getBody2(MaterialTheme.typography),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(Dimens.space32))

            button(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.eve_start_chatting),
                onClick = onStartChattingClick
            )
        }
    }
}

/**
 * Card for one snapshot: date and title on the left, a chevron on the right, and a content preview
 * below. clip comes before background so the fill takes the rounded shape. padding comes after
 * clickable, so the padding area also responds to taps.
 */
@Composable
fun MemorySnapshotCard(
    snapshot: MemorySnapshot,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Spacing.Space24))
            .background(CommonUtils.getCard(MaterialTheme.colorScheme))
            .clickable(onClick = onClick)
            .padding(Dimens.space20),
        verticalArrangement = Arrangement.spacedBy(Dimens.space4),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the chevron. A long title is
            // cut with an ellipsis instead of pushing the icon off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Dimens.space4),
                horizontalAlignment = Alignment.Start,
            ) {
                // A formatter is built on every composition of the card. Locale.US keeps the
                // English month abbreviation whatever the device language. snapshot.date is read
                // as epoch milliseconds through Date(long) and formatted in the default time zone.
                // The pattern gives a three-letter month, a two-digit day and a four-digit year,
                // and the result is then uppercased.
                val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
                val formattedDate = dateFormat.format(Date(snapshot.date))

                Text(
                    text = formattedDate.uppercase(Locale.US),
                    color = CommonUtils.getDelicate(MaterialTheme.colorScheme),
                    style = TypographyStyles.getOverlineLight(MaterialTheme.typography),
                )

                Text(
                    text = snapshot.title,
                    color = CommonUtils.getPotent(MaterialTheme.colorScheme),
                    style = TypographyStyles.getHeadline4(MaterialTheme.typography),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            Icon(
                painter = painterResource(R.drawable.ic_icon_right),
                contentDescription = null,
                modifier = Modifier.size(Dimens.space20),
                tint = CommonUtils.getPotent(MaterialTheme.colorScheme)
            )
        }
        // The preview is capped at two lines with an ellipsis. lineHeight is set to 20.sp on top
        // of the Body2 style so the two lines keep a fixed spacing.
        Text(
            text = snapshot.content,
            color = CommonUtils.getDelicate(MaterialTheme.colorScheme),
            style = TypographyStyles.getBody2(MaterialTheme.typography).copy(lineHeight = 20.sp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * modifier comes first without a position of its own, so callers pass the other arguments by name.
 * Each row reports its fixed SortOrder, and the sheet leaves closing to the caller.
 */
@Composable
fun SortActionSheet(
    modifier: Modifier = Modifier,
    sortOrder: SortOrder,
    onSortOrderSelected: (SortOrder) -> Unit,
    onDismiss: () -> Unit,
) {
    MVBaseBottomSheet(
        onDismiss = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.space4)
        ) {
            SortOptionRow(
                label = stringResource(R.string.eve_sort_newest_first),
                selected = sortOrder == SortOrder.NEWEST_FIRST,
                onClick = { onSortOrderSelected(SortOrder.NEWEST_FIRST) }
            )
            SortOptionRow(
                label = stringResource(R.string.eve_sort_oldest_first),
                selected = sortOrder == SortOrder.OLDEST_FIRST,
                onClick = { onSortOrderSelected(SortOrder.OLDEST_FIRST) }
            )
        }
    }
}

@Composable
fun SortOptionRow(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole padded row is the touch target because padding follows clickable in the chain.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.space12, vertical = Dimens.space16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the selected row uses the getPotent color; the other row uses getDelicate.
        Text(
            text = label,
            color = if (selected) CommonUtils.getPotent(MaterialTheme.colorScheme) else CommonUtils.getDelicate(
                MaterialTheme.colorScheme
            ),
            style = TypographyStyles.getHeadline4(MaterialTheme.typography),
        )

        // Only the selected row shows the check; the other row keeps its label at the start and
        // has no trailing icon.
        if (selected) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(Dimens.space20),
                tint = CommonUtils.getPotent(MaterialTheme.colorScheme)
            )
        }
    }
}
