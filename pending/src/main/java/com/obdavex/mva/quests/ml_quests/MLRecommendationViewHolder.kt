/*
 * Builds one row of a RecyclerView: a header above a horizontal strip of ML quest cards. The
 * companion's from inflates the binding. The constructor then does one-time setup: it wires a
 * nested horizontal list to an MLQuestsAdapter and sets the row's margins and "see all" link.
 * After that, updateCards runs on each bind with a pair of cards and an optional user profile. The
 * profile decides the header text, and the cards go to the nested adapter. The same ClickListeners
 * instance serves both the link and the adapter.
 */
package com.obdavex.mva.quests.ml_quests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.professionValue
import com.obdavex.mva.common.interfaces.SeeAllClickListener
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemTodayCardViewBinding
import com.obdavex.mva.today.domain.model.TodayItem
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

/**
 * The constructor is private, so instances come only from from.
 */
class MLRecommendationViewHolder<T: Enum<T>> private constructor(
    val binding: ItemTodayCardViewBinding,
    clickListeners: ClickListeners,
    enableSeeAll: Boolean,
    type: Enum<T>
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Built once per holder and reused on every bind, so each updateCards call swaps this
     * adapter's cards instead of creating a new adapter.
     */
    private val adapter = MLQuestsAdapter(clickListeners, enableSeeAll, type)

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        // The cast throws unless the root's layout params, set when from inflates against parent,
        // are MarginLayoutParams.
        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.topMargin = MVResultLiveDataHelpers.dimensionPixelSize(itemView, "itemView.context", DimensUtils, R.dimen.padding_20)
        params.bottomMargin = MVResultLiveDataHelpers.dimensionPixelSize(itemView, "itemView.context", DimensUtils, R.dimen.padding_10)
        itemView.layoutParams = params

        // Only visibility follows enableSeeAll; the click listener below is attached either way.
        binding.seeMoreTextView.visibility =
            if (enableSeeAll) View.VISIBLE else View.GONE

        binding.seeMoreTextView.text =
            CustomClassUtils.getString(itemView.context, R.string.discover)
        // Every click reports TodayItem.Type.ML_QUESTS, whatever type this holder was created
        // with.
        val onSeeAllClickCallback = clickListeners::onSeeAllClicked
        binding.seeMoreTextView.setOnClickListener { onSeeAllClickCallback(TodayItem.Type.ML_QUESTS) }

        binding.separator.show()
    }

    /**
     * A null profile leaves the header unchanged, so a recycled row keeps whatever the previous
     * bind set.
     */
    private fun updateSectionInfo(mvUserProfile: MVUserProfile?) {
        mvUserProfile?.apply {
            val isProfessionEmpty = professionValue.isBlank()
            val isLocationEmpty = currentCity?.country?.name.orEmpty().isBlank()
            // Branch order matters: the first branch takes the case where both are blank, so the
            // third branch, isProfessionEmpty alone, can only mean a blank profession with a known
            // country.
            when {
                isProfessionEmpty && isLocationEmpty -> {
                    binding.titleTextView.text =
                        CustomClassUtils.getString(itemView.context, R.string.ml_section_generic_title)
                    binding.imgTitleStar.gone()
                    binding.subtitleTextView.gone()
                }

                // Example: profession "Nurse" with a blank country name lands here, and the
                // subtitle shows only the job.
                !isProfessionEmpty && isLocationEmpty -> {
                    binding.titleTextView.setSingleLine()
                    binding.titleTextView.text =
                        CustomClassUtils.getString(
                            itemView.context,
                            R.string.ml_section_title,
                            firstName.trim()
                        )
                    binding.subtitleTextView.show()
                    binding.imgTitleStar.show()
                    binding.subtitleTextView.text =
                        CustomClassUtils.getString(
                            itemView.context,
                            R.string.ml_section_subtitle_only_job,
                            professionValue
                        )
                }

                // Example: blank profession with country "Spain" lands here, and the subtitle
                // shows only the location.
                isProfessionEmpty -> {
                    binding.titleTextView.setSingleLine()
                    binding.titleTextView.text =
                        CustomClassUtils.getString(
                            itemView.context,
                            R.string.ml_section_title,
                            firstName.trim()
                        )
                    binding.subtitleTextView.show()
                    binding.imgTitleStar.show()
                    binding.subtitleTextView.text =
                        CustomClassUtils.getString(
                            itemView.context,
                            R.string.ml_section_subtitle_only_location,
                            currentCity?.country?.name.orEmpty()
                        )
                }

                else -> {
                    binding.titleTextView.setSingleLine()
                    binding.titleTextView.text =
                        CustomClassUtils.getString(
                            itemView.context,
                            R.string.ml_section_title,
                            firstName.trim()
                        )
                    binding.subtitleTextView.show()
                    binding.imgTitleStar.show()
                    binding.subtitleTextView.text =
                        CustomClassUtils.getString(
                            itemView.context,
                            R.string.ml_section_subtitle,
                            professionValue,
                            currentCity?.country?.name.orEmpty()
                        )
                }
            }

            // The star is visible in every branch except the generic one, so only titles placed
            // beside the star get the extra left margin.
            if (binding.imgTitleStar.visibility == View.VISIBLE) {
                val params = binding.titleTextView.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = MVResultLiveDataHelpers.dimensionPixelSize(itemView, "itemView.context", DimensUtils, R.dimen.padding_10)
                binding.titleTextView.layoutParams = params
            }
        }
    }

    /**
     * data arrives as Any and is cast unchecked: anything other than a Pair throws
     * ClassCastException here. Wrong element types are not caught at this point and fail later in
     * the adapter. The header is updated before the cards.
     */
    fun updateCards(data: Any) {
        @Suppress("UNCHECKED_CAST")
        data as Pair<List<MLQuestCard>, MVUserProfile?>
        updateSectionInfo(data.second)
        adapter.updateCards(data.first)
    }

    /**
     * Adds a card click, reported by position, to the see-all callback inherited from
     * SeeAllClickListener.
     */
    interface ClickListeners : SeeAllClickListener {
        fun onMLQuestCardClick(position: Int)
    }

    companion object {
        /**
         * enableSeeAll defaults to true. The view is inflated with attachToRoot false, since
         * RecyclerView adds the item view itself.
         */
        fun <T: Enum<T>> from(
            parent: ViewGroup,
            clickListeners: ClickListeners,
            type: Enum<T>,
            enableSeeAll: Boolean = true,
        ): MLRecommendationViewHolder<T> {
            return MLRecommendationViewHolder(
                binding = ItemTodayCardViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                clickListeners = clickListeners,
                enableSeeAll = enableSeeAll,
                type = type
            )
        }
    }
}
