/*
 * Shows one chat message whose content is a list of file attachments, with optional text, inside a
 * container aligned left or right by sender. The constructor inflates the layout through the
 * companion's inflate. When a listener scope is given, it also attaches reaction, thread,
 * long-click, avatar, attachment, download and link handlers, and it pads the attachment list.
 * Each bind call casts the item to MessageItem, runs the base class bind, then updates alignment,
 * attachments and text visibility.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FileAttachmentsView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.MessageReplyView
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView

internal class FileAttachmentListViewHolder(
    parent: ViewGroup,
    decorators: List<MessageListItemDecorator>,
    listeners: ContainerScope?,
    private val messageTextTransformer: TextLinkUtils,
    private val binding: MessageItemBinding = inflate(parent),
) : DecoratedViewHolder(binding.root, decorators) {

    private val logger by taggedLogger("FileAttachmentListVH")

    init {
        // Handlers are built from the listener scope and this holder. With a null scope, none are
        // attached here.
        listeners?.let { viewContainer ->
            binding.reactionsView.setReactionClickListener(MultiCallback(viewContainer, this, 2))
            binding.footnoteView.setOnThreadClickListener(MultiCaseLambda5(viewContainer, this, 10))
            binding.messageContainer.setOnLongClickListener(ContainerLongClickListener2(viewContainer, this, 1))
            binding.avatarView.setOnClickListener(DispatchingClickListener2(viewContainer, this, 13))
            binding.fileAttachmentsView.setAttachmentLongClickListener(ContainerActionRunnable(viewContainer,
                this, 2))
            binding.fileAttachmentsView.setAttachmentClickListener(AttachmentCallback(viewContainer, this, 2))
            // The download handler reads attachmentDownloadClickListener from ContainerScopeImpl,
            // so a non-null scope must be that class or the cast throws ClassCastException.
            binding.fileAttachmentsView.setAttachmentDownloadClickListener(AttachmentDownloadClickAdapter(
                (viewContainer as ContainerScopeImpl).attachmentDownloadClickListener, 1))
        }
        listeners?.let {
            // The bound method reference evaluates its receiver once, here, so it keeps the link
            // listener object that was present at construction.
            CollectionFetcher.linkify(
                view = binding.messageText,
                layoutContainer = binding.messageContainer,
                linkClickListener =
                (it as ContainerScopeImpl).linkClickListener::onLinkClick
            )
        }
        // The same padding goes on all four sides of the attachment list and is set once, not on
        // each bind.
        val padding = 4.dp()
        binding.fileAttachmentsView.setPadding(padding, padding, padding, padding)
    }

    override val overlayView: View
        get() = binding.messageContainer

    override fun bind(data: ChatListItem, diff: MessageListItemPayloadDiff?) {
        // The cast throws ClassCastException for any other ChatListItem type, so callers must pass
        // only MessageItem here.
        val dataItem = data as MessageItem
        logger.d { "[bindData] data: $dataItem, diff: $diff" }
        super.bind(dataItem, diff)
        val messageContainer = binding.messageContainer
        val messageText = binding.messageText
        val params = messageContainer.layoutParams as ConstraintLayout.LayoutParams
        val message = dataItem.message
        // A bias of 1.0 places the container at the end of its horizontal constraints and 0.0 at
        // the start; for example, isMine true gives 1.0.
        params.horizontalBias = if (dataItem.isMine) 1.0f else 0.0f
        // Reassigning the modified params makes the view request a new layout; changing their
        // fields alone would not.
        messageContainer.layoutParams = params
        binding.fileAttachmentsView.setAttachments(message.attachments)

        // Visibility is set in both branches because a bound view keeps the state left by the
        // previous bind. Empty text hides the view rather than clearing it.
        if (message.text.length > 0) {
            messageTextTransformer.makeLinksClickable(messageText, dataItem)
            messageText.visibility = View.VISIBLE
        } else {
            messageText.visibility = View.GONE
        }
    }

    companion object {
        // Inflates the item layout and binds its child views; fails on the first missing view.
        private fun inflate(group: ViewGroup): MessageItemBinding {
            val view = group.inflaterFor()
                .inflate(2131624492, group, false)
            // id always holds the ID currently being looked up. When a lookup returns null and
            // return@run leaves the block, the error below names that view; a missing footnote
            // view, for example, leaves id at the footnote ID.
            var id = 2131427999
            run {
                val imageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
                id = 2131428196
                val fileAttachmentsView =
                    ViewBindings.findChildViewById<FileAttachmentsView>(view, id) ?: return@run
                id = 2131428238
                val footnoteView = ViewBindings.findChildViewById<FootnoteView>(view, id) ?: return@run
                id = 2131428261
                val gapView = ViewBindings.findChildViewById<GapView>(view, id) ?: return@run
                id = 2131428790
                val firstGuideline = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
                id = 2131428791
                val secondGuideline = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
                id = 2131428893
                val messageContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                id = 2131428907
                val messageText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = 2131429159
                val secondaryText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = 2131429308
                val firstSpace = ViewBindings.findChildViewById<Space>(view, id) ?: return@run
                id = 2131429309
                val reactionsView = ViewBindings.findChildViewById<ViewReactionsView>(view, id) ?: return@run
                id = 2131429338
                val messageReplyView = ViewBindings.findChildViewById<MessageReplyView>(view, id) ?: return@run
                id = 2131429467
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = 2131429680
                val secondSpace = ViewBindings.findChildViewById<Space>(view, id) ?: return@run
                id = 2131429890
                val otherAvatarView = ViewBindings.findChildViewById<UserAvatarView>(view, id) ?: return@run
                id = 2131429891
                val avatarView = ViewBindings.findChildViewById<UserAvatarView>(view, id) ?: return@run
                // Reached only when every lookup found its view. The root is cast to
                // ConstraintLayout, so the inflated root must be one.
                return MessageItemBinding(
                    view as ConstraintLayout,
                    imageView, fileAttachmentsView, footnoteView, gapView, firstGuideline,
                    secondGuideline, messageContainer, messageText, secondaryText,
                    firstSpace, reactionsView, messageReplyView, secondSpace, otherAvatarView,
                    avatarView
                )
            }
            // Runs only after an early return@run, and the message uses the resource name of the
            // missing view rather than its numeric ID.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
