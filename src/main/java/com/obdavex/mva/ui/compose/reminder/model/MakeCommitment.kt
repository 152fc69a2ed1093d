/*
 * Holds the already-resolved strings for the make-commitment screen, including the user's first
 * and last name.
 */
package com.obdavex.mva.ui.compose.reminder.model

data class MakeCommitment(
    val headline: String,
    val subHeadlineCommitmentTag: String,
    val firstName: String,
    val lastName: String,
    val makeCommitmentTag: String,
    val makeCommitmentTagOne: String,
    val makeCommitmentDescription: String,
    val descriptionWordHightLighterText: String,
    val ctaButtonText: String,
)
