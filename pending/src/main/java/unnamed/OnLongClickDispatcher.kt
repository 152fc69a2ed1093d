/*
 * Serves as a single View.OnLongClickListener that picks one of seven behaviours from the kind
 * given at construction and casts target to the type that kind expects. A mismatched target fails
 * with ClassCastException on the first long click. Returning true marks the click as consumed:
 * kind 2 defers to DragStartHelper, kind 4 decides by manufacturer, and kind 1 returns the
 * listener's answer unless the holder ignores long clicks.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.core.view.DragStartHelper
import com.obdavex.connections.views.PostLikeButton
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView
import java.util.Locale

class OnLongClickDispatcher(private val target: Any, private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val target = target
        when (kind) {
            0 -> {
                (target as AudioRecordingAttachmentsGroupView).i?.onLongClick()
                return true
            }

            1 -> {
                target as ProfileViewHolder
                if (!target.ignoresLongClicks) {
                    return target.channelLongClickListener.onChannelLongClick(target.channel)
                }
                return true
            }

            2 -> {
                target as DragStartHelper
                return target.onLongClick(view)
            }

            3 -> {
                (target as View).performLongClick()
                return true
            }

            4 -> {
                target as LinkMovementHolder
                target.longPressed = true
                target.targetView.performLongClick()
                // Both sides are lowercased with Locale.ROOT, so the device language cannot change
                // the match.
                val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
                // The long click is consumed only on the listed manufacturers
                return DeviceQuirks.manufacturers.any {
                    StringMatcher.matches(manufacturer, it.lowercase(Locale.ROOT), false)
                }
            }

            5 -> {
                (target as View2).longClickListener?.onLongClick()
                return true
            }

            else -> {
                PostLikeButton.forwardLastTouch(target as PostLikeButton)
                return true
            }
        }
    }
}
