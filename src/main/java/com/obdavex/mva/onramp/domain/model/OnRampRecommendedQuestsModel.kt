/*
 * Holds one recommended quest for the on-ramp list, with its author, cover, enrollment count,
 * outcomes, owned flag and language.
 */
package com.obdavex.mva.onramp.domain.model

import com.obdavex.mva.database.entities.quest.Outcome

data class OnRampRecommendedQuestsModel(
    var id : Int,
    val author : String,
    val coverAssetUrl : String,
    val enrollmentsCount : Int,
    val name : String,
    val outcomes: List<Outcome>,
    val owned: Boolean,
    val language : String,
)
