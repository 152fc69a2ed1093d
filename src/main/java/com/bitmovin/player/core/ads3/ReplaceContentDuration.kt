/*
 * Defines how long an ad replaces content; null means unknown.
 */
package com.bitmovin.player.core.ads3

import kotlin.time.Duration

internal sealed interface ReplaceContentDuration {
    val duration: Duration?

    data class Fixed(override val duration: Duration) : ReplaceContentDuration
}
