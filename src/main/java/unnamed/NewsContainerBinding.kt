package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.obdavex.uicomponents.views.MVTabLayoutWithIndicatorCount

/** The views NewsContainerFragment binds in fragment_news_container. */
class NewsContainerBinding(
    private val rootView: LinearLayout,
    val newsTabLayout: MVTabLayoutWithIndicatorCount,
    val newsViewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
