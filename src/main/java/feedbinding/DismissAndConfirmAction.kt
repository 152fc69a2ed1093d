package feedbinding

import android.view.View
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import commonbinding.ButtonBarBinding
import commonbinding.NoContentBinding

/**
 * Binding of fragment_post_feed, built by PostFeedFragment.bind.
 */
class DismissAndConfirmAction(
  private val rootView: FrameLayout,
  val dimBackground: View,
  val noContent: NoContentBinding,
  val newsFeedRecycler: EpoxyRecyclerView,
  val swipeLayout: SwipeRefreshLayout,
  val joinButton: ButtonBarBinding,
  val shimmerFrameLayout: ShimmerFrameLayout,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView
}
