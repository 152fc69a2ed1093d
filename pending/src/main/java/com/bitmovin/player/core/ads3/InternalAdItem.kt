/*
 * Holds one ad's candidate sources and its scheduling settings.
 */
package com.bitmovin.player.core.ads3

import java.util.UUID
import kotlin.time.Duration.Companion.seconds

/**
 * Defaults use position "pre" and a zero fixed replaced duration; each construction without an id
 * draws a new random UUID.
 */
internal data class InternalAdItem(
    val sources: List<AdSource2>,
    val position: String = "pre",
    val replaceContentDuration: ReplaceContentDuration = ReplaceContentDuration.Fixed(0.0.seconds),
    val preloadOffset: Double = 0.0,
    val discardAfterPlayback: Boolean = true,
    val playOnSeekedOver: Boolean = true,
    val skipPolicy: SkipPolicy? = null,
    val playoutLimit: Double? = null,
    val id: String = UUID.randomUUID().toString(),
)
