/*
 * Maps DrmConfig to and from a DrmConfigSurrogate, reusing the surrogate's descriptor so the wire
 * shape is the surrogate's. On read, a present clearkey list selects ClearKeyConfig; otherwise a
 * WidevineConfig is built from the widevine part. On write, the surrogate fields are chosen by
 * whether the value is a ClearKeyConfig.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DrmConfigSerializer : KSerializer<DrmConfig> {
    override val descriptor = DrmConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): DrmConfig {
        val surrogate = decoder.decodeSerializableValue(DrmConfigSurrogate.serializer())

        val config: DrmConfig = when (surrogate.clearkey) {
            null -> {
                // Both licenseUrl and the headers become null when the surrogate has no widevine
                // part.
                WidevineConfig(surrogate.widevine?.licenseUrl).apply {
                    // Header entries become a name-to-value map. If a name appears twice,
                    // associateBy keeps the last entry.
                    httpHeaders = surrogate.widevine?.httpHeaders
                        ?.associateBy({ it.name }, { it.value })
                        ?.toMutableMap()
                }
            }
            else -> {
                // The list is spread into the constructor's vararg entries.
                ClearKeyConfig(*surrogate.clearkey.toTypedArray())
            }
        }

        // The flag is overwritten only when present; otherwise the config keeps whatever its
        // constructor set.
        surrogate.isLicenseRenewable?.let { config.isLicenseRenewable = it }
        return config
    }

    override fun serialize(encoder: Encoder, value: DrmConfig) {
        // Any DrmConfig that is not a ClearKeyConfig is written through its licenseUrl and
        // httpHeaders.
        val surrogate = when (value) {
            is ClearKeyConfig -> {
                DrmConfigSurrogate(
                    licenseUrl = null,
                    httpHeaders = null,
                    clearkey = value.entries.toList(),
                    isLicenseRenewable = value.isLicenseRenewable,
                )
            }
            else -> {
                DrmConfigSurrogate(
                    licenseUrl = value.licenseUrl,
                    httpHeaders = value.httpHeaders,
                    isLicenseRenewable = value.isLicenseRenewable,
                )
            }
        }
        encoder.encodeSerializableValue(DrmConfigSurrogate.serializer(), surrogate)
    }
}
