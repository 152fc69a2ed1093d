/*
 * A recycler view holder that wraps an attachment binding whose root must be a RelativeLayout,
 * since the cast throws otherwise.
 */
package unnamed

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

class VideoMarkerViewHolder(
    val binding: AttachmentBinding,
    val videoMarkerSelected: LambdaDispatcher4
) : RecyclerView.ViewHolder(binding.root as RelativeLayout) {

    companion object {

        const val VIEW_TYPE = 0
    }
}
