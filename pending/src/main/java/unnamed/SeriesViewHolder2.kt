/*
 * Holds a series row's image, title and lock icon, taken from a binding, together with a click
 * listener passed in at construction.
 */
package unnamed

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.uicomponents.views.MVTextViewB2C

class SeriesViewHolder2(
    binding: ItemBinding,
    val clickListener: ClickListener2
) : RecyclerView.ViewHolder(binding.rootView as LinearLayout) {

    /**
     * Each binding view is cast to a concrete class, so a layout whose views have other types
     * fails here, while the holder is being built.
     */
    val seriesImage: AspectRatioImageView = binding.seriesImageView as AspectRatioImageView
    val seriesTitle: MVTextViewB2C = binding.seriesTitleTextView as MVTextViewB2C
    val lockIcon: AppCompatImageView = binding.ivMediaLock as AppCompatImageView

    companion object {
        const val VIEW_TYPE = 0
    }
}
