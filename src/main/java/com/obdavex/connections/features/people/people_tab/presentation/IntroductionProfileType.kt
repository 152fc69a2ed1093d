/*
 * Three constants for classifying a profile as non-member, incomplete or complete.
 */
package com.obdavex.connections.features.people.people_tab.presentation

enum class IntroductionProfileType {
    TYPE_NON_MEMBER_PROFILE,
    TYPE_INCOMPLETE_PROFILE,
    TYPE_COMPLETE_PROFILE
}
