package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.uicomponents.views.MVToolbar

/** The views of the friends list screen (fragment_friends_list_2), bound by the fragment itself. */
class FragmentFriendsListBinding(
    private val rootView: ConstraintLayout,
    val composeView: ComposeView,
    val itemEmptyState: MVNoContentViewB2C,
    val itemErrorState: MVNoContentViewB2C,
    val loaderState: LayoutLoadingViewBinding,
    val friendRequestsBanner: AdminBinding,
    val recyclerView: RecyclerView,
    val toolbar: MVToolbar
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
