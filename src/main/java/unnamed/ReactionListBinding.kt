package unnamed

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * The views of reaction_list, looked up by ReactionListFragment.
 */
class ReactionListBinding(
  private val rootView: ViewGroup,
  val reactedUsersRecyclerView: EpoxyRecyclerView,
) : ViewBinding {
  override fun getRoot(): ViewGroup = rootView
}
