package unnamed

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obdavex.mva.R
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVToolbar

/** View binding of activity_series_topic_details, with its included content_series_topic_details as [layout]. */
class SeriesTopicDetailsBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
  val toolbar: MVToolbar = rootView.findViewById<MVToolbar>(R.id.toolbar)!!
  val loadingAnimationView: FrameLayout = rootView.findViewById<FrameLayout>(R.id.loading_animation_view)!!
  val noContentView: MVNoContentViewB2C = rootView.findViewById<MVNoContentViewB2C>(R.id.no_content_view)!!
  val layout = Layout(rootView.findViewById<LinearLayout>(R.id.layout)!!)

  override fun getRoot(): LinearLayout = rootView

  class Layout(val root: LinearLayout) {
    val headerLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.header_layout)!!
    val header1: TextView = root.findViewById<TextView>(R.id.header1)!!
    val header2: TextView = root.findViewById<TextView>(R.id.header2)!!
    val buttonMyList: TextView = root.findViewById<TextView>(R.id.button_my_list)!!
    val contentLayout: FrameLayout = root.findViewById<FrameLayout>(R.id.content_layout)!!
    val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)!!
  }

  companion object {
    fun inflate(inflater: LayoutInflater): SeriesTopicDetailsBinding =
      SeriesTopicDetailsBinding(inflater.inflate(R.layout.activity_series_topic_details, null, false) as LinearLayout)
  }
}
