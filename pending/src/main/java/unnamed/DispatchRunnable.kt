/*
 * Defers one of several position-based calls until the runnable is run, with type selecting the
 * branch and the class target is cast to. The branches cover audio event dispatchers, a content
 * card adapter, a date picker that scrolls and notifies a listener, a RecyclerView row highlight
 * and a side sheet behavior.
 */
package unnamed

import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import androidx.core.graphics.ColorUtils
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.google.android.material.sidesheet.SideSheetBehavior

class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val position: Int,
    @JvmField val type: Int
) : Runnable {

    override fun run() {
        // Target must match the class each branch expects, or the cast throws ClassCastException;
        // any type outside 0 to 5 is treated as an SrMonitor.
        when (type) {
            0 -> AudioRendererEventListener.EventDispatcher.k(
                target as AudioRendererEventListener.EventDispatcher,
                position
            )
            1 -> com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.c(
                target as com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher,
                position
            )
            2 -> ContentCardAdapter.f(position, target as ContentCardAdapter)
            3 -> {
                val picker = target as com.wdullaer.materialdatetimepicker.date.a
                val layoutManager = picker.layoutManager as LinearLayoutManager
                // Puts position at the top of the list with no offset before the picker's own call
                // and the listener notification run.
                layoutManager.scrollToPositionWithOffset(position, 0)
                picker.c(picker.h)
                val listener = picker.k
                // Without a listener the scroll still happens; a non-null listener must be a
                // DefaultPageChangeListener.
                if (listener != null) {
                    (listener as DefaultPageChangeListener).onPageChanged(position)
                }
            }
            4 -> {
                val recyclerView = target as RecyclerView
                // A position that is not currently laid out yields no holder, so nothing is
                // highlighted.
                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                if (holder != null) {
                    // Holders of any other type are skipped silently.
                    val highlightHolder = holder as? HighlightViewHolder
                    if (highlightHolder != null) {
                        val itemView = highlightHolder.itemView
                        val context = itemView.context
                        val color = resolveColor(2131101637, context)
                        // Keeps the same RGB and sets alpha to zero, so the fade ends fully
                        // transparent without a shift in hue.
                        val transparent = ColorUtils.setAlphaComponent(color, 0)
                        // Holds the highlight colour, then fades it out over three seconds
                        val animator = ValueAnimator.ofObject(ArgbEvaluator(), color, color, color, transparent)
                        // Four evenly spaced keyframes over 3000 ms fall at 0, 1000, 2000 and 3000
                        // ms, so the colour stays solid for 2000 ms and fades only in the last
                        // 1000 ms.
                        animator.duration = 3000L
                        animator.addUpdateListener(HighlightUpdateListener(itemView, 0))
                        animator.addListener(HighlightAnimatorListener(itemView, transparent))
                        animator.start()
                        // The running animator is stored on the holder so that it can be reached
                        // from the holder later.
                        highlightHolder.highlightAnimator = animator
                    }
                }
            }
            5 -> SideSheetBehavior.b(target as SideSheetBehavior, position)
            else -> (target as SrMonitor).listener.onChanged(position)
        }
    }
}
