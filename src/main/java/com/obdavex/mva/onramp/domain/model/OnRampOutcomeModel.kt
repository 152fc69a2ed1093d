/*
 * Holds what a quest card shows, with its outcomes already trimmed by the mapper to those that
 * fit.
 */
package com.obdavex.mva.onramp.domain.model

import com.obdavex.mva.database.entities.quest.Outcome

data class OnRampOutcomeModel(
    var id: Int,
    val author: String,
    val coverAssetUrl: String,
    val enrollmentsCount: Int,
    val name: String,
    val outcomes: List<Outcome>,
    val owned: Boolean,
    val language: String
)
