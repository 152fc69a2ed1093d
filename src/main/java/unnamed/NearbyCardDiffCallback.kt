/*
 * Tells DiffUtil that cards sharing an id are the same item, and that the item is rebound only
 * when the cards are unequal by equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard

class NearbyCardDiffCallback : DiffUtil.ItemCallback<NearbyCard>() {
    override fun areItemsTheSame(oldItem: NearbyCard, newItem: NearbyCard): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NearbyCard, newItem: NearbyCard): Boolean {
        return oldItem == newItem
    }
}
