/*
 * Sealed ad response type whose only variant, Vast, carries an optional VAST XML element.
 */
package com.bitmovin.player.core.ads

internal sealed interface AdResponse {
    data class Vast(
        val vastResponse: XmlElement? = null,
    ) : AdResponse
}
