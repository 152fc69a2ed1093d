/*
 * Shows video markers in a RecyclerView, one row each with a formatted time, a title and a
 * selection image. Replacing videoMarkerList goes through AdapterUpdateObservable with this
 * adapter. onCreateViewHolder inflates and binds the row's child views, onBindViewHolder fills and
 * styles them from the marker at that position, and a row click hands the marker at the holder's
 * current position to the VideoMarkerClickListener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.obdavex.mva.core.R
import com.obdavex.mva.video.mvplayer.model.VideoMarker
import com.obdavex.uicomponents.views.MVTextViewB2C

class VideoMarkerAdapter(private val videoMarkerClicked: VideoMarkerClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterDiffing {

    var videoMarkerList: List<VideoMarker> by AdapterUpdateObservable(emptyList(),
        this)
    /**
     * Given to every holder; it looks the marker up in the current list when the click happens,
     * not when the row was bound.
     */
    private val videoMarkerSelected = { adapterPos: Int ->
        videoMarkerClicked.onVideoMarkerClicked(videoMarkerList[adapterPos])
        Unit
    }

    override fun getItemCount(): Int = videoMarkerList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns VideoMarkerViewHolder.
        val markerHolder = holder as VideoMarkerViewHolder
        val videoMarker = videoMarkerList[position]
        val binding = markerHolder.binding
        val context: Context = markerHolder.itemView.context
        val timeText: TextView = binding.markerTime as MVTextViewB2C
        val root = binding.rootView as RelativeLayout
        val titleText: TextView = binding.markerTitle as MVTextViewB2C
        val markerImageview = binding.markerImageview as ImageView
        timeText.text = StringUtils.formatTime(videoMarker.time)

        // Keep the first character as is and lower-case the rest
        val title = videoMarker.title
        // Example: "OPENING SCENE" becomes "Opening scene", with lower-casing done in the
        // context's locale; a null or empty title is set unchanged.
        titleText.text = if (!title.isNullOrEmpty()) {
            title.substring(0, 1) + title.substring(1).lowercase(StringUtils.getLocale(context))
        } else {
            title
        }

        // Both branches set the image visibility, the background and both text colors, so a
        // recycled row never keeps styling from the other state.
        if (videoMarker.isSelected) {
            ViewUtils.show(markerImageview)
            root.setBackgroundColor(ContextCompat.getColor(context, R.color.purple_set))
            titleText.setTextColor(ContextCompat.getColor(context, 2131101193))
            timeText.setTextColor(ContextCompat.getColor(context, 2131101193))
        } else {
            ViewUtils.hide(markerImageview)
            titleText.setTextColor(ContextCompat.getColor(context, 2131101193))
            timeText.setTextColor(ContextCompat.getColor(context, 2131101193))
            val color = ContextCompat.getColor(context, R.color.cool_grey_600)
            // An unselected row gets a drawable built from cool_grey_600 and purple_set instead of
            // the flat purple_set fill that a selected row gets.
            root.background = DrawableUtils.createBackground(color,
                ContextCompat.getColor(context, R.color.purple_set), 0)
        }
        markerHolder.itemView.setOnClickListener {
            // adapterPosition is read at click time, so a row that has moved since binding still
            // reports its current index.
            markerHolder.videoMarkerSelected(markerHolder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131624285, parent, false)
        // missingId always holds the ID of the lookup about to be tried, so when a lookup fails
        // the exception names exactly that view.
        var missingId = 2131428793
        val markerImageview = ViewBindings.findChildViewById<ImageView>(view, 2131428793)
        if (markerImageview != null) {
            missingId = 2131429667
            val markerTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429667)
            if (markerTitle != null) {
                missingId = 2131429668
                val markerTime = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429668)
                if (markerTime != null) {
                    // Only reached once all three child views were found; the root must be a
                    // RelativeLayout or the cast throws.
                    val binding = ItemVideoMarkerBinding(view as RelativeLayout, markerImageview, markerTitle,
                        markerTime, 4)
                    return VideoMarkerViewHolder(binding, videoMarkerSelected)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
