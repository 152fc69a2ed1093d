/*
 * Shows items as a RecyclerView list of SeriesTopic rows. Each holder gets a click callback that
 * scrolls activity to the position it receives.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity
import com.obdavex.uicomponents.views.MVTextViewB2C

class SeriesTopicAdapter2 :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<SeriesTopic>()
    /**
     * Must be assigned before any row is clicked, because onCategoryClick reads it and an
     * unassigned lateinit throws.
     */
    lateinit var activity: SeriesTopicActivity

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val onClick = ::onCategoryClick
        val view: View = LayoutInflater.from(parent.context).inflate(2131624235, parent, false)
            ?: throw NullPointerException("rootView")
        // The inflated root must itself be an MVTextViewB2C, or this cast throws
        // ClassCastException.
        val textView = view as MVTextViewB2C
        val binding = ItemSeriesTopicBinding(textView, textView, 0)
        return QuestViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuestViewHolder).onBind(items[position])
    }

    override fun getItemCount() = items.size

    private fun onCategoryClick(position: Int) {
        activity.scrollToPosition(position)
    }
}
