/*
 * Adapts ChatListItem entries to RecyclerView rows, using ChatItemDiffCallback to diff lists and a
 * MessageViewHolderFactory to create holders by view type. Each bind stores the item in the
 * holder's data, then calls bind with a MessagePayloadDiff naming what changed: full binds pass
 * ALL_CHANGES, partial binds merge their diff payloads. Attach, detach and recycle events are
 * forwarded to the holders, including when the whole adapter is attached or detached.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

public class MessageListAdapter2 : ListAdapter<ChatListItem, MessageListItemViewHolder> {
    private var isSelectionEnabled = false
    private val viewHolderFactory: MessageViewHolderFactory

    public constructor(viewHolderFactory: MessageViewHolderFactory) : super(ChatItemDiffCallback) {
        this.viewHolderFactory = viewHolderFactory
    }

    public override fun getItemId(position: Int): Long {
        // Row ids come from each item's own id(), not from its position.
        return this.getItem(position).id()
    }

    public override fun getItemViewType(position: Int): Int {
        val item = this.getItem(position)
        // The view type depends on the item and on the factory's attachment manager, and
        // onCreateViewHolder hands that same type back to the factory.
        return resolveViewType(item, viewHolderFactory.attachmentFactoryManager)
    }

    public override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Forwards the adapter attach to each holder that forEachViewHolder visits in this
        // RecyclerView.
        forEachViewHolder(recyclerView) { it.onViewAttachedToWindow() }
    }

    public override fun onBindViewHolder(holder: MessageListItemViewHolder, position: Int) {
        val item = this.getItem(position)
        holder.data = item
        holder.bind(item, ALL_CHANGES)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListItemViewHolder {
        return this.viewHolderFactory.createViewHolder(parent, viewType)
    }

    public override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Holders are notified before super runs, the reverse of the attach path, where super runs
        // first.
        forEachViewHolder(recyclerView) { it.onViewDetachedFromWindow() }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    public override fun onViewAttachedToWindow(holder: MessageListItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttachedToWindow()
    }

    public override fun onViewDetachedFromWindow(holder: MessageListItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetachedFromWindow()
    }

    public override fun onViewRecycled(holder: MessageListItemViewHolder) {
        super.onViewRecycled(holder)
        // Running animations are cancelled before the holder is reused for another item.
        holder.cancelAnimations()
    }

    public override fun onBindViewHolder(holder: MessageListItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without diff payloads everything is rebound; otherwise all diffs are merged into one.
        val diffs = payloads.filterIsInstance<MessagePayloadDiff>().takeIf { it.isNotEmpty() }
            ?: listOf(ALL_CHANGES)

        // Folding starts from NO_CHANGES and ORs each field, so payloads [text only, reactions
        // only] give text and reactions true and every other field false.
        var combined = NO_CHANGES
        for (other in diffs) {
            combined = MessagePayloadDiff(
                combined.text || other.text,
                combined.replyText || other.replyText,
                combined.reactions || other.reactions,
                combined.attachments || other.attachments,
                combined.replies || other.replies,
                combined.syncStatus || other.syncStatus,
                combined.deleted || other.deleted,
                combined.positions || other.positions,
                combined.pinned || other.pinned,
                combined.user || other.user,
                combined.mentions || other.mentions,
                combined.footer || other.footer
            )
        }

        val item = this.getItem(position)
        // data is set before bind, as in the full onBindViewHolder.
        holder.data = item
        holder.bind(item, combined)
    }

    public companion object {
        /**
         * ALL_CHANGES marks all twelve fields as changed and drives full binds, while NO_CHANGES
         * is only the starting value of the merge.
         */
        private val ALL_CHANGES: MessagePayloadDiff = MessagePayloadDiff(
            true, true, true, true, true, true, true, true, true, true, true, true
        )
        private val NO_CHANGES: MessagePayloadDiff = MessagePayloadDiff(
            false, false, false, false, false, false, false, false, false, false, false, false
        )
    }
}
