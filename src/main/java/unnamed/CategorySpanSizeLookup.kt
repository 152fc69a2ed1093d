package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import com.obdavex.mva.series.presentation.ui.adapter.MediaUniversalCategoriesAdapter
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment

/** Span sizes of a series category page's two-column grid: video cards take both columns. */
class CategorySpanSizeLookup(val fragment: SeriesCategoryFragment) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (fragment.adapter.getItemViewType(position) == MediaUniversalCategoriesAdapter.TYPE_VIDEO) {
            2
        } else 1
    }
}
