/*
 * Shows a header for the message composer: the whole view is hidden unless the recording state is
 * visible, and a reply or edit title and icon appear when the composer's action calls for one.
 * bind sets the style that render reads, so bind must run before render; binding must be assigned
 * before either is called.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

internal class ComposerHeaderView(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr), ComposerHeader {

  lateinit var binding: AttachmentItemBinding

  lateinit var style: ComposerStyle

  lateinit var dismissActionClickListener: () -> Unit

  /**
   * Reports the call as not supported and always yields null.
   */
  override val inputView: View?
    get() = run {
      report.notSupported()
      null
    }

  override fun render(state: MessageComposerState) {
    // Root visibility depends only on the recording state, not on the action handled below.
    val isVisible = state.recording is VisibleState
    val visibility = if (isVisible) VISIBLE else GONE
    this.binding.root.visibility = visibility

    when (val action = state.action) {
      is Action.ReplyMessage -> {
        binding.inputModeHeaderContainer.visibility = VISIBLE
        binding.headerText.text = style.replyTitle
        binding.headerIcon.setImageDrawable(style.replyIcon)
      }
      is Action.EditAction -> {
        binding.inputModeHeaderContainer.visibility = VISIBLE
        binding.headerText.text = style.editTitle
        binding.headerIcon.setImageDrawable(style.editIcon)
      }
      else -> {
        // Any other action, null included, hides the reply/edit header row.
        binding.inputModeHeaderContainer.visibility = GONE
      }
    }
  }

  override fun bind(messageComposerContext: MessageComposerContext) {
    style = messageComposerContext.style
    binding.inputIcon.setImageDrawable(style.defaultIcon)
  }
}
