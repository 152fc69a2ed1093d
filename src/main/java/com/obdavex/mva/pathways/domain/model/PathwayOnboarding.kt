/*
 * Bundles a pathway, its onboarding quests as an immutable list, and the fromFunnel flag.
 */
package com.obdavex.mva.pathways.domain.model

import kotlinx.collections.immutable.ImmutableList

data class PathwayOnboarding(
    val fromFunnel: Boolean,
    val pathway: Pathway,
    val quests: ImmutableList<OnboardingQuest>
)
