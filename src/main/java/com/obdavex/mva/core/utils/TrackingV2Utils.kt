/*
 * Builds the property maps for tracking events: asset playback progress, and context id and name.
 */
package com.obdavex.mva.core.utils

import java.util.HashMap

object TrackingV2Utils {

    fun getAssetsPlayedMap(
        duration: Number,
        position: Number,
        assetId: Any,
    ): HashMap<String, Any> {
        val properties = hashMapOf<String, Any>()
        properties["asset_id"] = assetId
        // The Number is truncated to Long and then integer-divided by 1000, so 125999 becomes 125.
        properties["total_time"] = duration.toLong() / 1000
        properties["current_time"] = position.toLong() / 1000
        return properties
    }

    fun getContextMap(id: Int, name: String): HashMap<String, Any> {
        val properties = hashMapOf<String, Any>()
        properties["context_id"] = id
        properties["context_name"] = name
        return properties
    }
}
