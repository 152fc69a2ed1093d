/*
 * Handles two callbacks of a like button's reaction popup, chosen by mode. Mode 0 turns a selected
 * index into a reaction and passes it to the button's update action; any other mode fills a popup
 * config builder with reactions and layout sizes.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.obdavex.connections.views.PostLikeButton
import com.obdavex.mva.core.R

class PostLikeButtonLambda2(
    private val button: PostLikeButton,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            // Mode 0 maps the selected popup index to a reaction, other modes set up the popup
            0 -> {
                // The cast throws if the argument is not an Int.
                val index = p1 as Int
                val n = PostLikeButton.DEFAULT_VALUE
                with(button) {
                    val reactionType = when (index) {
                        0 -> ReactionType.LOVE
                        1 -> ReactionType.LIKE
                        2 -> ReactionType.LAUGH
                        3 -> ReactionType.SAD
                        4 -> ReactionType.HUG
                        else -> null
                    }
                    // An index outside 0 to 4 gives null, so no update runs, yet true is still
                    // returned.
                    reactionType?.let(reactionUpdateAction)
                }
                return true
            }

            else -> {
                val reactionConfig = p1 as ReactionConfigBuilder
                val n = PostLikeButton.DEFAULT_VALUE
                with(reactionConfig) {
                    val reactionsSetup = ReactionsSetupLambda(reactionConfig, 17)
                    val context = reactionConfig.context
                    val reactionList = ArrayList<Reaction>()
                    // The setup lambda fills reactionList through the list builder before the list
                    // is assigned to reactions.
                    reactionsSetup.invoke(ReactionListBuilder(context, reactionList))
                    reactions = reactionList
                    // Sizes are converted from dp to pixels with the builder's context.
                    iconSize = context.dpToPx(36)
                    backgroundColor = ContextCompat.getColor(context, R.color.special_box)
                    gravity = PopupGravity.SCREEN_LEFT
                    edgeOffset = context.dpToPx(16)
                    itemPadding = context.dpToPx(8)
                    itemSpacing = context.dpToPx(8)
                    startMargin = context.dpToPx(32)
                    verticalOffset = context.dpToPx(-20)
                    // Throws if the container location callback returns null.
                    containerY = button.containerViewLocation.invoke()!!.y
                }
                return Unit
            }
        }
    }
}
