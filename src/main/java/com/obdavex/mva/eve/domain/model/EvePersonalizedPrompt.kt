/*
 * Holds one personalized prompt with its angle and integer rank, marked immutable for Compose.
 */
package com.obdavex.mva.eve.domain.model

import androidx.compose.runtime.Immutable

@Immutable
data class EvePersonalizedPrompt(
    val prompt: String,
    val angle: String,
    val rank: Int
)
