/*
 * Bundles a resource id, time spent and error code; only successful can be reassigned after
 * construction.
 */
package com.obdavex.mva.meditation.meditation.domain.model

data class TrackResourceResult(
    val uniqueId: String,
    val timeSpent: Int,
    val resourceId: String,
    var successful: Boolean,
    val errorCode: String
)
