/*
 * Holds pricing-card texts for all-access, annual all-access and single-program offers, plus a
 * screen name.
 */
package com.obdavex.mva.quests.sales.data.firebase

/**
 * Every parameter defaults to an empty string, so a no-argument constructor exists; null still
 * stays allowed.
 */
data class PricingTextModel(
    val allAccessCardButtonText: String? = "",
    val allAccessCardDescription: String? = "",
    val allAccessCardHeading: String? = "",
    val screenName: String? = "",
    val singleProgramCardButtonText: String? = "",
    val singleProgramCardHeading: String? = "",
    val allAccessAnnualCardHeading: String? = "",
    val allAccessAnnualCardDescription: String? = "",
    val allAccessAnnualCardButtonText: String? = "",
)
