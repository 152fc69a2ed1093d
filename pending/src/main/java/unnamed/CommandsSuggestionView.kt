/*
 * Shows command suggestions in a card inside the message composer. renderState hands the state's
 * suggestion list to a lazily built adapter. bindStyle attaches that adapter to the list and
 * applies the style's background color, title, title text style and tinted icon. A tapped command
 * is passed to commandSelectionListener.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.core.view.isVisible
import io.getstream.chat.android.models.Command

public class CommandsSuggestionView : FrameLayout, ComposerHeader {

    /**
     * The lambda reads commandSelectionListener each time it runs, so a listener assigned after
     * the adapter exists still gets every selection.
     */
    private val adapter by lazy { CommandSuggestionAdapter { commandSelectionListener(it) } }

    private val binding: AttachmentBinding = AttachmentBinding.inflate(streamThemeInflater, this)

    private lateinit var style: ComposerStyle
    public var commandSelectionListener: (Command) -> Unit = {}

    public constructor(context: Context) : super(context.createStreamThemeWrapper())

    init {
        binding.suggestionsCardView.isVisible = true
        binding.commandsTitleTextView.isVisible = true
    }

    override fun renderState(state: MessageComposerState) {
        // Only the adapter's data changes here. The adapter reaches the RecyclerView in bindStyle.
        adapter.submitList(state.commandSuggestions)
    }

    override fun bindStyle(messageComposerContext: MessageComposerContext) {
        style = messageComposerContext.style

        val style = messageComposerContext.style
        binding.commandsRecyclerView.adapter = adapter

        binding.suggestionsCardView.setCardBackgroundColor(style.backgroundColor)
        binding.commandsTitleTextView.text = style.title
        binding.commandsTitleTextView.applyTextStyle(style.titleStyle)

        // The icon is tinted with the style's icon color and placed at the start of the title
        // text.
        binding.commandsTitleTextView.setStartDrawable(
            drawable = tintDrawable(
                drawable = style.icon,
                color = style.iconColor,
            ),
        )
    }
}
