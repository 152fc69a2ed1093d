/*
 * Renders one of four unrelated pieces of Compose UI from a single function object, chosen by the
 * integer tag fixed at construction. Each public constructor packs its arguments into nine untyped
 * slots, in its own order, and invoke casts those slots back to the types that same constructor
 * supplied. The primary constructor is private, so the tag and slot types always come from one of
 * the four public constructors, and the casts in each branch match the slots that were written.
 * Only the message branch reads the invoke argument; the other branches ignore it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.core.R

/**
 * Composable content shared by several screens. [kind] selects what is drawn:
 * 0 the options bottom sheet, 1 a message list item, 2 the network detail menu,
 * anything else the primary audio player controls.
 */
class SwitchedComposeLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?,
) : @Composable (Any?) -> Unit {

    /**
     * Builds the options sheet variant with tag 0. The slot order differs from the parameter
     * order: onClickOf goes to the second slot and the icon, title, description and subtitle
     * lookups shift to slots three through six, which is the order the tag 0 branch reads them
     * back.
     */
    constructor(
        items: List<Any?>,
        iconOf: @Composable (Any?) -> Int,
        titleOf: @Composable (Any?) -> String,
        descriptionOf: @Composable (Any?) -> String?,
        subtitleOf: @Composable (Any?) -> String?,
        onClickOf: (Any?) -> Unit,
        at: CoroutineContextOwner,
        state: SheetState,
        onDismiss: () -> Unit,
    ) : this(0, items, onClickOf, iconOf, titleOf, descriptionOf, subtitleOf, at, state, onDismiss)

    /**
     * Builds the message item variant with tag 1, keeping the view model first and the eight
     * callbacks in parameter order; the message itself is not stored and must be passed to invoke
     * instead.
     */
    constructor(
        viewModel: ChannelMessagesViewModel,
        onMessageLongTap: (Any?) -> Unit,
        onMessageLongTap1: (Any?) -> Unit,
        onThreadLabelTap: (Any?) -> Unit,
        onLinkTap: (Any?) -> Unit,
        atUserTap: (Any?) -> Unit,
        atReport: (Any?) -> Unit,
        onUserTapped: (Any?) -> Unit,
        onEmojiTap: (Any?) -> Unit,
    ) : this(
        1,
        viewModel,
        onMessageLongTap,
        onMessageLongTap1,
        onThreadLabelTap,
        onLinkTap,
        atUserTap,
        atReport,
        onUserTapped,
        onEmojiTap,
    )

    /**
     * Builds the network menu variant with tag 2. The arguments are reordered: list first,
     * function3 second, the selected tab third, the UI state fourth and atUserBack last, so any
     * change here must be mirrored in the casts of the tag 2 branch.
     */
    constructor(
        it: NetworkTab,
        atUserBack: () -> Unit,
        uiState: NetworkDetailsUiState,
        atDoneClick: () -> Unit,
        at: () -> Unit,
        function3: (Any?, Any?) -> Unit,
        list: List<NetworkTopicModel>?,
        selectedTopicId: String?,
        atTopicClick: (Any?, Any?) -> Unit,
    ) : this(2, list, function3, it, uiState, atDoneClick, at, selectedTopicId, atTopicClick, atUserBack)

    /**
     * Builds the audio player variant with tag 3. mediaUrl and atValueChange take the first two
     * slots and expandPlayer the last; tag 3 is not matched by name and falls through to the else
     * branch of invoke.
     */
    constructor(
        mediaUrl: String,
        mediaModel: MediaUiModel,
        expandPlayer: () -> Unit,
        state: MVAudioPlayerUIStates,
        atValueChange: (Long) -> Unit,
        atFiforward: (Boolean) -> Unit,
        dismissAction: () -> Unit,
        at: () -> Unit,
        function: MutableState<Boolean>,
    ) : this(3, mediaUrl, atValueChange, mediaModel, state, atFiforward, dismissAction, at, function, expandPlayer)

    @Suppress("LongMethod")
    @Composable
    override fun invoke(p1: Any?) {
        // Each branch first casts the nine slots back to concrete types; a mismatch between a
        // constructor's slot order and these casts would surface as a ClassCastException at
        // composition time, not at construction.
        when (kind) {
            0 -> {
                val items = first as List<Any?>
                val onClickOf = second as (Any?) -> Unit
                val iconOf = third as @Composable (Any?) -> Int
                val titleOf = fourth as @Composable (Any?) -> String
                val descriptionOf = fifth as @Composable (Any?) -> String?
                val subtitleOf = sixth as @Composable (Any?) -> String?
                val at = seventh as CoroutineContextOwner
                // The sheet state and onDismiss are not used by the rows themselves; they are
                // handed to each row's click action together with its item.
                val state = eighth as SheetState
                val onDismiss = ninth as () -> Unit

                // One row is emitted per item, in list order; an empty list draws nothing, and
                // duplicate items draw duplicate rows.
                for (item in items) {
                    // The icon, title, description and subtitle lookups are composable, so they
                    // are called here in the composition rather than inside the Row content
                    // lambda.
                    val icon = iconOf(item)

                    val title = titleOf(item)

                    val description = descriptionOf(item)
                    val subtitle = subtitleOf(item)

                    // Keyed on the item and the four shared values, so a row keeps the same click
                    // object across recompositions and gets a new one as soon as its item or any
                    // of those values changes.
                    val onOptionClicked = remember(onClickOf, item, at, state, onDismiss) {
                        OptionClickAction(onClickOf, item, at, state, onDismiss, 0)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onOptionClicked)
                            .padding(vertical = SpacingTokens.space12),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(40.dp)
                                .padding(SpacingTokens.space8),
                            tint = MaterialTheme.colorScheme.zeebra,
                        )
                        // weight(1f) gives this column all the width left after the icon and the
                        // optional subtitle, which pushes the subtitle to the row's end edge.
                        Column(
                            modifier = Modifier
                                .padding(start = SpacingTokens.space16)
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = title,
                                color = MaterialTheme.colorScheme.zeebra,
                                style = MaterialTheme.typography.headline4,
                            )
                            // A null description drops the second line entirely, leaving only the
                            // title in the column.
                            if (description != null) {
                                Text(
                                    text = description,
                                    modifier = Modifier
                                        .padding(
                                            top = SpacingTokens.space4,
                                        ),
                                    color = MaterialTheme.colorScheme.modest,
                                    style = MaterialTheme.typography.body3,
                                )
                            }
                        }
                        // The subtitle sits beside the column rather than under the title, and is
                        // left out when the lookup returns null.
                        if (subtitle != null) {
                            Text(
                                text = subtitle,
                                modifier = Modifier
                                    .padding(
                                        start = SpacingTokens.space12,
                                    ),
                                color = MaterialTheme.colorScheme.modest,
                                style = MaterialTheme.typography.body3,
                            )
                        }
                    }
                }
            }
            1 -> {
                val viewModel = first as ChannelMessagesViewModel
                val onMessageLongTap = second as (Any?) -> Unit
                val onMessageLongTap1 = third as (Any?) -> Unit
                val onThreadLabelTap = fourth as (Any?) -> Unit
                val onLinkTap = fifth as (Any?) -> Unit
                val atUserTap = sixth as (Any?) -> Unit
                val atReport = seventh as (Any?) -> Unit
                val onUserTapped = eighth as (Any?) -> Unit
                val onEmojiTap = ninth as (Any?) -> Unit
                // The message comes from the invoke argument; this branch fails with a
                // ClassCastException if invoke is called with anything that is not a
                // MessageListItem.
                val messageItem = p1 as MessageListItem

                // Counts the channel's members: exactly two members gives false, while three or
                // more gives true.
                val isGroup = viewModel.channel.members.size > 2
                DefaultMessageContainer(
                    isGroup = isGroup,
                    messageItem = messageItem,
                    onMessageLongTap = onMessageLongTap,
                    onMessageLongTap1 = onMessageLongTap1,
                    onThreadLabelTap = onThreadLabelTap,
                    onLinkTap = onLinkTap,
                    atUserTap = atUserTap,
                    atReport = atReport,
                    onUserTapped = onUserTapped,
                    onEmojiTap = onEmojiTap,
                )
            }
            2 -> {
                val list = first as List<NetworkTopicModel>?
                val function3 = second as (Any?, Any?) -> Unit
                val it = third as NetworkTab
                val uiState = fourth as NetworkDetailsUiState
                val atDoneClick = fifth as () -> Unit
                val at = sixth as () -> Unit
                val selectedTopicId = seventh as String?
                val atTopicClick = eighth as (Any?, Any?) -> Unit
                val atUserBack = ninth as () -> Unit

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The explore heading gets top padding and then horizontal padding, unlike the
                    // shared spaces heading further down, which only gets top padding.
                    Text(
                        modifier = Modifier
                            .padding(
                                top = SpacingTokens.space28,
                            ).padding(
                                horizontal = SpacingTokens.space14,
                            ),
                        text = stringResource(id = R.string.ICCN_SB_side_title_explore),
                        color = MaterialTheme.colorScheme.potent,
                        style = MaterialTheme.typography.title5,
                    )
                    Spacer(modifier = Modifier.height(SpacingTokens.space16))

                    // The getting started entry is drawn for every tab and marked selected for
                    // both GettingStarted and Welcome, so two tab values highlight the same row.
                    AddNetworkItem(
                        selected = it == NetworkTab.GettingStarted || it == NetworkTab.Welcome,
                        iconId = R.drawable.ic_get_started,
                        title = stringResource(id = R.string.getting_started),
                        onClick = remember(atUserBack) { ForwardedClickAction(atUserBack, 23) },
                    )

                    // The announcements entry appears only with a positive count; a count of zero
                    // hides it, so the menu shows between two and four fixed entries.
                    if (uiState.networkAnnouncementsCount > 0) {
                        AddNetworkItem(
                            selected = it == NetworkTab.Announcements,
                            iconId = R.drawable.ic_announcements,
                            title = stringResource(id = R.string.network_details_announcements),
                            onClick = remember(atDoneClick) { ForwardedClickAction(atDoneClick, 24) },
                        )
                    }

                    // The live calls entry follows the same rule, driven by the events count
                    // instead.
                    if (uiState.networkEventsCount > 0) {
                        AddNetworkItem(
                            selected = it == NetworkTab.LiveCalls,
                            iconId = R.drawable.ic_calls,
                            title = stringResource(id = R.string.network_details_live_classes),
                            onClick = remember(at) { ForwardedClickAction(at, 25) },
                        )
                    }

                    // The members entry is always shown; its click action binds function3 to the
                    // current uiState, and the uiState key rebuilds that action whenever a
                    // different state object arrives.
                    AddNetworkItem(
                        selected = it == NetworkTab.Members,
                        iconId = R.drawable.ic_members,
                        title = stringResource(id = R.string.network_details_members),
                        onClick = remember(function3, uiState) { BoundClickAction(function3, uiState, 13) },
                    )

                    // Both a null and an empty topic list skip the shared spaces heading and all
                    // of its rows.
                    if (!list.isNullOrEmpty()) {
                        Text(
                            text = stringResource(id = R.string.shared_spaces),
                            modifier = Modifier
                                .padding(
                                    top = SpacingTokens.space28,
                                ),
                            color = MaterialTheme.colorScheme.potent,
                            style = MaterialTheme.typography.title5,
                        )
                        for (item in list) {
                            // The spacer comes before each topic, so the first topic is also
                            // separated from the heading above it.
                            Spacer(modifier = Modifier.height(SpacingTokens.space14))
                            // A topic is highlighted when its id equals selectedTopicId; the click
                            // action is remembered per item, so each row passes its own topic to
                            // atTopicClick.
                            AddNetworkItem(
                                selected = item.id == selectedTopicId,
                                emoji = item.emoji,
                                title = item.title,
                                onClick = remember(atTopicClick, item) { BoundClickAction(atTopicClick, item, 14) },
                            )
                        }
                    }

                    // The about heading is drawn last and unconditionally, after any topic rows.
                    Text(
                        text = stringResource(id = R.string.community_chaper_about_title),
                        modifier = Modifier
                            .padding(
                                top = SpacingTokens.space28,
                            ).padding(
                                horizontal = SpacingTokens.space14,
                            ),
                        color = MaterialTheme.colorScheme.potent,
                        style = MaterialTheme.typography.title5,
                    )
                }
            }
            else -> {
                val mediaUrl = first as String
                val atValueChange = second as (Long) -> Unit
                val mediaModel = third as MediaUiModel
                val state = fourth as MVAudioPlayerUIStates
                val atFiforward = fifth as (Boolean) -> Unit
                val dismissAction = sixth as () -> Unit
                val at = seventh as () -> Unit
                val function = eighth as MutableState<Boolean>
                val expandPlayer = ninth as () -> Unit

                // The column spans the full width and is only as tall as the three stacked
                // widgets.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val mediaTitle = mediaModel.title
                    // A missing author becomes an empty subtitle, so the info widget is always
                    // given a non-null string here.
                    val mediaSubtitle = mediaModel.authorName ?: ""
                    UniversalAudioPlayerMediaInfoWidget(
                        mediaUrl = mediaUrl,
                        mediaTitle = mediaTitle,
                        mediaSubtitle = mediaSubtitle,
                        expandPlayer = expandPlayer,
                    )
                    // Position and duration are both read from state.playerUIState on each
                    // recomposition, and slider moves are forwarded to atValueChange unchanged.
                    AudioPlayerMediaProgressWidget(
                        currentMediaPositionTimeStampInMillis = state.playerUIState.currentMediaPosTimeStampInMillis,
                        mediaTotalDurationInMillis = state.playerUIState.mediaTotalDurationInMillis,
                        onSliderChange = atValueChange,
                    )
                    // The rewind action is remembered without keys, so it is created once for this
                    // position in the composition and keeps the MutableState it captured first.
                    // The pause, forward and play taps pass their callbacks straight through.
                    AudioPlayerControlWidget(
                        playerState = state.playerUIState.playerState,
                        playing = state.playerUIState.playing,
                        onRewindTap = remember { DismissAction2(2, function) },
                        onPauseTap = atFiforward,
                        onForwardTap = dismissAction,
                        onPlayTap = at,
                    )
                }
            }
        }
    }
}
