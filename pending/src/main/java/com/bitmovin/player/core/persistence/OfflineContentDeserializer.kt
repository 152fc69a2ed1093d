/*
 * Rebuilds an OfflineContent from stored bytes by trying three formats in turn. The surrogate path
 * decodes JSON into OfflineContentSurrogate and unmarshals the parceled callbacks embedded in it.
 * It then reattaches the Widevine callbacks to the source config before calling
 * OfflineContent.create. If that throws, the bytes are unmarshalled directly from a Parcel. If
 * that also fails, they are decoded as contextual JSON.
 */
package com.bitmovin.player.core.persistence

import android.os.Parcelable
import com.bitmovin.player.core.parcel.ParcelableCreators
import com.bitmovin.player.core.renderer.OfflineContentCreator
import com.bitmovin.player.core.serialization.JsonProvider
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.util.ParcelUtil
import unnamed.qwl

/**
 * Tries the surrogate format first, then Parcelable data, then plain JSON.
 */
internal fun ByteArray.deserialize(): OfflineContent {
    return try {
        deserializeWithSurrogate()
    } catch (e: Exception) {
        try {
            deserializeFromParcel()
        } catch (e2: Exception) {
            try {
                deserializeFromJson()
            } catch (e3: Exception) {
                // This runs only when all three attempts fail. The surrogate failure becomes the
                // cause and the other two are added as suppressed, so no failure is lost.
                val exception = IllegalStateException(
                    "Could not recreated/deserialize OfflineContent from stored data",
                    e,
                )
                exception.addSuppressed(e2)
                exception.addSuppressed(e3)
                throw exception
            }
        }
    }
}

internal fun ByteArray.deserializeWithSurrogate(): OfflineContent {
    val json = JsonProvider.format()
    val surrogate = json.decodeFromString(
        OfflineContentSurrogate.serializer(),
        decodeToString(),
    )
    // A failure to restore the callbacks is swallowed, and the content is still created without
    // callbacks.
    val callbacks = runCatching {
        val creator: Parcelable.Creator<OfflineContentCallbacks> =
            ParcelableCreators.getOfflineContentCallbacksCreator()
        ParcelUtil.unmarshall(
            surrogate.parceledCallbacks.data,
            creator,
        )
    }.getOrNull()
    // Callbacks are copied only when stored Widevine callbacks exist and the DRM config is a
    // WidevineConfig. Otherwise the config is left untouched.
    callbacks?.drmCallbacks?.widevine?.let { widevine ->
        (surrogate.sourceConfig.drmConfig as? WidevineConfig)?.let { widevineConfig ->
            widevineConfig.prepareMessageCallback = widevine.prepareMessageCallback
            widevineConfig.prepareLicenseCallback = widevine.prepareLicenseCallback
        }
    }
    return OfflineContent.create(
        surrogate.contentId,
        surrogate.rootFolder,
        surrogate.sourceConfig,
        callbacks?.resourceIdentifierCallback,
    )
}

private fun ByteArray.deserializeFromParcel(): OfflineContent {
    return ParcelUtil.unmarshall(this, OfflineContentCreator)
}

private fun ByteArray.deserializeFromJson(): OfflineContent {
    val json = JsonProvider.contextFormat()
    val decoded = json.decodeFromString(
        qwl.L(json.serializersModule, OfflineContent::class),
        String(this, Charsets.UTF_8),
    ) as OfflineContent
    return decoded
}
