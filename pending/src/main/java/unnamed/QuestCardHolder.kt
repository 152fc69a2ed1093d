/*
 * Composer header view with an attachments button and a commands button. It takes their look from
 * a MessageComposerContext and their state from each MessageComposerState. binding must be
 * assigned and applyContext must run before renderState, because applyContext stores the lateinit
 * style that renderState reads. applyContext also sets the icons, ripple colours and an optional
 * tint. renderState then recomputes the enabled, visibility and selected state from the user's
 * capabilities, the input text, attachments, suggestions, edit action and recording state,
 * replacing the visibility that applyContext chose.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class QuestCardHolder(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr), ComposerHeader {
    lateinit var binding: AdminBinding
    lateinit var style: ComposerStyle
    lateinit var attachmentsButtonClickListener: Function0<Unit>
    lateinit var commandsButtonClickListener: Function0<Unit>

    override fun renderState(state: MessageComposerState) {
        // Capabilities are matched as exact strings. A user without "send-message" fails the
        // visibility condition of both buttons.
        val canSendMessage = state.ownCapabilities.contains("send-message")
        val canUploadFile = state.ownCapabilities.contains("upload-file")
        val hasInput = state.inputValue.length > 0
        val noAttachments = state.attachments.isEmpty()
        val isCommandInput = StringPrefixUtils.hasPrefix(state.inputValue, "/", false)
        val hasCommandSuggestions = !state.commandSuggestions.isEmpty()
        val noMentionSuggestions = state.mentionSuggestions.isEmpty()
        val isEditing = state.action is EditAction
        val hasCommands = state.hasCommands
        // Example: input "/gi" with command suggestions open disables the attachments button. It
        // also disables the commands button, because the input is non-empty, and marks that button
        // selected.
        val isRecording = state.recording is VisibleState
        (binding.root as QuestCardHolder).visibility = if (isRecording) 0 else 8
        (binding.attachmentsButton as ImageView).isEnabled = !isCommandInput && !hasCommandSuggestions && noMentionSuggestions
        (binding.attachmentsButton as ImageView).visibility = if (style.attachmentsEnabled && canSendMessage && canUploadFile && !isEditing) 0 else 8
        (binding.commandsButton as ImageView).isEnabled = !hasInput && noAttachments
        (binding.commandsButton as ImageView).visibility = if (!style.commandsEnabled || !canSendMessage || isEditing || !hasCommands) 8 else 0
        (binding.commandsButton as ImageView).isSelected = hasCommandSuggestions
    }

    override fun applyContext(composerContext: MessageComposerContext) {
        style = composerContext.style
        (binding.commandsButton as ImageView).visibility = if (style.commandsEnabled) 0 else 8
        (binding.attachmentsButton as ImageView).setImageDrawable(style.attachmentsIcon)
        AppUtils4.applyRippleColor(binding.attachmentsButton as ImageView, style.attachmentsRippleColor)
        (binding.attachmentsButton as ImageView).visibility = if (style.attachmentsEnabled) 0 else 8
        (binding.commandsButton as ImageView).setImageDrawable(style.commandsIcon)
        AppUtils4.applyRippleColor(binding.commandsButton as ImageView, style.commandsRippleColor)
        // The colour state list is built only when a tint colour is set, and the same list is
        // applied to both buttons. Otherwise, no tint list is set on either button.
        val tintColor = style.tintColor
        if (tintColor != null) {
            val intValue = tintColor.toInt()
            val createColorStateList: ColorStateList = ErrorStateView.createColorStateList(DimensionResolver.getColorCompat(2131101634, context), intValue, DimensionResolver.getColorCompat(2131101635, context))
            (binding.attachmentsButton as ImageView).setImageTintList(createColorStateList)
            (binding.commandsButton as ImageView).setImageTintList(createColorStateList)
        }
    }

    /**
     * Returns null once BaseReport.unsupported() returns, so this header provides no anchor view.
     */
    override fun getAnchorView(): View? {
        BaseReport.unsupported()
        return null
    }
}
