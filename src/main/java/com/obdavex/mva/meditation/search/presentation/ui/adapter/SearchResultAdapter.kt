/*
 * Shows OVMedia search results in a RecyclerView. Each call to setSearchList replaces the list,
 * and the observable property turns that into item-level notifications, matching items by id. Each
 * view holder keeps the media it last bound, so the click handlers set once in init act on
 * whichever item it currently shows. When a removal callback is given, holders show a remove icon
 * that reports their bound media. removeItemIfPossible updates only this adapter's own list.
 */
package com.obdavex.mva.meditation.search.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.databinding.ItemSearchResultBinding
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlin.properties.Delegates

internal class SearchResultAdapter(
    private val onItemClicked: (OVMedia) -> Unit,
    private val onItemRemoved: ((OVMedia) -> Unit)? = null
) : RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder>(), AutoUpdatableAdapter {

    // Every change of the list notifies the adapter, items are matched by id
    private var searchResults: List<OVMedia> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.id == n.id }
    }

    override fun getItemCount(): Int {
        return searchResults.size
    }

    fun removeItemIfPossible(media: OVMedia) {
        // filterNot drops every entry with that id. If the id is absent, the list is unchanged,
        // but the reassignment still runs autoNotify.
        val updatedList = searchResults.filterNot { it.id == media.id }
        setSearchList(updatedList)
    }

    fun setSearchList(resultsList: List<OVMedia>) {
        searchResults = resultsList
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        holder.onBind(searchResults[position])
    }

    class SearchResultViewHolder(
        val binding: ItemSearchResultBinding,
        val onItemClicked: (OVMedia) -> Unit,
        val onItemRemoved: ((OVMedia) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        private var media: OVMedia? = null

        init {
            // media stays null until the first onBind, so a click before binding does nothing.
            binding.root.onClick { media?.let { onItemClicked(it) } }

            // Without a removal callback, the remove icon keeps whatever visibility the layout
            // gives it.
            onItemRemoved?.let { listener ->
                binding.ivRemoveResult.visibility = View.VISIBLE
                binding.ivRemoveResult.onClick { media?.let(listener) }
            }
        }

        fun onBind(media: OVMedia) {
            binding.apply {
                ivMediaCover.loadUrl(media.coverAsset?.thumbnailUrl)
                tvMediaTitle.text = media.title
                tvMediaAuthor.text = media.author?.name
                // A missing media asset or duration falls back to 0, and a zero duration hides the
                // label below.
                val durationInSeconds = media.mediaAsset?.duration?.toInt() ?: 0

                // Sounds never show a duration, whatever their length.
                if (durationInSeconds != 0 && !media.isSound()) {
                    tvMediaDuration.visibility = View.VISIBLE
                    tvMediaDuration.text = root.context.getString(
                            R.string.search_result_duration,
                            TimeUtils.secondsToTimeStringFormat(durationInSeconds)
                        )
                } else {
                    tvMediaDuration.visibility = View.GONE
                }
            }

            // Stored after the views are filled, so later clicks report this item rather than one
            // bound earlier to the recycled holder.
            this.media = media
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val binding = ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchResultViewHolder(binding, onItemClicked, onItemRemoved)
    }
}
