/*
 * Binds a list of series channels to RecyclerView rows, each showing a title, an optional cover
 * image and a lock icon. onCreateViewHolder inflates the row binding, copies its views into
 * SeriesViewHolder and sets horizontal padding. onBindViewHolder fills those views from the series
 * entry and attaches a click listener tied to this adapter and the item.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class SeriesTopicAdapter(
    var activity: SeriesTopicActivity,
    var series: List<ChannelsEntity.Series>,
) : RecyclerView.Adapter<SeriesViewHolder>() {
    override fun getItemCount(): Int = series.size

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        // Indexes series by holder.adapterPosition rather than the position argument.
        val pos = holder.adapterPosition
        val seriesImageView = holder.seriesImageView
        val seriesItem: ChannelsEntity.Series = series.get(pos)
        // The lock icon is hidden only when AppHelpers.isUserLevelAtLeastTwo is true.
        holder.ivMediaLock.visibility =
            if (AppHelpers.isUserLevelAtLeastTwo) View.GONE else View.VISIBLE
        holder.seriesTitleTextView.text = seriesItem.title
        // When coverAsset is null, no image load is started for this bind.
        seriesItem.coverAsset?.let {
            ColorAndQueryUtils.loadImage(
                seriesImageView,
                it.url,
                ColorAndQueryUtils.getDrawableIfAlive(R.drawable.placeholder_dummy, seriesImageView),
            )
        }
        // Each bind sets a new listener, replacing the one left from the item the recycled view
        // showed before.
        holder.itemView.setOnClickListener(DispatchingClickListener(this, seriesItem, 8))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        val binding: ItemBinding =
            ItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val seriesViewHolder = SeriesViewHolder(binding.root)
        seriesViewHolder.seriesImageView = binding.seriesImageView
        seriesViewHolder.seriesTitleTextView = binding.seriesTitleTextView
        seriesViewHolder.ivMediaLock = binding.ivMediaLock
        val context = seriesViewHolder.itemView.context
        // The dimension is truncated to whole pixels; for example, 20.6 becomes 20.
        val padding: Int = context.resources.getDimension(R.dimen.padding_20).toInt()
        // Padding is applied on the left and right only, and top and bottom are set to 0.
        binding.seriesContainer.setPadding(padding, 0, padding, 0)
        return seriesViewHolder
    }
}
