/*
 * Binds a course item row whose header shows or hides a collapsible group. The init block sets up
 * the embedded web view once per holder. toggleExpansion switches the group between shown and
 * gone, animates the passed view, and changes the arrow to match.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import com.obdavex.mva.R

class ExpandableHeaderViewHolder(val binding: ItemCourseBinding) :
    BaseViewHolder(binding.root) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    init {
        // A transparent background and no scroll bars let the web view draw over the row's own
        // background.
        binding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            isScrollContainer = false
        }
    }

    fun toggleExpansion(view: View, ) {
        val group = binding.group
        val headerArrow = binding.headerArrow

        // A group that is INVISIBLE matches neither branch, so the call does nothing.
        when {
            group.visibility == View.VISIBLE -> {
                // Hide the group
                AnimationUtils.loadAnimation(view.context, R.anim.simple_slide_down_anim)?.apply {
                    reset()
                    view.clearAnimation()
                    view.startAnimation(this)
                }

                changeBackground(headerArrow)
                group.visibility = View.GONE
            }
            group.visibility == View.GONE -> {
                // Show the group
                AnimationUtils.loadAnimation(view.context, R.anim.simple_slide_up_anim)?.apply {
                    reset()
                    view.clearAnimation()
                    view.startAnimation(this)
                }

                changeBackgroundExpand(headerArrow)
                group.visibility = View.VISIBLE
            }
        }
    }
}
