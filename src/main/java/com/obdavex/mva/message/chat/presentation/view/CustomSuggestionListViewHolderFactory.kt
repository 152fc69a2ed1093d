/*
 * Supplies Stream's suggestion list with custom mention rows. It overrides only mention creation,
 * so other suggestion types keep the base factory's holders, while mentions use the
 * ItemCommandBinding layout wrapped in CustomMentionViewHolder.
 */
package com.obdavex.mva.message.chat.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obdavex.mva.databinding.ItemCommandBinding

import io.getstream.chat.android.ui.suggestion.list.adapter.SuggestionListItem
import io.getstream.chat.android.ui.suggestion.list.adapter.SuggestionListItemViewHolderFactory
import io.getstream.chat.android.ui.suggestion.list.adapter.viewholder.BaseSuggestionItemViewHolder

class CustomSuggestionListViewHolderFactory : SuggestionListItemViewHolderFactory() {

    override fun createMentionViewHolder(parentView: ViewGroup): BaseSuggestionItemViewHolder<SuggestionListItem.MentionItem> {
        val binding = ItemCommandBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
        return CustomMentionViewHolder(binding)

    }
}
