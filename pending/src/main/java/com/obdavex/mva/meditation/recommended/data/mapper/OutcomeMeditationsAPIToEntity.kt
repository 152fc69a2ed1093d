/*
 * Converts fetched outcome-meditation data into database entities, skipping items that are null or
 * lack a node.
 */
package com.obdavex.mva.meditation.recommended.data.mapper

import com.obdavex.mva.database.entities.meditation.entities.OutcomeMeditationEntity
import java.util.Locale
import unnamed.OutcomeMeditationsData

fun OutcomeMeditationsData.toEntities(): List<OutcomeMeditationEntity> {
    // Positions come from the unfiltered list, so items [a, null, b] give indexInSection 1 and 3;
    // null items yields an empty list.
    return items?.mapIndexedNotNull { index, item ->
        val meditation = item?.node
        if (item != null && meditation != null) {
            // Subtype prefers onResource over onResourcePreview, lowercased, else empty; canPlay
            // holds only when a preview is present.
            OutcomeMeditationEntity(
                id = meditation.id.toLong(),
                indexInSection = index + 1,
                subtype = (meditation.onResource?.subtype ?: meditation.onResourcePreview?.subtype)
                    ?.lowercase(Locale.ENGLISH)
                    .orEmpty(),
                title = meditation.title,
                rating = meditation.averageRating?.toFloat(),
                author = meditation.author.name,
                coverURL = meditation.coverAsset.url,
                totalDuration = meditation.totalDuration,
                canPlay = meditation.onResourcePreview != null
            )
        } else {
            null
        }
    } ?: listOf()
}
