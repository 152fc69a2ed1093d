/*
 * Holds a titled group of quest resources plus whether it shows expanded.
 */
package com.obdavex.mva.quests.details.presentation.view.widgets.data

import com.obdavex.mva.quests.details.domain.QuestResourceData

data class ExpandableResourceModel(
    val title: String,
    val isExpanded: Boolean,
    val items: List<QuestResourceData>
)
