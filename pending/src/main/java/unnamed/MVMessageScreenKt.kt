/*
 * Builds a Compose chat channel screen on the Stream chat SDK. MVMessageScreen gets three view
 * models from one factory and lays out a Scaffold with a top bar, a composer bottom bar and a
 * message list. It then stacks overlays above the Scaffold in a Box: option menus, the attachments
 * picker, a moderation dialog and a delete confirmation. Each overlay reads state from the channel
 * or feedback view model and shows itself only when that state calls for it. Selection flows from
 * ChannelMessagesViewModel's current message state into the menus and dialogs, and one back
 * handler serves both the system back and the top bar.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus

import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus

/**
 * Shows the attachments picker overlay while the feedback view model's isVisible state is true,
 * handing it the theme's picker tabs with any MediaGalleryProvider tab removed.
 */
@Composable
fun AttachmentsPickerMenu(
    boxScope: BoxScope,
    viewModel: WrittenFeedbackViewModel,
    messageComposerViewModel: MessageComposerViewModel,
) {

    val facing = viewModel.isVisible.value

    val allCategories = ChatTheme.attachmentsPickerTabFactories

    // toMutableList copies the theme list, so removeIf drops gallery tabs only from the copy and
    // ChatTheme's own list is left unchanged.
    val filteredCategories =
        allCategories.toMutableList().apply {
            removeIf { it is MediaGalleryProvider }
        }

    // The exit fade starts after a 150 ms delay, so the picker stays fully visible briefly after
    // isVisible turns false.
    AnimatedVisibility(visible = facing, enter = fadeIn(), exit = fadeOut(animationSpec = tween(delayMillis = 150))) {

        showMessageInfoDialog(boxScope, viewModel, messageComposerViewModel, filteredCategories)
    }
}

/**
 * Callbacks are passed unchanged to the bars, content and overlays. messageLimit and the typing,
 * thread, deleted-message and footer settings reach only the view model factory.
 */
@Composable
fun MVMessageScreen(
    isInactive: Boolean,
    channelId: String,
    name: String,
    messageLimit: Int = 30,
    showAvatar: Boolean = true,
    enableTypingIndicator: Boolean = true,
    enableUploadAttachments: Boolean = true,
    enableNewThreads: Boolean = true,
    status: FriendStatus,
    isGroupChat: Boolean,
    showDeletedMessages: DeletedMessageVisibility = DeletedMessageVisibility.ALWAYS_VISIBLE,
    showingFooter: MessageFooterVisibility = MessageFooterVisibility.WithTimeDiff(),
    onBackPressed: () -> Unit,
    onHeaderClicked: (String) -> Unit,
    onViewSharedChat: () -> Unit = {},
    onBottomBarAction: (String) -> Unit,
    onReportUserClicked: (String) -> Unit,
    onAddFriendClicked: (String) -> Unit,
    onAcceptFriendClicked: (String) -> Unit,
    onViewProfileClicked: (String) -> Unit,
    onSendCustomMessage: (String) -> Unit,
    position: AppHelpers = DefaultAppHelpers,
) {
    val context = LocalContext.current

    // A new factory is built on every recomposition, but viewModel() uses it only when no instance
    // of the requested type exists yet in the current ViewModelStoreOwner. Later changes to
    // channelId or the other settings therefore do not rebuild view models that already exist.
    val factory = MessageListViewModelFactory(
        context = context,
        cid = channelId,
        limit = messageLimit,
        enableTypingIndicator = enableTypingIndicator,
        enableNewThreads = enableNewThreads,
        showDeletedMessages = showDeletedMessages,
        showFooter = showingFooter
    )

    // All three view models come from the same factory. Each call is keyed by its type, so they
    // are separate instances sharing the owner's lifetime.
    val viewModel: ChannelMessagesViewModel = viewModel(factory = factory)

    val messageComposerViewModel: MessageComposerViewModel = viewModel(factory = factory)

    val contentViewModel: WrittenFeedbackViewModel = viewModel(factory = factory)


    // The current user from the job flow. It is null until the flow supplies one.
    val selfUser = viewModel.job.collectAsState().value

    // Splits MessageItem2 entries by sender into other users and the current user. While selfUser
    // is null, every message counts as from others, because no sender id equals null.
    val developerPrivateMessages =
        viewModel.getCurrentMessageState().messageItems.filter { it is MessageItem2 && it.message.user.id != selfUser?.id }
    val selfPrivateMessages = viewModel.getCurrentMessageState().messageItems.filter { it is MessageItem2 && it.message.user.id == selfUser?.id }

    // True only when both sides have at least one loaded message. For example, two messages from
    // the other user and none from self gives false.
    val showNoFixedPosition = developerPrivateMessages.isNotEmpty() && selfPrivateMessages.isNotEmpty()


    val connectionState = viewModel.loadingState.value

    // Runs on every recomposition while the loading state is a MessageModeEvent, pushing that mode
    // into the composer controller before the bars are drawn.
    if (connectionState is MessageModeEvent) {
        messageComposerViewModel.messageComposerController.setMessageMode(connectionState)
    }

    // One back action shared by the system back button and the top bar, so both paths run
    // handleBackPressed with the same three view models.
    val messageActionHandler: () -> Unit = {
        handleBackPressed(
            viewModel,
            contentViewModel,
            messageComposerViewModel,
            onBackPressed,
        )
    }

    // Enabled unconditionally, so system back always goes through handleBackPressed while this
    // screen is composed.
    BackHandler(enabled = true, onBack = messageActionHandler)

    // The Box lets the overlays below draw above the Scaffold, because children added later are
    // drawn on top.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // Scaffold's bottomBar lambda has no receiver, so the `this` passed as boxScope there
        // refers to the enclosing Box. Every overlay therefore aligns against the same full-screen
        // box.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                MessagesTopBar(
                    showAvatar = showAvatar,
                    viewModel = viewModel,
                    connectionState = connectionState,
                    messageActionHandler = messageActionHandler,
                    onHeaderClicked = onHeaderClicked,
                    onViewSharedChat = onViewSharedChat,
                )
            },
            bottomBar = {
                MessagesBottomBar(
                    isInactive = isInactive,
                    boxScope = this,
                    viewModel = viewModel,
                    messageComposerViewModel = messageComposerViewModel,
                    status = status,
                    isGroupChat = isGroupChat,

                    showNoFixedPosition = showNoFixedPosition,
                    onReportUserClicked = onReportUserClicked,
                    name = name,
                    onAddFriendClicked = onAddFriendClicked,
                    onAcceptFriendClicked = onAcceptFriendClicked,
                    onViewProfileClicked = onViewProfileClicked,
                    onBottomBarAction = onBottomBarAction,

                    contentViewModel = contentViewModel,
                )
            },
            content = { paddingValues ->
                MessagesContent(
                    paddingValues = paddingValues,
                    viewModel = viewModel,
                    onViewProfileClicked = onViewProfileClicked,
                    position = position,
                    messageComposerViewModel = messageComposerViewModel,
                    onSendCustomMessage = onSendCustomMessage,
                )
            },
        )

        // The call order sets the stacking: menus first, then the attachments picker and
        // moderation dialog, and last the delete confirmation, which lands on top.
        MessageMenus(boxScope = this, viewModel = viewModel, messageComposerViewModel)
        AttachmentsPickerMenu(this, contentViewModel, messageComposerViewModel)
        MessageModerationDialog(viewModel, messageComposerViewModel)
        MessageDialogs(viewModel)

    }
}

/**
 * Shows a delete confirmation while messageActions contains a DeleteMessage. Only the first such
 * action is used, and both dismiss and confirm hand that same action back to the view model.
 */
@Composable
fun MessageDialogs(
    viewModel: ChannelMessagesViewModel
) {
    val dialog =
        viewModel.messageActions.value.firstOrNull { it is DeleteMessage }

    if (dialog != null) {
        ChannelDialog(
            title = stringResource(id = R.string.compose_message_delete_title),
            description = stringResource(id = R.string.compose_message_delete_description),
            onDismiss = { viewModel.onDismiss(dialog) },
            onConfirm = { viewModel.onConfirm(dialog) },
            modifier = Modifier.padding(16.dp)
        )
    }

}

/**
 * Passes the current selection to both the options menus and the reactions picker.
 */
@Composable
fun MessageMenus(
    boxScope: BoxScope,
    viewModel: ChannelMessagesViewModel,
    messageComposerViewModel: MessageComposerViewModel
) {
    val leadState = viewModel.getCurrentMessageState().selectedMessageState
    // With nothing selected, a default Message() is passed so the callees always get a non-null
    // message. MessagesScreenMenus hides its menus whenever the message id is empty.
    val selectedMessage = leadState?.message ?: Message()

    MessagesScreenMenus(
        boxScope = boxScope,
        viewModel = viewModel,
        messageComposerViewModel = messageComposerViewModel,
        messageAction = leadState,
        message = selectedMessage,
    )

    MessagesScreenReactionsPicker(
        boxScope = boxScope,
        viewModel = viewModel,
        messageComposerViewModel = messageComposerViewModel,
        messageAction = leadState,
        message = selectedMessage,
    )
}

/**
 * Opens the moderated-message dialog only when the selection state is
 * SelectedMessageFailedModerationState. Its actions go to the channel view model together with the
 * composer view model.
 */
@Composable
fun MessageModerationDialog(
    viewModel: ChannelMessagesViewModel,
    messageComposerViewModel: MessageComposerViewModel
) {
    val leadState = viewModel.getCurrentMessageState().selectedMessageState
    val selectedMessage = leadState?.message ?: Message()

    if (leadState is SelectedMessageFailedModerationState) {
        ModeratedMessageDialog(
            message = selectedMessage,
            onDismiss = { viewModel.onDismiss() },
            onAction = { moderatedMessage, action ->
                viewModel.onAction(messageComposerViewModel, moderatedMessage, action)
            },
            modifier = Modifier.background(
                ChatTheme.colors.e,
                MaterialTheme.shapes.medium
            )

        )
    }
}

/**
 * Works out which options the selected message offers from the message, the current user and the
 * capability strings. It then shows the options menu or the reactions menu, depending on the type
 * of the selection state.
 */
@Composable
fun MessagesScreenMenus(
    boxScope: BoxScope,
    viewModel: ChannelMessagesViewModel,
    messageComposerViewModel: MessageComposerViewModel,
    messageAction: ChatUtils?,
    message: Message,
) {
    val connectionState = viewModel.job.collectAsState()

    // Without a selection state the set is empty, so only resend and copy can be built.
    val currentUserCapabilities = messageAction?.ownCapabilities ?: emptySet()

    val currentUser = connectionState.value

    // An empty id means there is no real selection, which gives an empty list.
    val actionList =
        if (message.id.isNotEmpty()) {
            // Copy is offered only for text-only messages. A message with both text and an
            // attachment gets no copy option.
            val isTextExists = message.text.isNotEmpty() && message.attachments.isEmpty()
            val isUserMine = message.user.id == currentUser?.id
            val isCompleted = message.syncStatus == SyncStatus.COMPLETED
            val isFailedPermanently = message.syncStatus == SyncStatus.FAILED_PERMANENTLY
            val canModerateMessages = currentUserCapabilities.contains("update-any-message")
            val canReplyMessages = currentUserCapabilities.contains("quote-message")
            val canDeleteOtherMessages =
                currentUserCapabilities.contains("delete-any-message")
            val canDeleteOwnMessages =
                currentUserCapabilities.contains("delete-own-message")
            val canEditOwnMessages =
                currentUserCapabilities.contains("update-own-message")

            // Edit and delete are offered only for the current user's own messages.
            val canModeratePrivateMessages = isUserMine && canModerateMessages

            // Both terms require isUserMine, so "delete-any-message" only extends deletion of the
            // user's own messages. For another user's message the delete option is never built.
            val canDeleteMessage = isUserMine && canDeleteOtherMessages || isUserMine && canDeleteOwnMessages

            // Equivalent to isUserMine && (update-own || update-any). For example, an own message
            // with only "update-any-message" still gets edit.
            val canEditMessage = isUserMine && canEditOwnMessages || canModeratePrivateMessages


            // listOfNotNull drops the options whose conditions fail and keeps the fixed order:
            // resend, reply, edit, copy, delete. For example, an own completed text message with
            // quote-message and update-own-message yields reply, edit and copy.
            val options = listOfNotNull(
                if (isUserMine && isFailedPermanently) {
                    // Resend needs an own message whose sync failed permanently. No capability is
                    // checked.
                    SelectedMessageOptions(
                        title = R.string.stream_compose_message_resend_option,
                        titleColor = MaterialTheme.colorScheme.optionContentColor,
                        leadingIcon = painterResource(id = R.drawable.stream_compose_ic_send),
                        leadingIconColor = MaterialTheme.colorScheme.optionContentColor,
                        option = RetryMessage(message)
                    )
                } else null,
                if (isCompleted && canReplyMessages) {
                    // Reply needs a completed sync plus the quote-message capability, whoever sent
                    // the message.
                    SelectedMessageOptions(
                        title = R.string.stream_compose_message_reply_option,
                        titleColor = MaterialTheme.colorScheme.optionContentColor,
                        leadingIcon = painterResource(id = R.drawable.stream_compose_ic_send),
                        leadingIconColor = MaterialTheme.colorScheme.optionContentColor,
                        option = ReplyMessage(message)
                    )
                } else null,
                if (canEditMessage) {
                    SelectedMessageOptions(
                        title = R.string.stream_compose_message_edit_option,
                        titleColor = MaterialTheme.colorScheme.optionContentColor,
                        leadingIcon = painterResource(id = R.drawable.stream_compose_ic_edit),
                        leadingIconColor = MaterialTheme.colorScheme.optionContentColor,
                        option = EditAction(message)
                    )
                } else null,
                if (isTextExists) {
                    SelectedMessageOptions(
                        title = R.string.stream_compose_message_options_copy,
                        titleColor = MaterialTheme.colorScheme.optionContentColor,
                        leadingIcon = painterResource(id = R.drawable.ic_copy_outline),
                        leadingIconColor = MaterialTheme.colorScheme.optionContentColor,
                        option = CopyMessageAction(message)
                    )
                } else null,
                if (canDeleteMessage) {
                    SelectedMessageOptions(
                        title = R.string.stream_compose_message_delete_option,
                        titleColor = ChatTheme.colors.l,
                        leadingIcon = painterResource(id = R.drawable.stream_compose_ic_delete),
                        leadingIconColor = ChatTheme.colors.l,
                        option = DeleteMessage(message)
                    )
                } else null,
            )

            options
        } else {
            emptyList()
        }

    // Remembers the last non-empty list. When the selection clears, actionList becomes empty, but
    // the options menu keeps its previous entries during the 150 ms fade-out instead of collapsing
    // to nothing.
    val lastNotNullActionList: MutableState<List<Any?>> = remember { mutableStateOf(emptyList()) }
    if (actionList.isNotEmpty()) {
        lastNotNullActionList.value = actionList
    }


    // Both menus require a non-empty id. Which one appears depends on whether the selection state
    // is SelectedMessageOptionsState or SelectedMessageReactionsState.
    AnimatedVisibility(
        visible = messageAction is SelectedMessageOptionsState && message.id.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(150)),
    ) {
        SelectedMessageOptionsMenu(
            boxScope = boxScope,
            message = message,
            capabilities = currentUserCapabilities,
            messageComposerViewModel = messageComposerViewModel,
            viewModel = viewModel,
            actionList = lastNotNullActionList.value,
        )
    }


    AnimatedVisibility(
        visible = messageAction is SelectedMessageReactionsState && message.id.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(150)),
    ) {

        // Receives the State object from collectAsState rather than its value, so the menu reads
        // the current user on its own.
        SelectedMessageReactionsMenu(
            boxScope = boxScope,
            messageAction = messageAction,
            message = message,
            viewModel = messageComposerViewModel,
            channelMessagesViewModel = viewModel,
            connectionState = connectionState,
        )
    }
}

/**
 * Gets the same selection as MessagesScreenMenus and forwards boxScope, message and both view
 * models to showReactionsOverlay.
 */
@Composable
fun MessagesScreenReactionsPicker(
    boxScope: BoxScope,
    viewModel: ChannelMessagesViewModel,
    messageComposerViewModel: MessageComposerViewModel,
    messageAction: ChatUtils?,
    message: Message,
) {
    // The reactions picker is never shown.
    AnimatedVisibility(
        visible = false,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = tween(150)),
    ) {
        showReactionsOverlay(boxScope, message, messageComposerViewModel, viewModel)
    }
}
