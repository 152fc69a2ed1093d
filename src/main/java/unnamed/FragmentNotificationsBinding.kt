package unnamed

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.core.views.MVNoContentViewB2C

/** The views NotificationsFragment binds in fragment_notifications. */
class FragmentNotificationsBinding(
    private val rootView: ConstraintLayout,
    val errorLayout: MVNoContentViewB2C,
    val group: Group,
    val recyclerView: RecyclerView,
    val lottieNewMessagesView: LottieAnimationView,
    val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
