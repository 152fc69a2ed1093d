/*
 * Handles a popup dismissal by mode: 0 and 1 clear the composer view's H and invoke its u
 * callback, while any other mode passes the player fragment to onSubtitleTintRequested.
 */
package unnamed

import android.widget.PopupWindow
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

class DismissHandler(val target: Any, val mode: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when(mode){
            0,1 -> {
                // target must match the mode's type, or the cast throws.
                val composerView = (target as MessageComposerView)
                composerView.H = null
                composerView.u.invoke()
            }

            else -> MVPlayerFragment.onSubtitleTintRequested(target as MVPlayerFragment)
        }
    }
}
