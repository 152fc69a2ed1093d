/*
 * Shows news feed cards in a RecyclerView, with each row built by AnnouncementsViewHolder and row
 * clicks reported by position to onCardCLick. updateFeedCards replaces the list, and the
 * observable delegate hands the old and new lists to autoNotify. Binding a row logs each card id's
 * impression once until resetImpressions, and marks the card viewed on every bind.
 */
package com.obdavex.mva.news.announcements.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.views.AutoUpdatableAdapter
import com.obdavex.mva.news.announcements.domain.model.NewsFeedCard
import kotlin.properties.Delegates

class AnnouncementsAdapter(
    private val onCardCLick: (cardPosition: Int) -> Unit
) : RecyclerView.Adapter<AnnouncementsViewHolder>(), AutoUpdatableAdapter {

    /**
     * autoNotify treats two cards with equal id as the same item.
     */
    private var cards: List<NewsFeedCard> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { old, new ->
            old.id == new.id
        }
    }

    /**
     * Card ids whose impression has already been logged.
     */
    private val impressions = mutableSetOf<String>()

    fun updateFeedCards(cards: List<NewsFeedCard>) {
        this.cards = cards
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    fun resetImpressions() {
        impressions.clear()
    }

    override fun onBindViewHolder(holder: AnnouncementsViewHolder, position: Int) {
        val card = cards[position]

        holder.bind(card)

        if (!impressions.contains(card.id)) {
            impressions.add(card.id)
            card.logImpression()
        }

        // This runs after holder.bind, so the read indicator shows the state from before this
        // bind.
        card.markViewed()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementsViewHolder {
        return AnnouncementsViewHolder.from(parent, onCardCLick)
    }
}
