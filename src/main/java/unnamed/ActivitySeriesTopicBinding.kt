package unnamed

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obdavex.mva.R
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVToolbar

/** View binding of activity_series_topic, with its included content_series_topic as [content]. */
class ActivitySeriesTopicBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
  val toolbar: MVToolbar = rootView.findViewById<MVToolbar>(R.id.toolbar)!!
  val loadingView: FrameLayout = rootView.findViewById<FrameLayout>(R.id.loading_view)!!
  val emptyView: MVNoContentViewB2C = rootView.findViewById<MVNoContentViewB2C>(R.id.empty_view)!!
  val content = Content(rootView.findViewById<NestedScrollView>(R.id.content)!!)

  override fun getRoot(): LinearLayout = rootView

  class Content(val contentRoot: NestedScrollView) {
    val allEpisodesSection: LinearLayout = contentRoot.findViewById<LinearLayout>(R.id.all_episodes_section)!!
    val allEpisodesTitle: TextView = contentRoot.findViewById<TextView>(R.id.all_episodes_title)!!
    val allEpisodesRecycler: RecyclerView = contentRoot.findViewById<RecyclerView>(R.id.all_episodes_recycler)!!
    val viewAllButton: TextView = contentRoot.findViewById<TextView>(R.id.view_all_button)!!
    val newEpisodesSection: LinearLayout = contentRoot.findViewById<LinearLayout>(R.id.new_episodes_section)!!
    val newEpisodesTitle: TextView = contentRoot.findViewById<TextView>(R.id.new_episodes_title)!!
    val newEpisodesRecycler: RecyclerView = contentRoot.findViewById<RecyclerView>(R.id.new_episodes_recycler)!!
    val newEpisodesViewAllContainer: FrameLayout = contentRoot.findViewById<FrameLayout>(R.id.new_episodes_view_all_container)!!
    val seriesSection: LinearLayout = contentRoot.findViewById<LinearLayout>(R.id.series_section)!!
    val seriesRecycler: RecyclerView = contentRoot.findViewById<RecyclerView>(R.id.series_recycler)!!
    val categoriesHeader: TextView = contentRoot.findViewById<TextView>(R.id.categories_header)!!
    val categoriesRecycler: RecyclerView = contentRoot.findViewById<RecyclerView>(R.id.categories_recycler)!!
  }

  companion object {
    fun inflate(inflater: LayoutInflater): ActivitySeriesTopicBinding =
      ActivitySeriesTopicBinding(inflater.inflate(R.layout.activity_series_topic, null, false) as LinearLayout)
  }
}
