/*
 * Header row of the category list. It fills a banner image, the category subtitle and a pluralised
 * quest count from a StoreCategory and the count the adapter passes in. The adapter creates it
 * through from and calls bind for the HEADER row.
 */
package com.obdavex.mva.categories.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.database.entities.category.StoreCategory
import com.obdavex.mva.databinding.ItemQuestInCategoryHeaderBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class QuestsInCategoryHeaderViewHolder(
    private val binding: ItemQuestInCategoryHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: StoreCategory, quests: Int) {
        val questsTxt =
            CustomClassUtils.getPluralString(itemView.context, R.plurals.n_quests, quests, quests)
        // The placeholder drawable is passed to loadUrl together with the category's large image
        // URL.
        binding.banner.loadUrl(model.imageLarge, itemView.convertToDrawable(R.drawable.placeholder_dummy))
        binding.subtitle.text = model.subtitle
        binding.quests.text = questsTxt
    }

    companion object {
        fun from(parent: ViewGroup): QuestsInCategoryHeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated without attaching, because RecyclerView attaches holder views itself.
            val binding = ItemQuestInCategoryHeaderBinding.inflate(layoutInflater, parent, false)
            return QuestsInCategoryHeaderViewHolder(binding)
        }
    }
}
