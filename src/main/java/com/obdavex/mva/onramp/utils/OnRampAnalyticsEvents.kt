package com.obdavex.mva.onramp.utils

/**
 * Event names for OnRamp analytics, kept in one place.
 */
object OnRampAnalyticsEvents {
    // User views the OnRamp labor illusion screen
    const val ONRAMP_LABOR_ILLUSION_VIEWED = "onramp_labor_illusion_viewed"
    // User lands into OnRamp
    const val ONRAMP_STARTED = "onramp_started"
    // User select one of the outcome
    const val ONRAMP_OUTCOME_SELECTED = "onramp_outcome_selected"
    // When the outcome has been submitted
    const val ONRAMP_OUTCOME_SUBMITTED = "onramp_outcome_submitted"
    // Whenever user is choosing a Growth area
    const val ONRAMP_GROWTH_AREA_SELECTED = "onramp_growth_area_selected"
    // Whenever user is selecting a recommendation card
    const val ONRAMP_RECOMMENDATION_CARD_CLICKED = "onramp_recommendation_card_clicked"
}
