/*
 * Builds a chat message composer in Jetpack Compose. MVMessageComposer collects the composer state
 * from a view model and passes it, with callbacks, to MVVMessageComposer. That function stacks the
 * header, the suggestion popups, an input row and a footer inside one surface. Each slot is a
 * composable lambda that reads the same MessageComposerState snapshot, and most slots have a
 * Default implementation in this file. The capability strings "send-message" and "upload-file"
 * decide the label text, the spacing and which buttons appear, while the friendship flags decide
 * whether a friend-only notice with two actions sits above the input. Validation errors reach the
 * user as a snackbar shown in a popup centred on the composer.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import io.getstream.chat.android.compose.ui.theme.ChatTheme

@Composable
internal fun DefaultCommandPopupContent(
    commandSuggestions: List<Command>,
    onCommandSelected: (Command) -> Unit
) {
    // Each command picked from the list is forwarded unchanged to onCommandSelected.
    CommandSuggestionList(commandSuggestions, { onCommandSelected(it) })
}

@Composable
internal fun RowScope.DefaultComposerInputContent(
    messageComposerState: MessageComposerState,
    integrationsEnabled: Boolean,
    onValueChange: (String) -> Unit,
    onAttachmentRemoved: (Attachment) -> Unit,
    label: @Composable (MessageComposerState) -> Unit
) {
    // weight(1f) works here only because this is a RowScope extension, and it lets the input take
    // the row width left after the integrations and trailing slots.
    MessageInput(
        messageComposerState,
        integrationsEnabled,
        onValueChange,
        onAttachmentRemoved,
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .weight(1f),
        0,
        null,
        label,
        null,
        null
    )
}

@Composable
internal fun DefaultComposerIntegrations(ownCapabilities: Set<String>) {
    // Nothing visible is drawn. With send permission a fixed 8 by 44 dp spacer pads the row;
    // without it only a 12 dp wide spacer with no set height is left.
    if (ownCapabilities.contains("send-message")) {
        Spacer(modifier = Modifier.size(8.dp, 44.dp))
    } else {
        Spacer(modifier = Modifier.width(12.dp))
    }
}

@Composable
internal fun DefaultComposerLabel(ownCapabilities: Set<String>) {
    // Set label based on chat permission
    val label = when {
        // This is the same "send-message" check the trailing content uses, so the placeholder text
        // and the send button's enabled state always agree.
        ownCapabilities.contains("send-message") -> {
            stringResource(R.string.custom_string_type_message)
        }
        else -> {
            stringResource(R.string.custom_string_please_increase)
        }
    }

    Text(
        text = label,
        color = ChatTheme.colors.textLowEmphasis
    )
}

@Composable
internal fun DefaultMentionPopupContent(
    mentionSuggestions: List<User>,
    onMentionSelected: (User) -> Unit
) {
    MentionSuggestionList(mentions = mentionSuggestions, onMentionSelected = { onMentionSelected(it) })
}

@Composable
internal fun RowScope.DefaultMessageComposerAudioRecordingContent(
    statefulStreamMediaRecorder: StatefulMediaRecorder
) {
    Row(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .weight(1f),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    )
    {
    }
}

/**
 * A composable that displays the footer content of the message composer.
 * It shows the "Also send to channel" checkbox when in a thread.
 */
@Composable
internal fun DefaultMessageComposerFooterContent(
    messageComposerState: MessageComposerState,
    onAlsoSendToChannelSelected: (Boolean) -> Unit
) {
    val messageMode = messageComposerState.messageMode
    // The footer appears only in thread mode. In any other mode it emits nothing, so the composer
    // column gains no height.
    if (messageMode is MessageModeEvent.Thread) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox keeps no state of its own. It shows alsoSendToChannel from the state,
            // and a tap only reports the new value, so the box flips once the view model updates
            // that field and the state is collected again.
            Checkbox(
                checked = messageComposerState.alsoSendToChannel,
                onCheckedChange = { onAlsoSendToChannelSelected(it) },
                colors = CheckboxDefaults.colors(
                    checkedColor = ChatTheme.colors.primaryAccent
                )
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = stringResource(2132019952),
                color = ChatTheme.colors.textLowEmphasis,
                textAlign = TextAlign.Center,
                style = ChatTheme.typography.body
            )
        }
    }
}

/**
 * A composable that displays the header content of the message composer.
 * It shows the friend-only notice with the friend actions and the preview of the active message action.
 */
@Composable
internal fun DefaultMessageComposerHeaderContent(
    messageComposerState: MessageComposerState,
    friendStatus: FriendStatus?,
    showActions: Boolean,
    isOutgoingBlocked: Boolean,
    isAccepted: Boolean,
    onCancelAction: () -> Unit,
    onReportUserClicked: () -> Unit,
    onAddFriendClicked: () -> Unit,
    onAcceptFriendClicked: () -> Unit,
    onViewProfileClicked: () -> Unit,
) {
    val messageAction = messageComposerState.action

    // The notice needs all three conditions: isAccepted is false, the status is not "accepted" (a
    // null friendStatus counts as not accepted), and showActions is false. For example,
    // isAccepted=false, friendStatus=null and showActions=false shows it, while setting any one
    // flag hides it.
    if (!isAccepted && friendStatus?.primaryStatus != "accepted" && !showActions)  {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.card()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(
                    R.drawable.friend_missing_large),
                tint = MaterialTheme.colorScheme.delicate(),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.padding_12dp))
                    .size(dimensionResource(R.dimen.padding_25)))
            // maxLines = 1 keeps the notice to a single line, so longer translations are cut
            // rather than wrapped.
            Text(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_8)),
                text = stringResource(id = R.string.profile_view_friend_only_message),
                color = MaterialTheme.colorScheme.potent(),
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
            Row(
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.padding_16),
                    bottom = dimensionResource(R.dimen.padding_20)
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left action depends only on isOutgoingBlocked. When true it reads unblock,
                // is red and calls onReportUserClicked. Otherwise it reads deny, uses the primary
                // accent and calls onViewProfileClicked.
                ActionsDialogItem(
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.padding_16)),
                    label = stringResource(id = if (isOutgoingBlocked) R.string.profile_unblock_action else R.string.profile_deny_action),
                    color = if (isOutgoingBlocked) MaterialTheme.colorScheme.redSet() else MaterialTheme.colorScheme.primaryAccent(),
                    onItemActionClick = {
                        if (isOutgoingBlocked) onReportUserClicked() else onViewProfileClicked()
                    }
                )
                // The label follows primaryStatus: "incoming" gives accept, "outcoming" gives
                // remove, and any other value, null included, gives connect. A click calls
                // onAcceptFriendClicked only for "incoming"; every other status calls
                // onAddFriendClicked.
                ActionsDialogItem(
                    label = stringResource(
                        id = when (friendStatus?.primaryStatus) {
                            "incoming" -> R.string.profile_accept_action
                            "outcoming" -> R.string.profile_remove_action
                            else -> R.string.profile_connect_action
                        }
                    ),
                    color = if (friendStatus?.primaryStatus == "outcoming") MaterialTheme.colorScheme.delicate() else {
                        // When the status is not "outcoming", the colour falls back on the block
                        // flag: primary accent when blocked, pandaStrong otherwise.
                        if (isOutgoingBlocked) MaterialTheme.colorScheme.primaryAccent() else MaterialTheme.colorScheme.pandaStrong()
                    },
                    onItemActionClick = {
                        if (friendStatus?.primaryStatus == "incoming") onAcceptFriendClicked() else onAddFriendClicked()
                    }
                )
            }
        }
    }

    // The action preview is independent of the friend notice, so both can show at once, with the
    // notice above it.
    if(messageAction != null) {
        MessageInputOptions(
            messageAction = messageAction,
            onCancelAction = onCancelAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 6.dp)
        )
    }
}

@Composable
internal fun DefaultMessageComposerTrailingContent(
    value: String,
    coolDownTime: Int,
    attachments: List<Attachment>,
    messageInputState: MessageComposerState,
    onAttachmentsClick: () -> Unit,
    validationErrors: List<ValidationError>,
    ownCapabilities: Set<String>,
    isInEditMode: Boolean,
    onSendMessage: (String, List<Attachment>) -> Unit,
    onRecordingSaved: (String) -> Unit
) {
    // This flag only sets whether the send button is enabled; the button's visibility depends on
    // isInputValid.
    val hasPermission = ownCapabilities.contains("send-message")

    // The lazy delegate is evaluated on first read, in the send-button check below. Input is valid
    // when there is non-blank text or at least one attachment, and there are no validation errors.
    // For example, "  " with one attachment and no errors is valid, while "hi" with one error is
    // not.
    val isInputValid by lazy {
        (value.isNotBlank() || attachments.isNotEmpty()) && validationErrors.isEmpty()
    }

    val sendMessageDescription: String = stringResource(id = R.string.custom_string_send_message)

    val recordVoiceDescription: String = stringResource(id = R.string.custom_string_record_voice)

    val isRecording = rememberSaveable { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current

    // Cooldown replaces both the attachment and send buttons with the indicator, except in edit
    // mode. The default caller sets edit mode whenever state.action is non-null, so editing with a
    // running cooldown still shows the buttons.
    if (coolDownTime > 0 && !isInEditMode) {
        CoolDownIndicator(coolDownTime)
    } else {
        Row(
            modifier = Modifier
                .height(44.dp)
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
        }

        // Attachments are disabled while a command is typed and either suggestion list is shown
        val isCommandInput = messageInputState.inputValue.startsWith("/")
        // For example, "/gi" with command suggestions but no mention suggestions disables the
        // button. Either list being non-empty is enough to disable it.
        val attachmentsButtonEnabled = !(isCommandInput &&
            (messageInputState.commandSuggestions.isNotEmpty() ||
            messageInputState.mentionSuggestions.isNotEmpty()))

        val hasCreateMessagePermission = ownCapabilities.contains("send-message")
        // The attachment button needs both "send-message" and "upload-file". Lacking either one
        // removes it instead of disabling it.
        val hasMediaPermission = ownCapabilities.contains("upload-file")

        if (hasCreateMessagePermission) {
            Row(
                modifier = Modifier
                    .height(44.dp)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (hasMediaPermission) {
                    IconButton(
                        modifier = Modifier.size(32.dp).padding(5.dp),
                        enabled = attachmentsButtonEnabled,
                        onClick = onAttachmentsClick
                    ) {
                        // The tint follows attachmentsButtonEnabled, so a disabled button is drawn
                        // in the disabled colour rather than the accent.
                        Icon(
                            tint = if (attachmentsButtonEnabled) ChatTheme.colors.primaryAccent else ChatTheme.colors.disabled,
                            imageVector = Icons.Outlined.KeyboardArrowRight,
                            contentDescription = "attachment icon",
                        )
                    }
                }
            }
        }

        // The send button exists only for valid input. Without send permission it is still drawn
        // but disabled. A click sends the value and attachments captured in this composition.
        if (isInputValid) {
            IconButton(
                modifier = Modifier.semantics {
                    contentDescription = sendMessageDescription
                },
                enabled = hasPermission,
                onClick = { onSendMessage(value, attachments) }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_send),
                    contentDescription = "send",
                    tint = ChatTheme.colors.primaryAccent
                )
            }
        }
    }
}

/**
 * The callback defaults route to the view model. The slot defaults close over this function's own
 * parameters, so overriding a callback such as onCancelAction also changes what the default header
 * calls, while passing a custom slot drops that wiring.
 */
@Composable
fun MVMessageComposer(
    modifier: Modifier,
    typingUsers: List<User>,
    viewModel: MessageComposerViewModel2,
    friendStatus: FriendStatus?,
    showActions: Boolean,
    isOutgoingBlocked: Boolean,
    isAccepted: Boolean,
    onReportUserClicked: () -> Unit,
    onAddFriendClicked: () -> Unit,
    onAcceptFriendClicked: () -> Unit,
    onViewProfile: () -> Unit,
    onMessageSent: (String) -> Unit,
    onAttachmentsClick: () -> Unit,
    onValueChange: (String) -> Unit = { viewModel.setMessageInput(it) },
    onAttachmentRemoved: (Attachment) -> Unit = { viewModel.removeSelectedAttachment(it) },
    onCancelAction: () -> Unit,
    onMentionSelected: (User) -> Unit,
    onCommandSelected: (Command) -> Unit = { viewModel.selectCommand(it) },
    onAlsoSendToChannelSelected: (Boolean) -> Unit = { viewModel.setAlsoSendToChannel(it) },
    onRecordingSaved: (String) -> Unit = { viewModel.sendRecording(it) },
    headerContent: @Composable ColumnScope.(MessageComposerState) -> Unit = {
        DefaultMessageComposerHeaderContent(
            it,
            friendStatus,
            showActions,
            isOutgoingBlocked,
            isAccepted,
            onCancelAction,
            onReportUserClicked,
            onAddFriendClicked,
            onAcceptFriendClicked,
            onViewProfile
        )
    },
    footerContent: @Composable ColumnScope.(MessageComposerState) -> Unit = {
        DefaultMessageComposerFooterContent(it, onAlsoSendToChannelSelected)
    },
    mentionPopupContent: @Composable (List<User>) -> Unit = {
        DefaultMentionPopupContent(it, onMentionSelected)
    },
    commandPopupContent: @Composable (List<Command>) -> Unit = {
        DefaultCommandPopupContent(it, onCommandSelected)
    },
    integrations: @Composable RowScope.(MessageComposerState) -> Unit = {
        DefaultComposerIntegrations(it.ownCapabilities)
    },
    label: @Composable (MessageComposerState) -> Unit = {
        DefaultComposerLabel(it.ownCapabilities)
    },
    input: @Composable RowScope.(MessageComposerState) -> Unit = {
        DefaultComposerInputContent(it, isOutgoingBlocked, onValueChange, onAttachmentRemoved, label)
    },
    audioRecordingContent: @Composable RowScope.(MessageComposerState) -> Unit = {},
    trailingContent: @Composable (MessageComposerState) -> Unit = { state ->
        DefaultMessageComposerTrailingContent(
            value = state.inputValue,
            coolDownTime = state.coolDownTime,
            attachments = state.attachments,
            messageInputState = state,
            onAttachmentsClick = onAttachmentsClick,
            validationErrors = state.validationErrors,
            ownCapabilities = state.ownCapabilities,
            isInEditMode = state.action != null,
            onSendMessage = { text, selectedAttachments ->
                viewModel.sendMessage(text, selectedAttachments)
                onMessageSent(text)
            },
            onRecordingSaved = onRecordingSaved
        )
    }
) {
    // collectAsState subscribes to the view model's state. Each new value recomposes this
    // function, and only the current snapshot (.value) is passed down.
    val messageComposerState = viewModel.messageComposerState.collectAsState()

    MVTheme() {
        // onValueChange, onAttachmentsClick, onAttachmentRemoved, onRecordingSaved and label are
        // not forwarded, so MVVMessageComposer uses its own defaults for them. The default input
        // and trailing slots already carry this function's versions inside their lambdas.
        MVVMessageComposer(
            typingUsers,
            messageComposerState.value,
            { text, selectedAttachments ->
                viewModel.sendMessage(text, selectedAttachments)
                // The caller is notified after sendMessage is started, and receives the text only,
                // not the attachments.
                onMessageSent(text)
            },
            modifier,
            friendStatus,
            showActions,
            isOutgoingBlocked,
            isAccepted,
            onReportUserClicked,
            onAddFriendClicked,
            onAcceptFriendClicked,
            onViewProfile,
            onCancelAction = onCancelAction,
            onMentionSelected = onMentionSelected,
            onCommandSelected = onCommandSelected,
            onAlsoSendToChannelSelected = onAlsoSendToChannelSelected,
            headerContent = headerContent,
            footerContent = footerContent,
            mentionPopupContent = mentionPopupContent,
            commandPopupContent = commandPopupContent,
            integrations = integrations,
            input = input,
            audioRecordingContent = audioRecordingContent,
            trailingContent = trailingContent
        )
    }

}



/**
 * Holds no composer state of its own and draws whatever snapshot it gets. Top to bottom it shows
 * the header, the mention popup, the command popup, the row of integrations, input and trailing
 * content, then the footer.
 */
@Composable
internal fun MVVMessageComposer(
    typingUsers: List<User>,
    messageComposerState: MessageComposerState,
    onSendMessage: (String, List<Attachment>) -> Unit,
    modifier: Modifier = Modifier,
    friendStatus: FriendStatus?,
    showActions: Boolean,
    isOutgoingBlocked: Boolean,
    isAccepted: Boolean,
    onReportUserClicked: () -> Unit,
    onAddFriendClicked: () -> Unit,
    onAcceptFriendClicked: () -> Unit,
    onViewProfileClicked: () -> Unit,
    onAttachmentsClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onAttachmentRemoved: (Attachment) -> Unit = {},
    onCancelAction: () -> Unit,
    onMentionSelected: (User) -> Unit,
    onCommandSelected: (Command) -> Unit,
    onAlsoSendToChannelSelected: (Boolean) -> Unit,
    onRecordingSaved: (String) -> Unit = {},
    headerContent: @Composable ColumnScope.(MessageComposerState) -> Unit,
    footerContent: @Composable ColumnScope.(MessageComposerState) -> Unit,
    mentionPopupContent: @Composable (List<User>) -> Unit,
    commandPopupContent: @Composable (List<Command>) -> Unit,
    integrations: @Composable RowScope.(MessageComposerState) -> Unit,
    label: @Composable (MessageComposerState) -> Unit = {
        DefaultComposerLabel(messageComposerState.ownCapabilities)
    },
    input: @Composable RowScope.(MessageComposerState) -> Unit,
    audioRecordingContent: @Composable RowScope.(MessageComposerState) -> Unit,
    trailingContent: @Composable (MessageComposerState) -> Unit
) {
    val validationErrors = messageComposerState.validationErrors
    val mentionSuggestions = messageComposerState.mentionSuggestions
    val commandSuggestions = messageComposerState.commandSuggestions

    // remember keeps one SnackbarHostState across recompositions. The validation effect and the
    // popup host therefore share the same queue, and a showing snackbar survives state updates.
    val snackbarHostState = remember { SnackbarHostState() }

    // This call draws no UI; it only launches the snackbar effect on the shared host when errors
    // are present.
    MessageInputValidationError(validationErrors, snackbarHostState)

    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.card(),
        elevation = 4.dp
    ) {
        Column {
            headerContent(messageComposerState)

            // Mention and command suggestions are checked separately, so both lists can appear at
            // once, with mentions above commands.
            if (mentionSuggestions.isNotEmpty()) {
                mentionPopupContent(mentionSuggestions)
            }

            if (commandSuggestions.isNotEmpty()) {
                commandPopupContent(commandSuggestions)
            }

            // Bottom alignment keeps the side slots level with the last line as the input grows to
            // several lines.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                integrations(messageComposerState)
                input(messageComposerState)
                trailingContent(messageComposerState)
            }

            footerContent(messageComposerState)
        }

        // Placed inside the Surface, so the popup is anchored to the composer's bounds and centred
        // over them.
        SnackbarPopup(snackbarHostState)
    }
}

@Composable
internal fun MessageInputValidationError(
    validationErrors: List<ValidationError>,
    snackbarHostState: SnackbarHostState
) {
    // Only the first error in the list is shown. Later errors wait until they move to the front in
    // a later state.
    if (validationErrors.isNotEmpty()) {
        // Take the first error of the validation queue for the snackbar
        val error = validationErrors.first()

        // Each error type maps to its own string. The size errors format their limit or attachment
        // value into it, and the generic error uses a fixed message.
        val snackBarText = when (error) {
            is AttachmentSizeExceeded ->
                stringResource(
                    R.string.max_attachment_size_exceeded,
                    FileSizeUtil.formatSize(error.maxAttachmentSize)
                )

            is AttachmentSizeLimit ->
                stringResource(
                    R.string.max_attachment_size_upload_limit,
                    error.attachments
                )

            is AttachmentCountExceeded ->
                stringResource(
                    R.string.max_attachment_count_exceeded,
                    error.maxAttachmentCount
                )

            is GenericValidationError -> stringResource(R.string.some_error)
        }

        val context = LocalContext.current

        // The effect is keyed on the error count only. Going from 1 to 2 errors cancels the
        // pending snackbar and shows the new first error, but swapping one error for a different
        // single error shows nothing new.
        LaunchedEffect(validationErrors.size) {
            // showSnackbar suspends until the snackbar is dismissed or times out. A key change
            // cancels that wait.
            snackbarHostState.showSnackbar(snackBarText)
        }
    }
}

@Composable
internal fun SnackbarPopup(
    snackbarHostState: SnackbarHostState
) {
        Popup(
            // Centers the snackbar over its anchor
            popupPositionProvider = object : PopupPositionProvider {
                // Centres the popup on the anchor. With an anchor at left 0, top 100 and size
                // 400x120, and content of 200x40, x = 0 + (400-200)/2 = 100 and y = 100 +
                // (120-40)/2 = 140. The window size is not used, so nothing clamps it, and content
                // wider than the anchor gives a left offset before the anchor's left edge.
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize
                ): IntOffset = IntOffset(
                    anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2,
                    anchorBounds.top + (anchorBounds.height - popupContentSize.height) / 2
                )
            }
        ) {
            // SnackbarHost draws nothing until a snackbar is queued, so the popup stays empty
            // between errors.
            SnackbarHost(snackbarHostState)
        }
    }
