/*
 * Keeps a row's binding and click dispatcher together for a RecyclerView adapter, with view type
 * 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class LanguageSelectionView(
    val binding: ItemBinding2,
    val onItemClick: LambdaDispatcher3,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_TYPE = 0
    }
}
