/*
 * Callback whose `kind` selects the action. Kind 0 toggles the viewer's reaction on the short
 * whose id is passed in, and any other kind emits a Close event.
 */
package unnamed

import com.obdavex.mva.shorts.domain.model.ShortsModel

internal class ShortsActionHandler(
    private val viewModel: ShortsViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
    when (kind) {
        0 -> {
            val shortId = data as String
            // The toggle only happens while isAutoPlayEnabled is true; otherwise the call does
            // nothing.
            if (viewModel.isAutoPlayEnabled) {
                val currentState =
                    viewModel.reactionsState.value[shortId] ?: ShortsModel.ReactionSummary(false, 0)
                val isLiked = currentState.viewerReacted
                val makeLike = !isLiked
                viewModel.updateReactionSummary(shortId, makeLike, currentState)
                viewModel.launchReactionRequest(shortId, makeLike, currentState)
                // The interaction is tracked only if the short is still in the current feed.
                viewModel.feedFlow.value.shorts
                    .find { it.id == shortId }
                    ?.let { short ->
                        val interaction = if (makeLike) ShortsInteraction.LIKED else ShortsInteraction.UNLIKED
                        viewModel.trackInteraction(short, interaction)
                    }
            }
        }

        else -> {
            viewModel.emitEvent(ShortsUiEvent.Close)
        }
    }
    }

}
