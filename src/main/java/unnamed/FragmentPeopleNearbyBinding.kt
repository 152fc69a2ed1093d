package unnamed

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obdavex.mva.core.databinding.LayoutErrorViewBinding
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding
import com.obdavex.mva.core.views.MVNoContentViewB2C

/**
 * The views of the people-nearby screen that PeopleNearbyFragment binds in onCreateView.
 */
class FragmentPeopleNearbyBinding(
    val root: CoordinatorLayout,
    val layoutEmptyState: MVNoContentViewB2C,
    val layoutError: LayoutErrorViewBinding,
    val layoutLoading: LayoutLoadingViewBinding,
    val layoutLocationAvailability: MVNoContentViewB2C,
    val layoutLocationPermission: MVNoContentViewB2C,
    val appBar: PeopleNearbyAppBarBinding,
    val rvNearby: RecyclerView,
    val srlNearby: SwipeRefreshLayout
)
