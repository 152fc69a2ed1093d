/*
 * Span rule for the series topic grid: items of view type 2 take two spans, every other item one.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity

class SeriesTopicSpanSizeLookup(val activity: SeriesTopicDetailsActivity) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // The adapter is read from the activity on each call, so it must be available before the
        // grid lays out.
        return if (activity.adapter.getItemViewType(position)
            == 2
        ) {
            2
        } else 1
    }
}
