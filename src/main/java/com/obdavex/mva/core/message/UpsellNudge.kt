package com.obdavex.mva.core.message

/**
 * Which upsell copy variant to show.
 */
enum class UpsellNudge { BLACK_FRIDAY, MEMBERSHIP }
