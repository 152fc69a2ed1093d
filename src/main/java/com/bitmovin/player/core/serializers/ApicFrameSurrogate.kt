/*
 * Holds the fields of an ApicFrame in a serializable class whose serial name is fixed by the
 * annotation rather than taken from the class's own package. Equality, hashing and toString are
 * written by hand so that the ByteArray picture data is handled by content, where an array's own
 * equals and toString would use identity and an opaque reference.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ApicFrameSurrogate")
internal class ApicFrameSurrogate(
    val mimeType: String,
    val description: String?,
    val pictureType: Int,
    val pictureData: ByteArray,
    val id: String,
    val type: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApicFrameSurrogate) return false

        if (mimeType != other.mimeType) return false
        if (description != other.description) return false
        if (pictureType != other.pictureType) return false
        // The picture data is compared by content, as in hashCode.
        if (!pictureData.contentEquals(other.pictureData)) return false
        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mimeType.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        // Uses the usual 31-multiplier combination; a null description contributes 0.
        result = 31 * result + pictureType
        result = 31 * result + pictureData.contentHashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String =
        "ApicFrameSurrogate(mimeType=$mimeType, description=$description, " +
            "pictureType=$pictureType, pictureData=${pictureData.contentToString()}, id=$id, type=$type)"
}
