package com.obdavex.connections.features.people.people_tab.data

import com.obdavex.connections.features.people.people_tab.presentation.IntroductionProfileType

/**
 * Holds what a locked introduction card shows: an image string, two Int labels and its profile
 * type.
 */
data class IntroductionLockedCard(
    val img: String,
    val label: Int,
    val buttonLabel: Int,
    val introductionProfileType: IntroductionProfileType
)
