/*
 * Shows a banner row that reports any tap on it to a ClickListener. The factory inflates the
 * layout, the constructor hooks the root click once, and bind() must run on each bind to apply the
 * background and make the title, description and button visible.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.databinding.LayoutLevelUpBannerBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

@StabilityInferred(parameters = 0)
class LevelUpBannerCardViewHolder(
    private val binding: LayoutLevelUpBannerBinding,
    private val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    interface ClickListener {
        fun onLevelUpBannerClicked()
    }

    init {
        // Uses Anko's coroutine onClick helper on the whole root, so taps on any child without its
        // own listener count as a banner click.
        binding.root.onClick { clickListener.onLevelUpBannerClicked() }
    }

    /**
     * Reapplies the drawable background and shows the three views on every call, so a recycled
     * holder always ends up with the banner fully visible.
     */
    fun bind() {
        binding.layoutLevelUp.background =
            ContextCompat.getDrawable(itemView.context, R.drawable.level_up_banner_bg)
        binding.bannerTitleText.show()
        binding.bannerDescText.show()
        binding.discoverButton.show()
    }

    companion object {
        fun from(parent: ViewGroup, clickListener: ClickListener): LevelUpBannerCardViewHolder {
            val binding =
                LayoutLevelUpBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return LevelUpBannerCardViewHolder(binding, clickListener)
        }
    }
}
