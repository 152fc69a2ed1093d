/*
 * Groups quest resources under one title, holding the title and its items.
 */
package com.obdavex.mva.quests.details.presentation.view.widgets.data

import com.obdavex.mva.quests.details.domain.QuestResourceData

data class ResourceCategoryModel(
    val title: String,
    val items: List<QuestResourceData>
)
