package unnamed

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter

internal class ReactionAdapter(
    val reactionStyle: Int,
    val listener: ReactionClickListener,
) : ListAdapter<ReactionItem, ReactionViewHolder>(ItemDiffCallback()) {
    /**
     * Every holder shares the adapter's reactionStyle and listener; only the item changes on bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionViewHolder =
        ReactionViewHolder(
            binding = StreamUiItemReactionPickerBinding.inflate(parent.streamThemeInflater, parent, false),
            reactionStyle = reactionStyle,
            listener = listener,
        )

    override fun onBindViewHolder(holder: ReactionViewHolder, position: Int) {
        val reactionItem = getItem(position)
        // Stored on the holder because holders are reused across positions; its listener needs the
        // item it shows now.
        holder.reactionItem = reactionItem
        (holder.binding.reactionIcon as ImageView).setImageDrawable(reactionItem.drawable)
    }
}
