/*
 * Renders the network detail page as a scaffold whose top bar and scrolling body share one lazy
 * list state, plus a bottom sheet for leaving the network. NetworkDetailScreen derives two flags
 * from that scroll state: one tells the top bar the list has moved past its first item, and the
 * other tells the content the last item is visible so it can ask for more topics through
 * getMoreTopics. The top bar's more button sets a remembered flag that shows the sheet, and
 * dismissing the sheet clears it. AddNetworkItem draws one clickable network row, styled as a
 * highlighted tab with rounded start corners when the user is a member.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

@Composable
fun NetworkDetailScreen(
    uiState: NetworkDetailUiState,
    onMembersClick: (String, String) -> Unit,
    onNetworkDiscussionClick: (String) -> Unit,
    onTopicLessonClick: (String, String) -> Unit,
    getMoreTopics: (Int) -> Unit,
    onUpClick: () -> Unit,
    onStartNewChatClick: () -> Unit,
    onLeaveNetworkClick: () -> Unit,
    onGettingStartedClick: () -> Unit,
    onLiveCallsClick: () -> Unit,
    onAnnouncementsClick: () -> Unit,
    initialSection: NetworkDetailSection? = null,
    initialItemId: String? = null,
) {
    // The content list and both derived flags read this one state, so the flags follow the list's
    // real scroll position.
    val listState = rememberLazyListState()
    // derivedStateOf recomputes when layout info changes but recomposes readers only when the
    // boolean flips. For example, with 20 items and last visible index 19 it is true. With no
    // items, lastOrNull gives null and the right side is -1, so it is false.
    val isScrolledToEnd = remember {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1
        }
    }
    // These stay null when the state has no topics or members, and they are passed on as null.
    val topics = uiState.topics?.items
    val members = uiState.members?.items
    // Remembered so the sheet stays open across recompositions. The top bar sets it and the
    // sheet's dismiss callback clears it.
    val showLeaveSheet = remember { mutableStateOf(false) }
    // This is true only once item 0 has fully left the viewport. Scrolling partway through the
    // first item keeps it false.
    val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    Scaffold(
        topBar = {
            NetworkDetailTopBar(
                uiState = uiState,
                onUpClick = onUpClick,
                isScrolled = isScrolled.value,
                onMoreClick = { showLeaveSheet.value = true },
            )
        },
    ) { innerPadding ->
        NetworkDetailContent(
            paddingValues = innerPadding,
            listState = listState,
            uiState = uiState,
            initialSection = initialSection,
            onNetworkDiscussionClick = onNetworkDiscussionClick,
            onGettingStartedClick = onGettingStartedClick,
            onAnnouncementsClick = onAnnouncementsClick,
            onLiveCallsClick = onLiveCallsClick,
            onMembersClick = onMembersClick,
            members = members,
            initialItemId = initialItemId,
            onTopicLessonClick = onTopicLessonClick,
            topics = topics,
            isScrolledToEnd = isScrolledToEnd.value,
            getMoreTopics = getMoreTopics,
        )
    }

    // Bottom sheet offering to leave the network
    if (showLeaveSheet.value) {
        // The single option's label is the enum constant's name. Clicking it calls
        // onLeaveNetworkClick but does not clear showLeaveSheet.
        OptionsBottomSheet(
            options = listOf(NetworkMenuOption.LEAVE),
            title = null,
            optionText = { it.name },
            textColor = MaterialTheme.colorScheme.danger,
            textStyle = MaterialTheme.typography.subtitle1,
            optionIcon = { null },
            onOptionClick = { onLeaveNetworkClick() },
            onDismiss = { showLeaveSheet.value = false },
        )
    }
}

@Composable
fun AddNetworkItem(
    isMember: Boolean,
    iconRes: Int? = null,
    text: String? = null,
    networkName: String,
    onClick: () -> Unit,
) {
    // Both styles share the click handler and the accessibility label, so the row is announced by
    // network name either way.
    val baseModifier = Modifier
        .clickable(onClick = onClick)
        .semantics { contentDescription = networkName }
    // Clip comes before background, so the highlight takes the rounded shape. The padding follows
    // the background, so it sits inside the highlighted area.
    val rowModifier = if (isMember) {
        baseModifier
            .clip(RoundedCornerShape(topStart = NetworkTab.cornerRadius, bottomStart = NetworkTab.cornerRadius))
            .background(MaterialTheme.colorScheme.highlight)
            .padding(start = SpacingTokens.space16)
            .padding(vertical = SpacingTokens.space16)
    } else {
        // Non-member rows get no background and use equal horizontal padding.
        baseModifier
            .padding(horizontal = SpacingTokens.space14)
            .padding(vertical = SpacingTokens.space16)
    }
    // The outer start inset is space0 on compact widths and space14 otherwise.
    Box(
        modifier = Modifier
            .padding(start = if (isCompactWidth()) SpacingTokens.space0 else SpacingTokens.space14),
    ) {
        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (iconRes != null) {
                // The empty description leaves the row's own semantics to name the item.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize(),
                    tint = MaterialTheme.colorScheme.modest,
                )
            }

            if (text != null) {
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.modest,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2,
                )
            }

            // weight(1f) gives the name whatever width remains after the optional icon and text.
            Text(
                text = networkName,
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.space16)
                    .weight(1f),
                color = MaterialTheme.colorScheme.potent,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
