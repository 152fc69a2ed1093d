/*
 * Shows chat messages as preview rows, each with an avatar, a sender line, the message text plus
 * attachment text, and a time. Rows are diffed with the supplied item callback. onCreateViewHolder
 * builds the view and applies the optional style. onBindViewHolder fills the row from the message
 * at that position and passes this adapter to each holder.
 */
package unnamed

import android.text.Html
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.preview.internal.MessagePreviewView
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView

public class MessagePreviewAdapter internal constructor(
    diffCallback: DiffUtil.ItemCallback<Message>,
) : ListAdapter<Message, RecyclerView.ViewHolder>(diffCallback) {
    public var listener: MessagePreviewActionsListener? = null
    internal var messagePreviewStyle: MessagePreviewStyle? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A null inflation result becomes a NullPointerException. The cast on the next line
        // assumes the layout root is a MessagePreviewView.
        val rootView = parent.streamThemeInflater.inflate(2131624497, parent, false)
            ?: throw NullPointerException("rootView")
        val messagePreview = rootView as MessagePreviewView
        val binding = MessagePreviewBinding(messagePreview, 4)
        // Styles are applied only here, at creation, so the style must be set before rows are
        // created. Rows that already exist keep their old styling.
        messagePreviewStyle?.let { style ->
            with(messagePreview.binding) {
                (senderNameLabel as TextView).setTextStyle(style.senderNameTextStyle)
                (messageLabel as TextView).setTextStyle(style.messageTextStyle)
                (messageTimeLabel as TextView).setTextStyle(style.messageTimeTextStyle)
            }
        }
        return MessagePreviewViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as MessagePreviewViewHolder) {
            val previewItem = getItem(position)

            message = previewItem

            // Inside the root view's scope, context is the root view's context. The time label
            // uses createdAt, and falls back to createdLocallyAt when createdAt is null.
            binding.root.apply {
                // Null when there is no current user, and then no mention highlighting is applied
                // below.
                val currentUserMention = ChatUiConfig.currentUserProvider.getCurrentUser()
                    ?.toMentionText(holder.context)

                (binding.userAvatarView as UserAvatarView).setUser(previewItem.user)

                // Group channels show "sender in channel", otherwise the sender name is shown in bold
                val channelInfo = previewItem.channelInfo
                (binding.senderNameLabel as TextView).text =
                    if (channelInfo?.name != null && channelInfo.memberCount > 2) {
                        // This branch needs a channel name and more than two members. For example,
                        // a named channel with memberCount 2 takes the else branch. The formatted
                        // string is parsed as HTML.
                        Html.fromHtml(
                            context.getString(2132020135, previewItem.user.name, channelInfo.name),
                        )
                    } else {
                        val name = previewItem.user.name
                        applyStyleSpans(1, findRanges(name, null, false), name)
                    }

                // The attachment text follows the message text, joined by a single space. Null or
                // empty parts are dropped, so a message with only attachments shows just the
                // attachment text.
                val attachmentsText = previewItem.attachmentsPreviewText()
                val trimmedText = previewItem.text.trim()
                // Highlights mentions of the current user in the message text
                val messageText: CharSequence = if (currentUserMention != null) {
                    applyStyleSpans(1, findRanges(trimmedText, listOf(currentUserMention), true), trimmedText)
                } else {
                    trimmedText
                }
                (binding.messageLabel as TextView).text = listOf(messageText, attachmentsText)
                    .filterNot { it.isNullOrEmpty() }
                    .joinTo(SpannableStringBuilder(), " ")

                (binding.messageTimeLabel as TextView).text =
                    (ChatUiConfig.dateFormatter as DefaultDateFormatter).formatDate(
                        previewItem.createdAt ?: previewItem.createdLocallyAt,
                    )
            }
        }
    }
}
