/*
 * Converts a quote of the day into its entity, or returns null when the text is blank; a missing
 * author leaves all author fields null.
 */
package com.obdavex.mva.today.data.mapper

import com.obdavex.mva.database.entities.today.QuoteOfTheDayEntity
import unnamed.QuoteOfTheDay

fun QuoteOfTheDay.toQuoteOfTheDayEntity(): QuoteOfTheDayEntity? {
    val text = text.takeIf { it.isNotBlank() } ?: return null

    return QuoteOfTheDayEntity(
        text = text,
        backgroundImageUrl = backgroundImageUrl,
        authorId = author?.id,
        authorName = author?.name,
        authorAvatarUrl = author?.avatarAsset?.url
    )
}
