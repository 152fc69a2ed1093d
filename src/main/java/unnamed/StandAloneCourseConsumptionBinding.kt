package unnamed

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.uicomponents.views.MVTextViewB2C

/** Views of the standalone course consumption layout (fragment_stand_alone_course_consumption_2). */
class StandAloneCourseConsumptionBinding(
    private val rootView: ConstraintLayout,
    @JvmField val closeIcon: ImageView,
    @JvmField val errorGroup: Group,
    @JvmField val errorMessage: MVTextViewB2C,
    @JvmField val pipImage: ImageView,
    @JvmField val progress: LottieAnimationView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val videoContainer: FragmentContainerView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
