package com.obdavex.connections.features.community.networks.networkliveclass.domain

/**
 * The section a live class is listed under: within the next 7 days, or later.
 */
enum class LiveClassGroup {
    NEXT_7_DAYS,
    COMING_UP
}
