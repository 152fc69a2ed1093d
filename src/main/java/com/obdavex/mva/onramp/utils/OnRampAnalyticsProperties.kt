/*
 * Property key names for OnRamp analytics, as id and name pairs for outcome, growth area and
 * category.
 */
package com.obdavex.mva.onramp.utils

object OnRampAnalyticsProperties {
    const val OUTCOME_ID = "outcome_id"
    const val OUTCOME_NAME = "outcome_name"
    const val GROWTH_AREA_ID = "growth_area_id"
    const val GROWTH_AREA_NAME = "growth_area_name"
    const val CATEGORY_ID = "category_id"
    const val CATEGORY_NAME = "category_name"
}
