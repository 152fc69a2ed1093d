package unnamed

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for a single chat item in the RecyclerView.
 *
 * @property binding - The binding object to access views in the layout.
 * @property onItemClick - Click listener to handle item click events.
 * @property onChatClicked - Click listener to handle chat button click events.
 */
class ChatItemViewHolder(
    val binding: ItemBinding,
    val onItemClick: ItemClickListener,
    val onChatClicked: ItemClickListener
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    init {
        // Throws ClassCastException if ivChat is not an ImageView.
        val imageView = binding.ivChat as ImageView
        setupChatIcon(imageView)

        setupClickListeners(imageView)
    }

    private fun setupChatIcon(imageView: ImageView) {
        prepareView(imageView)
    }

    /**
     * The content area gets listener kind 0 and the chat icon kind 1, so one listener class tells
     * the two taps apart.
     */
    private fun setupClickListeners(imageView: ImageView) {
        (binding.content as ConstraintLayout).setOnClickListener(ChatItemClickListener(this, 0))
        imageView.setOnClickListener(ChatItemClickListener(this, 1))
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
