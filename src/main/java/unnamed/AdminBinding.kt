package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdavex.uicomponents.views.MVTextViewB2C

/**
 * The friend requests banner of the friends list: its container and title. [layoutKind] tells
 * which layout the views came from (4 = friends list banner), as its caller passes it.
 */
class AdminBinding(
    val root: View,
    val clContainer: ConstraintLayout,
    val title: MVTextViewB2C,
    val layoutKind: Int
)
