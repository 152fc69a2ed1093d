package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.obdavex.uicomponents.views.MVTabLayout

/**
 * The views of activity_network_live_calls_container kept by NetworkLiveCallsContainerActivity.
 */
class NetworkLiveCallsContainerBinding(
  private val rootView: LinearLayout,
  val eventsTabLayout: MVTabLayout,
  val viewPager: ViewPager2,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView
}
