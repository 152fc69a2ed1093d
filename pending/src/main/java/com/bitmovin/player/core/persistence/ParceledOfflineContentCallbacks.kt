/*
 * Serializable value class holding the marshalled bytes of OfflineContentCallbacks, so the
 * surrogate's JSON can carry them. The secondary constructor performs the marshalling.
 */
package com.bitmovin.player.core.persistence

import com.bitmovin.player.util.ParcelUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@SerialName("com.bitmovin.player.offline.persistence.ParceledOfflineContentCallbacks")
@JvmInline
internal value class ParceledOfflineContentCallbacks(val data: ByteArray) {
    constructor(offlineContentCallbacks: OfflineContentCallbacks) :
        this(ParcelUtil.marshall(offlineContentCallbacks))
}
