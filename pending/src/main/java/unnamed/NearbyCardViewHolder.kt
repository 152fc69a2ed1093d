/*
 * Binds one NearbyCard to a card layout, showing name, profession, location, avatar and a star,
 * and hiding text rows that would be empty. Clicks on the container and on the card view both
 * reach onItemClick through NearbyCardClickListener, told apart by index 0 and 1. With adjustWidth
 * set, each card is sized so about 2.5 cards fit across the screen.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import kotlin.math.roundToInt

class NearbyCardViewHolder(
    val binding: CardLayoutBinding,
    onItemClick: (NearbyCard) -> Unit,
    adjustWidth: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val VIEW_TYPE = 0
    }

    init {
        binding.itemContainer.setOnClickListener(
            NearbyCardClickListener(onItemClick, this, 0)
        )
        binding.cardView.setOnClickListener(
            NearbyCardClickListener(onItemClick, this, 1)
        )

        // For example, a 1080px-wide screen gives 1080 / 2.5 = 432px. When no context is held, the
        // width becomes 0.
        if (adjustWidth) {
            val displayMetrics =
                (ContextHolder.contextReference?.get() as Context?)?.resources?.displayMetrics
            itemView.layoutParams.width =
                ((displayMetrics?.widthPixels ?: 0) / 2.5).roundToInt()
        }
    }

    fun bind(nearbyCard: NearbyCard) {
        val firstName = nearbyCard.firstName
        val lastName = nearbyCard.lastName
        val name = "${firstName} ${lastName}"

        with(binding) {
            tvPersonName.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE
            tvProfession.visibility = nearbyCard.profession.let {
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            tvPersonName.text = name.trimText().toString().capitalizeIt()
            // Visibility is decided on the formatted, capitalized string, not on the raw
            // currentCity.
            val location = formatLocation(nearbyCard.currentCity).capitalizeIt()
            tvLocation.visibility = if (location.isEmpty()) View.GONE else View.VISIBLE
            tvLocation.text = location
            // A null profession sets null text; the row was already hidden above.
            tvProfession.text = nearbyCard.profession?.trimText()?.toString()
            ivPersonCover.loadImage(
                nearbyCard.avatar,
                placeholder = ContextCompat.getColor(root.context, R.color.surface),
                cornerRadius = 4
            )

            // The star shows only when primaryStatus is exactly "accepted", case included.
            ivStar.visibility = if (nearbyCard.primaryStatus == "accepted")
                View.VISIBLE
            else
                View.GONE
        }
    }
}
