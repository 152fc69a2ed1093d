/*
 * Converts stored story entities into SalesStory models and replaces nulls with defaults: id 0,
 * rating 0f and empty strings for text. The avatar is taken from mediaUrl.
 */
package com.obdavex.mva.sales.domain.mapper

import com.obdavex.mva.database.entities.stories.StoriesEntity
import com.obdavex.mva.sales.domain.model.SalesStory

fun List<StoriesEntity>.toSalesStories(): List<SalesStory> =
    map { entity ->
        entity.toSalesStory()
    }

private fun StoriesEntity.toSalesStory(): SalesStory =
    SalesStory(
        id = id ?: 0,
        authorName = authorName.orEmpty(),
        authorAvatar = mediaUrl.orEmpty(),
        authorDesignation = authorDesignation.orEmpty(),
        title = title.orEmpty(),
        country = countryName.orEmpty(),
        rating = rating ?: 0f,
    )
