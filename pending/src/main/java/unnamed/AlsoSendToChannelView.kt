/*
 * Binds the composer's "also send to channel" checkbox. bindContext stores the style, sets the
 * checkbox text, text style and optional drawable, and forwards checked changes to
 * alsoSendToChannelSelectionListener. bindState then sets visibility and checked state from each
 * new MessageComposerState. binding and the listener must be assigned before bindContext runs, and
 * bindContext must run before bindState, because bindState reads the lateinit style.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A view that displays the "Also send to channel" checkbox.
 */
class AlsoSendToChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ComposerHeader {

    lateinit var binding: ConnectionsVideoPlayerBinding
    lateinit var style: ComposerStyle

    /**
     * Listener for the "also send to channel" checkbox selection.
     */
    lateinit var alsoSendToChannelSelectionListener: (isChecked: Boolean) -> Unit

    override fun bindState(state: MessageComposerState) {
        val isMessageModeSet = state.messageMode is MessageModeEvent
        // Both conditions must hold for VISIBLE, for example a style flag of true with a
        // messageMode that is not a MessageModeEvent gives GONE.
        binding.alsoSendToChannelCheckBox.visibility = if (style.alsoSendToChannelCheckboxVisible && isMessageModeSet) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // When this changes the checked value, CompoundButton fires the listener set in
        // bindContext, so state updates also reach alsoSendToChannelSelectionListener.
        binding.alsoSendToChannelCheckBox.isChecked = state.alsoSendToChannel
    }

    override fun bindContext(messageComposerContext: MessageComposerContext) {
        val style = messageComposerContext.style.also {
            this.style = it
        }
        with(binding.alsoSendToChannelCheckBox) {
            text = style.alsoSendToChannelCheckboxText
            applyTextStyle(style.alsoSendToChannelCheckboxTextStyle)

            // A null drawable leaves the checkbox's existing button drawable in place.
            style.alsoSendToChannelCheckboxDrawable?.let { setButtonDrawable(it) }

            setOnCheckedChangeListener { _, isChecked -> alsoSendToChannelSelectionListener(isChecked) }
        }
    }

    override fun getView(): View? {
        // This header exposes no separate view, so callers always get null after notSupported
        // runs.
        notSupported()
        return null
    }
}
