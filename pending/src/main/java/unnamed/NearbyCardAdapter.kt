/*
 * Displays NearbyCard entries from the base adapter's items. Every view type gets a holder from
 * NearbyCardViewHolderFactory, built with the click listener. Binding casts the holder and the
 * item at the given position, then calls bind.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obdavex.mva.database.entities.peoplenearby.NearbyCard

class NearbyCardAdapter(@JvmField val onItemClick: NearbyCardClickListener) : SimpleListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holderViewType = NearbyCardViewHolder.VIEW_TYPE
        return NearbyCardViewHolderFactory.create(parent, onItemClick, true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cardHolder = holder as NearbyCardViewHolder
        // position must lie within items, or the lookup throws.
        val item = items[position]
        cardHolder.bind(item as NearbyCard)
    }
}
