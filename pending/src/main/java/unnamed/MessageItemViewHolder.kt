/*
 * Shows one chat message with a giphy attachment. It inflates its own layout and forwards taps to
 * an optional container listener. On each bind it sets the text, side alignment, corner radii and
 * width, then loads the giphy image. Each bind cancels the previous load job first, so a reused
 * holder only receives the image of its latest message. Sizing waits until the giphy view is laid
 * out, while the load runs in a coroutine on the main dispatcher.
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
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GiphyMediaAttachmentView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.MessageReplyView
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View holder for a message item that shows a giphy attachment.
 *
 * @property binding Message item root view binding for [MessageItemViewHolder].
 */
internal class MessageItemViewHolder private constructor(
    internal val binding: MessageItemBinding,
    decorators: List<Decorator>,
    groupsClickListener: Container?,
    private val markdown: MessageTextTransformer,
) : BaseMessageItemViewHolder(binding.root, decorators) {

    /**
     * @param parent Parent view, required for inflater and layout params.
     * @param decorators List of decorators for base UI customizations.
     * @param groupsClickListener Click listener handler for group click events.
     * Set to null if you don't want to process click events.
     * @param markdown Transformer applied to the message text.
     */
    constructor(
        parent: ViewGroup,
        decorators: List<Decorator>,
        groupsClickListener: Container?,
        markdown: MessageTextTransformer,
    ) : this(
        binding = inflate(parent),
        decorators = decorators,
        groupsClickListener = groupsClickListener,
        markdown = markdown,
    )

    /**
     * Handle to the giphy load started by the latest bind; it stays null until a bind reaches the
     * load step.
     */
    private var loadJob: Job? = null

    init {
        // With a null listener, no click handlers are set at all.
        groupsClickListener?.let { listener ->
            binding.apply {
                // Taps on the bubble and on the avatar call onAttachmentDownloadClick; reaction
                // taps, thread taps and long presses call setAttachmentListener.
                messageContainer.setOnClickListener {
                    listener.onAttachmentDownloadClick()
                }

                reactions.setReactionClickListener { attachment, reaction ->
                    listener.setAttachmentListener()
                }

                footnote.setOnThreadClickListener {
                    listener.setAttachmentListener()
                }

                messageContainer.setOnLongClickListener {
                    listener.setAttachmentListener()
                    // Returning true consumes the long press, so no ordinary click follows it.
                    true
                }

                avatar.setOnClickListener{
                    listener.onAttachmentDownloadClick()
                }
            }
        }
    }

    override fun bind(data: ListItem, diff: BindPayload) {
        // Any other ListItem type throws ClassCastException here.
        data as MessageItem
        super.bind(data, diff)
        // This is cancelled before anything else, so a slower load from an earlier bind cannot
        // finish into this recycled view.
        loadJob?.cancel()
        with(binding) {
            val message = data.message
            val isMine = data.isMine
            // The text view is hidden for empty text, yet the transformer still runs on it.
            messageText.isVisible = message.text.isNotEmpty()
            markdown.applyText(messageText, data)
            messageContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Own messages are biased to the end of their constraints, others to the start.
                horizontalBias = if (isMine) 1f else 0f
            }
            // Both op radii are zero for media-only messages and the standard radius otherwise.
            val leftOpCornerRadius = if (message.isMediaOnly()) {
                0f
            } else {
                MessageCorners.cornerRadius
            }
            val rightOpCornerRadius = if (message.isMediaOnly()) {
                0f
            } else {
                MessageCorners.cornerRadius
            }
            // Left is zero when there is text or when an own message contains the bottom; right
            // mirrors this for others' messages. For example, an own message with no text and
            // containsBottom true gives left 0f and right MessageCorners.cornerRadius.
            val leftCornerRadius = if (message.text.isNotEmpty() || (isMine && data.containsBottom)) {
                0f
            } else {
                MessageCorners.cornerRadius
            }
            val rightCornerRadius = if (message.text.isNotEmpty() || (!isMine && data.containsBottom)) {
                0f
            } else {
                MessageCorners.cornerRadius
            }
            mediaAttachmentView.d(
                leftOpCornerRadius,
                rightOpCornerRadius,
                leftCornerRadius,
                rightCornerRadius,
            )

            // The clauses reduce to: i not null, sizeMode FIXED_SIZE and fixedWidth not -1, which
            // wraps the content. For example, FIXED_SIZE with fixedWidth -1, or ADAPTIVE, yields
            // MATCH_CONSTRAINT.
            val giphyViewWidth = if (
                mediaAttachmentView.i != null &&
                mediaAttachmentView.style.sizeMode != SizeMode.ADAPTIVE &&
                (mediaAttachmentView.style.sizeMode != SizeMode.FIXED_SIZE ||
                    mediaAttachmentView.style.fixedWidth != -1
                    ) &&
                mediaAttachmentView.style.sizeMode == SizeMode.FIXED_SIZE
            ) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            }
            messageContainer.updateLayoutParams { width = giphyViewWidth }

            // first() throws NoSuchElementException when the message has no attachments, so only
            // messages with at least one may be bound here.
            val attachment = message.attachments.first()
            val giphyViewBinding = mediaAttachmentView.h
            val giphyInfo = findGiphyInfo(attachment, mediaAttachmentView.style.giphyType)
            // The fallback order is the giphy info url, then the attachment's previewUrl, then
            // titleLink, then ogUrl.
            val previewUrl = (giphyInfo?.url ?: attachment.previewUrl)
                ?: (attachment.titleLink ?: attachment.ogUrl)

            // With no url at all, bind stops here: no size is applied and no load starts.
            previewUrl ?: return

            // Both branches load the same url. Only the size step differs, and it runs once the
            // giphy root has been laid out.
            if (mediaAttachmentView.style.sizeMode == SizeMode.ADAPTIVE) {
                giphyViewBinding.root.runWhenLaidOut {
                    applyAdaptiveSize(mediaAttachmentView, giphyInfo)
                }
                // A fresh scope is made on every bind, so loadJob is the only handle that can
                // cancel it.
                loadJob = CoroutineScope(Dispatchers.Main).launch {
                    loadGiphy(mediaAttachmentView, previewUrl)
                }
            } else {
                giphyViewBinding.root.runWhenLaidOut {
                    applyFixedSize(mediaAttachmentView)
                }
                loadJob = CoroutineScope(Dispatchers.Main).launch {
                    loadGiphy(mediaAttachmentView, previewUrl)
                }
            }
        }
    }

    override fun getOverlayView(): View = binding.messageContainer

    private companion object {
        private fun inflate(parent: ViewGroup): MessageItemBinding {
            // Inflated without attaching to the parent; the parent only supplies the layout
            // params.
            val root = parent.layoutInflater.inflate(2131624493, parent, false)

            // Looks up a required child view, failing with its resource name when it is absent.
            fun <T : View> requireChild(id: Int): T =
                ViewBindings.findChildViewById<T>(root, id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(id)
                    )

            val statusIcon = requireChild<ImageView>(2131427999)
            val footnote = requireChild<FootnoteView>(2131428238)
            val gapView = requireChild<GapView>(2131428261)
            val startGuideline = requireChild<Guideline>(2131428790)
            val endGuideline = requireChild<Guideline>(2131428791)
            val mediaAttachmentView = requireChild<GiphyMediaAttachmentView>(2131428857)
            val messageContainer = requireChild<LinearLayout>(2131428893)
            val messageText = requireChild<TextView>(2131428907)
            val secondaryText = requireChild<TextView>(2131429159)
            val reactionsSpace = requireChild<Space>(2131429308)
            val reactions = requireChild<ViewReactionsView>(2131429309)
            val replyView = requireChild<MessageReplyView>(2131429338)
            val bottomSpace = requireChild<Space>(2131429680)
            val userAvatarView = requireChild<UserAvatarView>(2131429890)
            val avatar = requireChild<UserAvatarView>(2131429891)
            // The arguments are positional and must follow the MessageItemBinding constructor
            // order; the root must be a ConstraintLayout or the cast throws.
            return MessageItemBinding(
                root as ConstraintLayout,
                statusIcon,
                footnote,
                gapView,
                startGuideline,
                endGuideline,
                mediaAttachmentView,
                messageContainer,
                messageText,
                secondaryText,
                reactionsSpace,
                reactions,
                replyView,
                bottomSpace,
                userAvatarView,
                avatar,
            )
        }
    }
}
