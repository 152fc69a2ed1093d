package unnamed

import androidx.core.view.doOnLayout
import io.getstream.chat.android.models.User
import java.util.Locale

/**
 * ViewHolder for a mention suggestion item.
 *
 * @param binding Layout binding for a mention item.
 * @param style Style for the username, the mention name and the mention icon.
 */
class MentionViewHolder(
    private val binding: AttachmentItemBinding,
    style: ComposerStyle,
    mentionSelectionListener: MentionSelectionListener,
) : BaseViewHolder(binding.root) {

    private val onMentionSelected: (User) -> Unit = mentionSelectionListener

    private val mentionFormat = style.mentionNameFormat

    private lateinit var user: User

    init {
        // The listener is set once per holder and reads user only when clicked, so it follows the
        // latest bind. bind must run before any click can reach the lateinit field.
        binding.root.setOnClickListener { onMentionSelected(user) }
        binding.usernameTextView.applyTextStyle(style.usernameTextStyle)
        binding.mentionNameTextView.applyTextStyle(style.mentionNameTextStyle)
        binding.mentionIconView.setImageDrawable(style.mentionIcon.tintDrawable(style.iconTint))
    }

    override fun bind(item: Any) {
        user = item as User

        // doOnLayout runs the block at once if the avatar view is already laid out, otherwise
        // after its next layout.
        binding.userAvatarView.doOnLayout {
            binding.userAvatarView.setUser(item)
        }

        binding.usernameTextView.text = user.name
        // Locale.ROOT makes lowercasing independent of the device locale. With a format of "@%s",
        // "Alex" becomes "@alex".
        binding.mentionNameTextView.text = String.format(mentionFormat, user.name.lowercase(Locale.ROOT))
    }
}
