/*
 * Turns a click on a chat message into one of two behaviours, chosen by classId. With classId 0 it
 * forwards the message to the MessageHandler2 returned by a wrapped function. Any other classId
 * treats target as a MessageListView. There, a message that failed moderation opens a
 * ModeratedMessageDialogFragment. Any other message gets a MessageOptionsDialogFragment, whose
 * option items are built here from the view's option settings, the current user and the channel's
 * capability strings.
 */
package unnamed

import androidx.core.content.ContextCompat
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.ui.feature.messages.dialog.ModeratedMessageDialogFragment
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

class MessageClickHandler(
    private val target: Any,
    private val classId: Int,
) : MessageHandler2 {
    override fun onMessage(message: Message) {
        // classId selects which of the merged handlers this instance acts as
        when (classId) {
            0 -> {
                // The function is invoked again on every click, so the handler it returns is
                // looked up at click time, not at construction.
                val realListener = target as Function0<*>
                (realListener.invoke() as MessageHandler2).onMessage(message)
            }
            else -> {
                // Any classId other than 0 needs target to be a MessageListView, otherwise this
                // cast throws a ClassCastException.
                val messageListView = target as MessageListView
                // If no fragment manager can be found for the view's context, the click is ignored
                // and no dialog of either kind is shown.
                val fragmentManager = AppUtils6.findFragmentManager(messageListView.context) ?: return
                if (GradientModifierHelper.isModerationFailed(message, UserSessionProvider.get().currentUser())) {
                    val messageListDelegate = messageListView.o0
                    // With no delegate set, a moderation-failed message opens nothing; the dialog
                    // uses a fragment manager found from the delegate's host view context, not the
                    // one found above.
                    if (messageListDelegate != null) {
                        val hostView = (messageListDelegate as MessageListReactionHandler).hostView
                        val foundFragmentManager = AppUtils6.findFragmentManager(hostView.context)
                        if (foundFragmentManager != null) {
                            val moderatedMessageDialogFragment = ModeratedMessageDialogFragment()
                            moderatedMessageDialogFragment.i = message
                            moderatedMessageDialogFragment.j = TypedDelegate(hostView, 20)
                            moderatedMessageDialogFragment.show(foundFragmentManager, "ModeratedMessageDialog")
                        }
                    }
                } else {
                    val fxc = messageListView.i()
                    // Editing is switched off for a giphy command message unless it is ephemeral:
                    // enabled true, command "giphy", not ephemeral gives false. The edit check
                    // below also rejects any "giphy" command, so no giphy message ever gets an
                    // edit item.
                    val fxc2 = fxc.copy(
                        editMessageEnabled = fxc.editMessageEnabled &&
                            (MessageTypeChecks.isEphemeral(message) || message.command != "giphy")
                    )
                    val optionItemsFactory = messageListView.messageOptionItemsFactory
                    val user = ReactionRegistry.instance.currentUser()
                    val adapter = messageListView.adapter
                    // A message shown in a thread adapter, or one with a non-empty parentId,
                    // counts as in a thread, which hides the thread reply item.
                    val inThread = adapter.isThread || !message.parentId.isNullOrEmpty()
                    val ownCapabilities = messageListView.q
                    // The factory must be an OptionItemsFactory; its context resolves the option
                    // labels and icons.
                    val context = (optionItemsFactory as OptionItemsFactory).context
                    // A message with an empty id gets an empty item list, but the options dialog
                    // is still shown.
                    val optionItems: List<MessageOptionItem2> = if (message.id.isEmpty()) {
                        emptyList()
                    } else {
                        val authorId = message.user.id
                        // Text with any attachment does not count as text only: text "hi" plus one
                        // image gives false, so copy then depends on a copyable link attachment.
                        val hasTextOnly = message.text.isNotEmpty() && message.attachments.isEmpty()
                        val hasCopyableLinks = message.attachments.any {
                            LinkAttachments.hasLink(it) && !AttachmentKinds.isExcludedFromCopy(it)
                        }
                        // With no current user, user?.id is null, so the message is never treated
                        // as the user's own: own-only items are hidden and flag is offered.
                        val isOwnMessage = authorId == user?.id
                        val isSynced = message.syncStatus == SyncStatus.COMPLETED
                        val isFailed = message.syncStatus == SyncStatus.FAILED_PERMANENTLY
                        val canQuote = ownCapabilities.contains("quote-message")
                        val canSendReply = ownCapabilities.contains("send-reply")
                        val canPin = ownCapabilities.contains("pin-message")
                        val canDeleteOwn = ownCapabilities.contains("delete-own-message")
                        val canDeleteAny = ownCapabilities.contains("delete-any-message")
                        val canUpdateOwn = ownCapabilities.contains("update-own-message")
                        val canUpdateAny = ownCapabilities.contains("update-any-message")

                        // Resend is offered only for the user's own messages whose sync failed
                        // permanently.
                        val resendItem = if (fxc2.retryMessageEnabled && isOwnMessage && isFailed) {
                            MessageOptionItem2(
                                context.getString(2132020130),
                                ContextCompat.getDrawable(context, fxc2.retryIcon)!!,
                                ResendMessageAction(message),
                                false
                            )
                        } else {
                            null
                        }
                        val replyItem = if (fxc2.replyEnabled && isSynced && canQuote) {
                            MessageOptionItem2(
                                context.getString(2132020129),
                                ContextCompat.getDrawable(context, fxc2.replyIcon)!!,
                                ReplyMessageAction(message),
                                false
                            )
                        } else {
                            null
                        }
                        val threadReplyItem = if (fxc2.threadsEnabled && !inThread && isSynced && canSendReply) {
                            MessageOptionItem2(
                                context.getString(2132020131),
                                ContextCompat.getDrawable(context, fxc2.threadReplyIcon)!!,
                                ThreadReplyAction(message),
                                false
                            )
                        } else {
                            null
                        }
                        // Each ContextCompat.getDrawable result is force-unwrapped, so an icon
                        // that cannot be loaded throws a NullPointerException.
                        val copyItem = if (fxc2.copyTextEnabled && (hasTextOnly || hasCopyableLinks)) {
                            MessageOptionItem2(
                                context.getString(2132020089),
                                ContextCompat.getDrawable(context, fxc2.copyIcon)!!,
                                CopyMessageAction(message),
                                false
                            )
                        } else {
                            null
                        }
                        // && binds tighter than ||, so this reads as own message with update-own,
                        // or update-any on any message.
                        val editItem = if (fxc2.editMessageEnabled &&
                            (isOwnMessage && canUpdateOwn || canUpdateAny) &&
                            message.command != "giphy"
                        ) {
                            MessageOptionItem2(
                                context.getString(2132020097),
                                ContextCompat.getDrawable(context, fxc2.editIcon)!!,
                                EditMessageAction(message),
                                false
                            )
                        } else {
                            null
                        }
                        // Flag needs no capability string; any message not by the current user
                        // qualifies.
                        val flagItem = if (fxc2.flagEnabled && !isOwnMessage) {
                            MessageOptionItem2(
                                context.getString(2132020112),
                                ContextCompat.getDrawable(context, fxc2.flagIcon)!!,
                                FlagMessageAction(message),
                                false
                            )
                        } else {
                            null
                        }
                        val pinItem = if (fxc2.pinMessageEnabled && isSynced && canPin) {
                            // The pinned state picks only the label and icon; both cases use the
                            // same PinMessageAction.
                            val pair = if (message.pinned) {
                                Pair(2132020133, fxc2.unpinIcon)
                            } else {
                                Pair(2132020126, fxc2.pinIcon)
                            }
                            val pinText = pair.first
                            val pinIcon = pair.second
                            MessageOptionItem2(
                                context.getString(pinText),
                                ContextCompat.getDrawable(context, pinIcon)!!,
                                PinMessageAction(message),
                                false
                            )
                        } else {
                            null
                        }
                        // Delete is the only item built with true as its last argument.
                        val deleteItem = if (fxc2.deleteMessageEnabled && (canDeleteAny || isOwnMessage && canDeleteOwn)) {
                            MessageOptionItem2(
                                context.getString(2132020094),
                                ContextCompat.getDrawable(context, fxc2.deleteIcon)!!,
                                DeleteMessageAction(message),
                                true
                            )
                        } else {
                            null
                        }
                        // Items keep this fixed order and null ones are dropped: an unpinned,
                        // synced, own text message outside a thread, with every setting and
                        // capability on, gives reply, thread reply, copy, edit, pin and delete.
                        listOfNotNull(
                            resendItem,
                            replyItem,
                            threadReplyItem,
                            copyItem,
                            editItem,
                            flagItem,
                            pinItem,
                            deleteItem
                        )
                    }
                    val reactionClickListener = ReactionClickHandler(messageListView, 6)
                    val optionClickListener = OptionClickHandler(messageListView, 0)
                    val viewContext = messageListView.context
                    // The options style is taken from a fresh call, not from fxc2, so the giphy
                    // edit narrowing affects only which items are built.
                    val optionsStyle = messageListView.i()
                    val viewHolderFactory = messageListView.messageListItemViewHolderFactory
                    val backgroundFactory = messageListView.messageBackgroundFactory
                    val attachmentFactoryManager = messageListView.attachmentFactoryManager
                    val messageOptionsDialogFragment = MessageOptionsDialogFactory.newInstance(
                        viewContext,
                        message,
                        optionItems,
                        MessageOptionsType.MESSAGE_OPTIONS,
                        optionsStyle,
                        backgroundFactory,
                        attachmentFactoryManager,
                        viewHolderFactory,
                        messageListView.S
                    )
                    // Both click listeners are set before show, so they are already on the
                    // fragment when it is displayed.
                    messageOptionsDialogFragment.p = ContainerHandlerStrategy(reactionClickListener, 25)
                    messageOptionsDialogFragment.r = ContainerHandlerStrategy(optionClickListener, 26)
                    // This dialog uses the fragment manager found from the list view's own
                    // context.
                    messageOptionsDialogFragment.show(fragmentManager, "MessageOptionsDialogFragment")
                }
            }
        }
    }
}
