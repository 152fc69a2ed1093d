/*
 * Suggestion-list view holder for Stream chat mention items, filled through an ItemCommandBinding
 * layout. It shows the suggested user's avatar and name.
 */
package com.obdavex.mva.message.chat.presentation.view

import com.obdavex.mva.databinding.ItemCommandBinding

import io.getstream.chat.android.ui.suggestion.list.adapter.SuggestionListItem
import io.getstream.chat.android.ui.suggestion.list.adapter.viewholder.BaseSuggestionItemViewHolder

class CustomMentionViewHolder(private val binding: ItemCommandBinding) :
    BaseSuggestionItemViewHolder<SuggestionListItem.MentionItem>(binding.root) {

    override fun bindItem(item: SuggestionListItem.MentionItem) {
        val user = item.user
        // The avatar view takes the whole user object rather than a prepared image or URL.
        binding.avatarView.setUserData(user)
        binding.usernameTextView.text = user.name
    }
}
