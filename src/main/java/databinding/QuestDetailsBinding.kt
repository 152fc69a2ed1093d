package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import bindings.ToolbarLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.obdavex.mva.core.views.CustomSwipeToRefresh
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVTabLayout

/** The views of the quest details screen (activity_quest_details_new), as QuestDetailsNewActivity looks them up. */
class QuestDetailsBinding(
    val rootView: CustomSwipeToRefresh,
    val appBarLayout: AppBarLayout,
    val background: View,
    val emptyLayout: MVNoContentViewB2C,
    val progressBar: LottieAnimationView,
    val questDetailsHeader: QuestDetailsHeaderBinding,
    val toolbarLayout: ToolbarLayoutBinding,
    val frameContainer: FrameLayout,
    val swipeRefresh: CustomSwipeToRefresh,
    val tabLayout: MVTabLayout,
    val tabsContainer: LinearLayout,
    val viewPager: ViewPager2,
)
