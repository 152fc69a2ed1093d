/*
 * Fixes each card's size once, when the holder is created. The container width comes from the
 * screen width, or 0 when no context is reachable. It gets right and bottom margins from a
 * dimension resource, and a relayout is then requested.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R

class ResponsiveItemViewHolder(
    private val binding: ItemBinding,
    private val clickListener: ClickListener<Any?, Any?>
) : RecyclerView.ViewHolder(binding.root) {
    companion object{
        const val DEFAULT_VIEW_TYPE = 0
    }
    init {
        // On a 1000 px wide screen, a phone card is 830 px and a tablet card is 666 px, since the
        // tablet value replaces the phone one.
        var cardWidth = (contextReference?.get()?.resources?.displayMetrics?.widthPixels?.times(0.83))?.toInt() ?: 0
        if (contextReference?.get()?.resources?.getBoolean(R.bool.isTablet) == true)
            cardWidth = ((contextReference?.get()?.resources?.displayMetrics?.widthPixels)?.div(1.5))?.toInt() ?: 0

        val layoutParams = binding.container.layoutParams as RecyclerView.LayoutParams
        val margin = contextReference?.get()?.resources?.getDimensionPixelOffset(R.dimen.padding_20) ?: 0
        layoutParams.width = cardWidth
        layoutParams.setMargins(0, 0, margin, margin)
        binding.container.requestLayout()
    }
}
