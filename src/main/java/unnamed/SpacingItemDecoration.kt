/*
 * Sets RecyclerView item offsets from four spacing values, giving the first and last items
 * different offsets from the inner ones. When spanCount is 2, the vertical spacing is split
 * between neighbours; otherwise the horizontal spacing is split. Halving each shared side lets two
 * adjacent items add up to one full gap.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val leftSpacing: Int, val rightSpacing: Int, val topSpacing: Int, val bottomSpacing: Int) : RecyclerView.ItemDecoration() {
    val spanCount: Int = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        // With no adapter the size is 0, so adapterSize - 1 is -1, the same as
        // RecyclerView.NO_POSITION, and a view without a position then gets the last-item offsets.
        val adapterSize = if (adapter != null) {
            adapter.itemCount
        } else {
            0
        }
        if (this.spanCount == 2) {
            // A one-item list matches position 0 first, so it gets the first-item offsets, not the
            // last-item ones.
            if (childAdapterPosition == 0) {
                outRect.left = this.leftSpacing
                outRect.right = this.rightSpacing
                outRect.top = this.topSpacing
                outRect.bottom = this.bottomSpacing / 2
            } else if (childAdapterPosition == adapterSize - 1) {
                outRect.left = this.leftSpacing
                outRect.right = this.rightSpacing
                outRect.top = this.topSpacing / 2
                // The last item gets 16 extra pixels below it, so bottomSpacing 20 gives 36.
                outRect.bottom = this.bottomSpacing + 16
            } else {
                outRect.left = this.leftSpacing
                outRect.right = this.rightSpacing
                outRect.top = this.topSpacing / 2
                // Integer halving truncates, so topSpacing 15 gives 7 above and bottomSpacing 10
                // gives 5 below.
                outRect.bottom = this.bottomSpacing / 2
            }
        } else if (childAdapterPosition == 0) {
            outRect.left = this.leftSpacing
            // The first item keeps its full left spacing and half its right spacing, which meets
            // the next item's half left spacing.
            outRect.right = this.rightSpacing / 2
            outRect.top = this.topSpacing
            outRect.bottom = this.bottomSpacing
        } else if (childAdapterPosition == adapterSize - 1) {
            outRect.left = this.leftSpacing / 2
            // A rightSpacing of 12 gives the last item 28 on its right.
            outRect.right = this.rightSpacing + 16
            outRect.top = this.topSpacing
            outRect.bottom = this.bottomSpacing
        } else {
            // Odd values round down, so leftSpacing 9 gives 4.
            outRect.left = this.leftSpacing / 2
            outRect.right = this.rightSpacing / 2
            outRect.top = this.topSpacing
            outRect.bottom = this.bottomSpacing
        }
    }
}
