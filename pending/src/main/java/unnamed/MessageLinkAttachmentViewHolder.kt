/*
 * Renders a chat message that carries a link preview as a list item view holder. The companion
 * inflates the layout and gathers its child views into a LinkAttachmentItemBinding. The init block
 * applies link text styles and wires click handlers once per holder. bind then runs on every
 * reuse: it aligns the bubble by ownership, fills the preview from the first attachment with a
 * link and transforms the message text. Click handlers read the currently bound data when they
 * fire, so they follow the holder through recycling.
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
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.LinkAttachmentView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.MessageReplyView
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView

/**
 * View holder for link attachment type.
 *
 * See [R.layout.stream_ui_message_list_item_link_attachment].
 *
 * @param parent The parent view to inflate the content.
 * @param decorators A list of decorators to apply to the view.
 * @param messageTextTransformer Transforms a raw message style mentions and other text enrichment.
 * @param clickListeners Contains click listeners for different elements.
 * @param style Style to apply to UI elements.
 */
public class MessageLinkAttachmentViewHolder private constructor(
    decorators: List<Decorator>,
    private val messageTextTransformer: TextLinkUtils,
    private val clickListeners: ContainerScope?,
    private val binding: LinkAttachmentItemBinding,
    private val style: MessageListItemStyle,
) : DecoratedViewHolder(
    itemView = binding.root,
    decorators = decorators,
) {
    /**
     * Public entry point that inflates the item layout into parent through inflateBinding, then
     * hands the finished binding to the private constructor.
     */
    public constructor(
        parent: ViewGroup,
        decorators: List<Decorator>,
        messageTextTransformer: TextLinkUtils,
        clickListeners: ContainerScope?,
        style: MessageListItemStyle,
    ) : this(decorators, messageTextTransformer, clickListeners, inflateBinding(parent), style)

    /**
     * These styles are set once per holder; setData reapplies the title, description and label
     * styles to the inner text views on every bind.
     */
    init {
        binding.linkAttachmentView.linkDescriptionMaxLines = style.linkDescriptionMaxLines
        binding.linkAttachmentView.descriptionTextStyle = style.textStyleLinkDescription
        binding.linkAttachmentView.titleTextStyle = style.textStyleLinkTitle
        binding.linkAttachmentView.labelTextStyle = style.textStyleLinkLabel

        // Handlers are installed only when listeners are supplied; a null clickListeners leaves
        // every view without click handling. Each lambda reads data when the event fires, not when
        // it is installed, so it acts on the item bound at that moment.
        clickListeners?.let { listeners ->
            binding.messageContainer.setOnClickListener { listeners.messageClickListener.onClick(data) }
            binding.reactionsView.setReactionClickListener { listeners.reactionViewClickListener.onReactionViewClick(data) }
            binding.footnoteView.setOnThreadClickListener { listeners.threadClickListener.onThreadClick(data.message) }
            binding.messageContainer.setOnLongClickListener { listeners.messageLongClickListener.onLongClick(data) }
            binding.userAvatar.setOnClickListener { listeners.userClickListener.onUserClick(data.message.user) }
            binding.linkAttachmentView.setLinkPreviewClickListener { linkAttachment ->
                clickListeners.linkAttachmentClickListener.onLinkAttachmentClick(data.message, linkAttachment)
            }
            // Long-pressing the link preview goes to the same message long-click listener as the
            // container, so both gestures reach one handler.
            binding.linkAttachmentView.setOnLongClickListener { clickListeners.messageLongClickListener.onLongClick(data) }
        }

        // Requires the listeners object to be a ContainerScopeImpl; any other ContainerScope
        // implementation makes this cast throw ClassCastException while the holder is constructed.
        clickListeners?.let { listeners ->
            binding.messageText.bindLinks(
                binding.messageContainer,
                (listeners as ContainerScopeImpl).linkClickListener::onLinkClick,
            )
        }
    }

    override val overlayView: View
        get() = binding.messageContainer

    override fun bind(data: ChatListItem, diff: MessageListItemPayloadDiff?) {
        // Only MessageItem is accepted; any other ChatListItem throws ClassCastException here. The
        // base class bind runs before the link-specific updates below.
        val messageData = data as MessageItem
        super.bind(messageData, diff)

        binding.messageContainer.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                // A bias of 1.0 moves the container fully toward its end constraint and 0.0 toward
                // its start, so the user's own messages sit on the opposite side from everyone
                // else's.
                horizontalBias = when (messageData.isMine) {
                    true -> 1.0f
                    else -> 0.0f
                }
            }
        }

        // Only the first attachment for which hasLink returns true is shown, and later ones are
        // ignored. If none qualifies, neither the link view nor the message text is updated in
        // this call.
        val notNullAttachment = messageData.message.attachments.firstOrNull { hasLink(it) }

        notNullAttachment?.let { attachment ->
            binding.linkAttachmentView.setData(attachment, style)

            messageTextTransformer.transformAndApply(binding.messageText, messageData)
        }
    }

    /**
     * Fills the preview from one attachment. Each optional part is shown or hidden explicitly on
     * every call, because a recycled holder may still show values from the item it displayed
     * before.
     */
    private fun LinkAttachmentView.setData(
        attachment: Attachment,
        style: MessageListItemStyle,
    ) {
        val linkBinding = h
        i = attachment.titleLink ?: attachment.ogUrl

        val title = attachment.title
        if (title != null) {
            linkBinding.titleTextView.isVisible = true
            linkBinding.titleTextView.text = title
        } else {
            linkBinding.titleTextView.isVisible = false
        }
        linkBinding.titleTextView.setTextStyle(style.textStyleLinkTitle)

        val description = attachment.text
        if (description != null) {
            linkBinding.descriptionTextView.isVisible = true
            linkBinding.descriptionTextView.text = description
        } else {
            linkBinding.descriptionTextView.isVisible = false
        }
        linkBinding.descriptionTextView.setTextStyle(style.textStyleLinkDescription)

        // A null authorName hides the whole label container, not just the text view. A name such
        // as "news site" is shown as "News site"; only the first character changes.
        val label = attachment.authorName
        if (label != null) {
            linkBinding.labelContainer.isVisible = true
            linkBinding.labelTextView.text = label.replaceFirstChar { it.uppercase() }
        } else {
            linkBinding.labelContainer.isVisible = false
        }
        linkBinding.labelTextView.setTextStyle(style.textStyleLinkLabel)

        // With no preview URL the image container is hidden, and the progress bar is hidden as
        // well, because no image load is started for this item.
        if (getPreviewUrl(attachment) != null) {
            linkBinding.linkPreviewContainer.isVisible = true
            linkBinding.linkPreviewImageView.loadImage(
                getPreviewUrl(attachment),
                2131232626,
                CornerRadiusTransformation(LinkAttachmentView.j),
                LinkPreviewLoadingCallback(this, 0),
                LinkPreviewLoadingCallback(this, 1),
            )
        } else {
            linkBinding.linkPreviewContainer.isVisible = false
            linkBinding.progressBar.isVisible = false
        }
    }

    private companion object {
        /**
         * Inflates with attachToRoot false, so attaching the view is left to the caller. It then
         * looks up each child by ID, and any absent view fails at once with a NullPointerException
         * that names its resource.
         */
        private fun inflateBinding(parent: ViewGroup): LinkAttachmentItemBinding {
            val view = themedInflater(parent).inflate(R.layout.stream_ui_message_list_item_link_attachment, parent, false)

            // Looks up a required child view and fails with the missing view's resource name.
            fun <T : View> requireView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            val iconView = requireView<ImageView>(2131427999)
            val footnoteView = requireView<FootnoteView>(2131428238)
            val gapView = requireView<GapView>(2131428261)
            val linkAttachmentView = requireView<LinkAttachmentView>(2131428737)
            val firstGuideline = requireView<Guideline>(2131428790)
            val secondGuideline = requireView<Guideline>(2131428791)
            val messageContainer = requireView<LinearLayout>(2131428893)
            val messageText = requireView<TextView>(2131428907)
            val extraTextView = requireView<TextView>(2131429159)
            val reactionsSpace = requireView<Space>(2131429308)
            val reactionsView = requireView<ViewReactionsView>(2131429309)
            val replyView = requireView<MessageReplyView>(2131429338)
            requireView<TextView>(2131429467)
            val bottomSpace = requireView<Space>(2131429680)
            val avatarView = requireView<UserAvatarView>(2131429890)
            val userAvatar = requireView<UserAvatarView>(2131429891)

            // The root must be a ConstraintLayout or this cast throws. Arguments are positional
            // and must stay in the binding constructor's order.
            return LinkAttachmentItemBinding(
                view as ConstraintLayout,
                iconView,
                footnoteView,
                gapView,
                linkAttachmentView,
                firstGuideline,
                secondGuideline,
                messageContainer,
                messageText,
                extraTextView,
                reactionsSpace,
                reactionsView,
                replyView,
                bottomSpace,
                avatarView,
                userAvatar,
            )
        }
    }
}
