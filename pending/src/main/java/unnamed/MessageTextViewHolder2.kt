/*
 * Shows one text message in a chat list. The secondary constructor inflates and checks the layout,
 * init attaches the optional listeners once, and bind refreshes the text and alignment for each
 * item. The click callbacks read message when they fire, not when they are attached. bind skips
 * the text and alignment work for partial updates that change neither the text nor the reply text.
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
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GapView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.MessageReplyView
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView

/**
 * Private, so code outside the class reaches it only through the secondary constructor, which
 * builds the binding with inflateBinding.
 */
internal class MessageTextViewHolder2 private constructor(
  decorators: List<ViewActionDispatcher<MessageListItem, MessageListItemPayloadDiff>>,
  listeners: MessageListItem2?,
  private val messageTextTransformer: MessageTextTransformer,
  val binding: ItemMessageBinding
) : BaseMessageItemViewHolder<MessageItem, MessageListItemPayloadDiff>(
  binding.root,
  decorators
) {
  constructor(
    parent: ViewGroup,
    decorators: List<ViewActionDispatcher<MessageListItem, MessageListItemPayloadDiff>>,
    listeners: MessageListItem2?,
    messageTextTransformer: MessageTextTransformer
  ) : this(decorators, listeners, messageTextTransformer, inflateBinding(parent))

  init {
    // With null listeners, none of these views gets a listener from this class.
    listeners?.let {
      binding.messageContainer.setOnClickListener {
        listeners.messageClickListener.onMessageClick(message)
      }
      // Unlike the other callbacks, this one forwards the message that reactionsView passes in,
      // not the outer message.
      binding.reactionsView.setReactionClickListener { message, reactionType ->
        listeners.reactionClickListener.onReactionClick(message, reactionType)
      }
      binding.footnoteView.setOnThreadClickListener {
        listeners.threadClickListener.onThreadClick(message)
      }
      binding.messageContainer.setOnLongClickListener {
        listeners.messageLongClickListener.onMessageLongClick(message)
        // Returning true marks the long press as handled, so Android does not also fire a regular
        // click.
        true
      }
      binding.messageReplyContainer.setOnClickListener {
        listeners.quotedMessageListener.onQuotedMessageClick(message)
      }
      // This is set up once here, so bind does not repeat it for each item.
      TextLinkUtils.makeLinksClickable(
        binding.messageText,
        binding.messageContainer,
        listeners.linkClickListener::onLinkClick
      )
    }
  }

  override fun bind(data: MessageItem, diff: MessageListItemPayloadDiff?) {
    super.bind(data, diff)
    // A null diff means a full bind. With a diff whose textChanged and replyMessageText are both
    // false, the method returns after super.bind and keeps the old text and bias.
    if (diff != null && !diff.textChanged && !diff.replyMessageText) return
    binding.apply {
      messageTextTransformer.apply(
        view = messageText,
        messageItem = data
      )
      (messageContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
        // A bias of 1 pushes the container to the end side of its constraints when data.isMine is
        // true; 0 pushes it to the start side.
        horizontalBias = if (data.isMine) 1f else 0f
        // Assigning layoutParams back is what makes the view apply the changed bias, because
        // editing the object alone does not request a new layout.
        messageContainer.layoutParams = this
      }
    }
  }

  override fun getContainer(): View = binding.messageContainer

  private companion object {
    fun inflateBinding(parent: ViewGroup): ItemMessageBinding {
      val view = LayoutInflaterProvider.from(parent).inflate(2131624502, parent, false)

      // Finds a required child view, failing with its resource name when it is absent
      fun <T : View> requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(view, id)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

      val imageView = requireChild<ImageView>(2131427999)
      val footnoteView = requireChild<FootnoteView>(2131428238)
      val gapView = requireChild<GapView>(2131428261)
      val guideline = requireChild<Guideline>(2131428790)
      val secondGuideline = requireChild<Guideline>(2131428791)
      val messageContainer = requireChild<LinearLayout>(2131428893)
      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, and
      // bind relies on that type to cast the container's layout params.
      val root = view as ConstraintLayout
      val messageText = requireChild<TextView>(2131428907)
      val secondText = requireChild<TextView>(2131429159)
      val space = requireChild<Space>(2131429308)
      val reactionsView = requireChild<ViewReactionsView>(2131429309)
      val replyView = requireChild<MessageReplyView>(2131429338)
      val secondSpace = requireChild<Space>(2131429680)
      val avatarView = requireChild<UserAvatarView>(2131429890)
      val messageReplyContainer = requireChild<UserAvatarView>(2131429891)

      // The arguments are positional, so their order must match the ItemMessageBinding constructor
      // parameters exactly.
      return ItemMessageBinding(
        root,
        imageView,
        footnoteView,
        gapView,
        guideline,
        secondGuideline,
        messageContainer,
        messageText,
        secondText,
        space,
        reactionsView,
        replyView,
        secondSpace,
        avatarView,
        messageReplyContainer
      )
    }
  }
}
