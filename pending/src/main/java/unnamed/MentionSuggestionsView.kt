/*
 * Shows the composer's mention suggestions as a list and passes the tapped user to
 * mentionSelectionListener. The constructor inflates the layout. bind attaches the lazily built
 * adapter and applies the style's background colour. Each render replaces the adapter's items with
 * the state's current suggestions.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import io.getstream.chat.android.models.User

internal class MentionSuggestionsView : FrameLayout, ComposerHeader {

    private lateinit var binding: ComposerMentionSuggestionsBinding
    private lateinit var style: ComposerStyle

    var mentionSelectionListener: (User) -> Unit = { }

    private val adapter: MentionSuggestionAdapter by lazy {
        MentionSuggestionAdapter(::onItemClick)
            .apply {
                setHasStableIds(true)
            }
    }

    constructor(context: Context) : super(context.createStreamThemeWrapper()) {
        initBinding()
    }

    private fun initBinding() {
        binding = ComposerMentionSuggestionsBinding.inflate(streamThemeInflater, this)
        binding.suggestionsCardView.visibility = View.VISIBLE
    }

    override fun bind(messageComposerContext: MessageComposerContext) {
        this.style = messageComposerContext.style

        binding.suggestionsRecyclerView.adapter = adapter
        binding.suggestionsCardView.setCardBackgroundColor(style.backgroundColor)
    }

    override fun render(state: MessageComposerState) {
        val items = state.mentionSuggestions
        adapter.setItems(items)
    }

    override fun getAnchorView(): View {
        // This header provides no anchor view and calls notSupported() instead of returning one.
        notSupported()
    }

    private fun onItemClick(item: User) {
        mentionSelectionListener(item)
    }
}
