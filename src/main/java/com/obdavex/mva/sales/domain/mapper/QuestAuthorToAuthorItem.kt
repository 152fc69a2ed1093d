/*
 * Maps nullable author API models to AuthorItem. A null list gives an empty list, and a null
 * element gives an item with all fields null.
 */
package com.obdavex.mva.sales.domain.mapper

import com.obdavex.mva.sales.data.api.QuestAuthors
import com.obdavex.mva.sales.domain.model.AuthorItem

private fun QuestAuthors?.toAuthorItem() =
    AuthorItem(
        authorImage = this?.cover,
        authorName = this?.name,
        authorMoreInfo = this?.description,
    )

fun List<QuestAuthors>?.toAuthorItems() =
    this?.map { it.toAuthorItem() } ?: emptyList()
