package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView

/**
 * Re-anchors the message and reactions views, then defers the rest to ReactionsPreDrawScope before
 * the next draw.
 */
private class ReactionsAlignmentAction(
  private val constraintLayout: ConstraintLayout,
  private val messageView: View,
  private val reactionsView: ViewReactionsView,
  private val messageState: MessageItemViewHolder.MessageItem,
  private val anchorView: View,
  private val action: MultiCaseLambda,
) : () -> Unit {
  override fun invoke() {
    // reset the constraints of the reactions and message views
    constraintLayout.updateConstraints {
      // Clearing both first keeps constraints from an earlier alignment from combining with the
      // new ones.
      clear(reactionsView.id)
      clear(messageView.id)
    }

    // make sure that we have the correct positioning of the messages
    val params = messageView.layoutParams as ConstraintLayout.LayoutParams
    // Own messages align to the anchor's start, others to its end, with no margin on that edge.
    if (messageState.isMine) {
      params.startToStart = anchorView.id
      params.marginStart = 0
    } else {
      params.endToEnd = anchorView.id
      params.marginEnd = 0
    }
    // Reassigning layoutParams makes the new constraints take effect.
    messageView.layoutParams = params

    // make sure that we have the correct positioning of the reaction view
    val reactionViewParams = reactionsView.layoutParams as ConstraintLayout.LayoutParams
    // Reactions end at the message's start for own messages and begin at its end otherwise.
    if (messageState.isMine) {
      reactionViewParams.endToStart = messageView.id
    } else {
      reactionViewParams.startToEnd = messageView.id
    }
    reactionsView.layoutParams = reactionViewParams

    // continue before the next draw, once the new layout is applied
    OneShotPreDrawListener.add(
      messageView,
      ReactionsPreDrawScope(
        messageView,
        action,
        constraintLayout,
        messageView,
        reactionsView,
        messageState,
        anchorView,
      ),
    )
  }
}
