/*
 * Converts a list of nullable quiz nodes into Category models, each holding GrowthArea models that
 * in turn hold Outcome models. Null nodes and null growth areas are skipped, a missing id becomes
 * 0 and a missing name becomes an empty string. Fields not taken from the node start as false, 0
 * or an empty string.
 */
package com.obdavex.mva.onramp.data.mapper

import com.obdavex.mva.onramp.data.OnRampQuizModel.Category
import com.obdavex.mva.onramp.data.OnRampQuizModel.GrowthArea
import com.obdavex.mva.onramp.data.OnRampQuizModel.Outcome
import unnamed.OnRampQuizNode
import unnamed.g03

// Categories without growth areas, and growth areas without outcomes, are dropped.
internal fun ArrayList<OnRampQuizNode?>.toCategories(): List<Category> =
    g03.L0(
        this.mapNotNull { node ->
            node?.let {
                // A node with null id and null name yields Category(0, "", …); if its growthAreas
                // is null the list falls back to emptyList, so the final filter removes that
                // category.
                Category(
                    node.id?.toInt() ?: 0,
                    node.name ?: "",
                    node
                        .growthAreas
                        ?.let { areas -> g03.X(areas) }
                        ?.mapNotNull { growthArea ->
                            growthArea?.let {
                                // Outcomes are mapped with map rather than mapNotNull, and a null
                                // outcomes list becomes emptyList, which the following isNotEmpty
                                // filter then removes along with its growth area.
                                GrowthArea(
                                    growthArea.id?.toInt() ?: 0,
                                    growthArea.name ?: "",
                                    growthArea
                                        .outcomes
                                        ?.let { outcomes -> g03.X(outcomes) }
                                        ?.map { outcome ->
                                            Outcome(
                                                outcome.id?.toInt() ?: 0,
                                                outcome.name ?: "",
                                                false,
                                                0,
                                                "",
                                                0,
                                                "",
                                            )
                                        }
                                        ?: emptyList(),
                                    false,
                                    0,
                                    "",
                                )
                            }
                        }?.let { areas -> g03.L0(areas) }
                        ?.filter { it.outcomes.isNotEmpty() }
                        ?: emptyList(),
                    false,
                )
            }
        },
    )?.filter { it.growthAreas.isNotEmpty() }
        ?: emptyList()
