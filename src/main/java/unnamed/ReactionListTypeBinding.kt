package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.obdavex.uicomponents.views.MVTextViewB2C

/**
 * The views of activity_reaction_list_type, looked up by ReactionListTypeActivity.
 */
class ReactionListTypeBinding(
  private val rootView: ViewGroup,
  val backButton: ImageView,
  val loadingView: LottieAnimationView,
  val separatorBottom: View,
  val separatorTop: View,
  val tabLayout: TabLayout,
  val titleText: MVTextViewB2C,
  val viewPager: ViewPager,
) : ViewBinding {
  override fun getRoot(): ViewGroup = rootView
}
