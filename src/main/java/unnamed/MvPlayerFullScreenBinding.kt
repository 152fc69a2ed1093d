package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** Views of mv_player_full_screen.xml, bound by MVPlayerFullScreen. */
class MvPlayerFullScreenBinding(
    private val rootView: FrameLayout,
    val composeView: ComposeView,
    val fragmentContainer: FragmentContainerView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
