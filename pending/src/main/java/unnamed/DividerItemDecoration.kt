/*
 * Reserves a gap below each RecyclerView item and paints a divider drawable into that gap. Both
 * getItemOffsets and onDraw use dividerHeight when it is set and the drawable's intrinsic height
 * otherwise, so the painted divider exactly fills the reserved space.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.Px
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    @Px
    var dividerHeight: Int? = null

    var drawLastDivider = false

    /**
     * Loaded once at construction; the !! throws if the drawable lookup returns null.
     */
    var divider: Drawable = context.getDrawableCompat(R.drawable.divider_gray_1dp)!!
    /**
     * Scratch rectangle reused for every child in onDraw instead of allocating one per frame.
     */
    val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, dividerHeight ?: divider.intrinsicHeight)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding, the divider spans only the content area between the paddings;
        // otherwise it runs the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.right - parent.paddingRight
        } else {
            left = 0
            right = parent.right
        }
        // The offset is still reserved under the last item. With three children and
        // drawLastDivider false, dividers are painted under children 0 and 1 only.
        val itemCount = if (drawLastDivider) {
            parent.children.count()
        } else {
            parent.children.count() - 1
        }
        for (it in 0 until itemCount) {
            val child = parent.getChildAt(it)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider with its item while the item is translated.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            // The decorated bounds already include the bottom offset from getItemOffsets, so the
            // divider sits in that reserved strip.
            val top = bottom - (dividerHeight ?: divider.intrinsicHeight)
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }
}
