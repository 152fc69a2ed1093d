package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import com.obdavex.uicomponents.views.MVTabLayout

/**
 * Binding of fragment_networks_container, built by NetworksContainerFragment.bind.
 */
class NetworksContainerBinding(
  private val rootView: ConstraintLayout,
  val tabLayout: MVTabLayout,
  val viewPager: ViewPager2,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView
}
