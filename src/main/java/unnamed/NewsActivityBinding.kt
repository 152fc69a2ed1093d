package unnamed

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** The views NewsActivity binds in activity_news. */
class NewsActivityBinding(
    private val rootView: FrameLayout,
    val composeView: ComposeView,
    val newsFragmentContainer: FragmentContainerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
