/*
 * Pairs an outcome name with an optional category name; equality compares both.
 */
package com.obdavex.mva.onramp.domain.model

data class OutcomeWithCategory(
    val name: String,
    val categoryName: String?
)
