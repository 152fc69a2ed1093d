/*
 * Wraps one recommendation as the node of a list edge.
 */
package com.obdavex.mva.database.entities.meditation.entities.recommendation

data class Edge(
    val node: Recommendation
)
