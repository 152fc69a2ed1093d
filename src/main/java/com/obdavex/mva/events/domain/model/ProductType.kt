/*
 * Names the product types that an invited network can carry.
 */
package com.obdavex.mva.events.domain.model

enum class ProductType {
    MASTERY,
    CERTIFICATION,
    REGULAR,
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or unknown text gives REGULAR.
         */
        fun fromName(value: String?): ProductType = entries.firstOrNull { it.name == value } ?: REGULAR
    }
}
