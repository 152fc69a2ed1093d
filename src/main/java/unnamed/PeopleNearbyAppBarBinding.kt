package unnamed

import android.view.View
import androidx.constraintlayout.widget.Group
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.obdavex.uicomponents.views.MVTextViewB2C
import com.obdavex.uicomponents.views.MVToolbar

/**
 * The app bar views of the people-nearby screen, bound by PeopleNearbyFragment.
 */
class PeopleNearbyAppBarBinding(
    val root: AppBarLayout,
    val groupAvailable: Group,
    val groupDistance: Group,
    val dividerTop: View,
    val dividerBottom: View,
    val switchPeopleNearby: SwitchMaterial,
    val tbNearby: MVToolbar,
    val tvHint: MVTextViewB2C,
    val discoveryDistanceValueTv: MVTextViewB2C
)
