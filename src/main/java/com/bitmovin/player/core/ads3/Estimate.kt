/*
 * A replaced-content duration that is only an estimate, possibly unknown.
 */
package com.bitmovin.player.core.ads3

import kotlin.time.Duration

internal data class Estimate(override val duration: Duration?) : ReplaceContentDuration
