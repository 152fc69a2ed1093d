/*
 * Builds and fills one nearby-person row for a RecyclerView. The companion factory inflates the
 * item layout and constructs the holder, whose init makes both the container and the card report
 * the clicked adapter position, and can fix the row width for a horizontal list. The adapter then
 * calls setData for each bind, which fills the name, profession, location, avatar and star, hiding
 * views whose value is blank or missing.
 */
package com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.R
import com.obdavex.connections.databinding.ItemPeopleNearbyBinding
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlin.math.roundToInt

class PeopleNearbyViewHolder(
    private val binding: ItemPeopleNearbyBinding,
    onItemClick: (Int) -> Unit,
    isHorizontal: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The position is read when the click happens, not when the row is bound, so it follows
        // the row after items move.
        binding.llPersonContainer.onClick { onItemClick(absoluteAdapterPosition) }
        binding.cvPersonCard.onClick { onItemClick(absoluteAdapterPosition) }

        if (isHorizontal) {
            // Each card gets the screen width divided by 2.5, e.g. 1080 / 2.5 = 432 px, so two
            // cards and half of a third fit on screen.
            val columnCount = 2.5
            binding.root.layoutParams.width =
                (ViewUtil.getScreenWidth() / columnCount).roundToInt()
        }
    }

    fun setData(nearbyCard: NearbyCard) {
        val name = "${nearbyCard.firstName} ${nearbyCard.lastName}"
        // If both names are empty, the template yields a single space, which counts as blank and
        // hides the view.
        binding.tvPersonName.visibility = if (name.isBlank()) View.GONE else View.VISIBLE
        val profession = nearbyCard.profession
        // With no city, this string becomes "null, null", which is why the visibility check below
        // also tests currentCity for null.
        val location = "${nearbyCard.currentCity?.name}, ${nearbyCard.currentCity?.countryName}".trim().capitalizeIt()
        binding.tvProfession.visibility =
            if (profession.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Needs at least 3 characters, so a lone ", " left by empty name parts stays hidden.
        binding.tvLocation.visibility = if (nearbyCard.currentCity != null && location.length >= 3) View.VISIBLE else View.GONE
        binding.tvPersonName.text = name.trim().capitalizeIt()
        binding.tvLocation.text = location
        binding.tvProfession.text = profession?.trim()
        val avatar = nearbyCard.avatar
        binding.ivPersonCover.loadUrl(avatar, ColorUtils.getColor(binding.root.context, R.color.box))
        binding.ivStar.visibility =
            if (nearbyCard.primaryStatus == "accepted") View.VISIBLE else View.GONE
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onItemClick: (Int) -> Unit,
            isHorizontal: Boolean
        ): PeopleNearbyViewHolder {
            val binding: ItemPeopleNearbyBinding = ItemPeopleNearbyBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return PeopleNearbyViewHolder(binding, onItemClick, isHorizontal)
        }
    }
}
