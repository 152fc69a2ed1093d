/*
 * Serializable name and value pair for an HTTP header, under a fixed serial name; both fields may
 * be null.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.HttpHeader")
internal data class HttpHeaderSurrogate(
    val name: String?,
    val value: String?,
) {
    override fun toString(): String = "HttpHeader(name=$name, value=$value)"
}
