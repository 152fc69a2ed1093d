/*
 * Carries one error's code, message, optional payload and optional deficiency data together.
 */
package com.bitmovin.player.core.source2

import com.bitmovin.player.api.deficiency.DeficiencyData
import com.bitmovin.player.api.deficiency.ErrorCode

internal class ErrorInfo(
    val errorCode: ErrorCode,
    val data: Any?,
    val message: String,
    val deficiencyData: DeficiencyData? = null,
)
