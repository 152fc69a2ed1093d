/*
 * RecyclerView holder wrapping binding.root, keeping the binding for later access.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

public class ReactionViewHolder(public val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
