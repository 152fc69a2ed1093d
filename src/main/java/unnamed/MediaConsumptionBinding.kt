package unnamed

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.R
import com.obdavex.mva.core.views.MVNoContentViewB2C

/** View binding of media_consumption, the series episode screen (player header over the lesson list). */
class MediaConsumptionBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
  val swipeRefresh: SwipeRefreshLayout = rootView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
  val courseConsumptionViewHeader: FrameLayout = rootView.findViewById<FrameLayout>(R.id.course_consumption_view_header)!!
  val listCourseConsumption: RecyclerView = rootView.findViewById<RecyclerView>(R.id.list_course_consumption)!!
  val courseConsumptionEmptyLayout: MVNoContentViewB2C = rootView.findViewById<MVNoContentViewB2C>(R.id.course_consumption_empty_layout)!!
  val lottieCourseLoading: LottieAnimationView = rootView.findViewById<LottieAnimationView>(R.id.lottie_course_loading)!!
  val framePipImage: FrameLayout = rootView.findViewById<FrameLayout>(R.id.frame_pip_image)!!
  val pipImage: ImageView = rootView.findViewById<ImageView>(R.id.pip_image)!!
  val backButton: ImageView = rootView.findViewById<ImageView>(R.id.back_button)!!

  override fun getRoot(): FrameLayout = rootView

  companion object {
    fun inflate(inflater: LayoutInflater): MediaConsumptionBinding =
      MediaConsumptionBinding(inflater.inflate(R.layout.media_consumption, null, false) as FrameLayout)
  }
}
