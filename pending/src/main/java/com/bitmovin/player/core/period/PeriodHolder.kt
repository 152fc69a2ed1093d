package com.bitmovin.player.core.period

import com.bitmovin.player.core.source.PeriodIdMapper

/**
 * Holder data class for period information.
 */
internal data class PeriodHolder(
    /**
     * Identifier of the period.
     */
    val uid: PeriodIdMapper,

    /**
     * Id of the corresponding period in the manifest, or null if there is none.
     */
    val manifestPeriodId: String?,
)
