/*
 * Holds one card layout for a RecyclerView and wires it once at construction, choosing between two
 * setups by the nonPlayer flag.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment

class CourseConsumptionViewHolder(
    val binding: CardLayoutBinding,
    val nonPlayer: Boolean,
    clickListener: StandAloneCourseConsumptionFragment
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        if (nonPlayer) {
            binding.nonPlayerGroup.updateVisibility()
        } else {
            // Only this branch attaches the retry handler, passing the clicked view on to the
            // fragment.
            binding.button.setOnClickListener { clickListener.onRetryClick(it) }
        }
    }
}
