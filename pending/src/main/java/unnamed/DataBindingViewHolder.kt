/*
 * Base RecyclerView holder for chat list rows: subclasses implement bind with an item and a
 * payload diff, and may expose an overlay view, react to recycling, and keep one running animator.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

public abstract class DataBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    public abstract fun bind(data: ChatListItem, diff: MessageListItemPayloadDiff)

    public open fun getOverlayView(): View? = null

    public open fun onViewRecycled() {}

    /**
     * Clearing the field after cancel makes repeated calls harmless.
     */
    public open fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    public var animator: ValueAnimator? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    public lateinit var data: ChatListItem

    public val context: Context = itemView.context
}
