package com.obdavex.mva.sales.domain.model

import A6.b_2

/**
 * Built with no arguments, this gives code "USD" and a null country.
 */
data class Currency(
    @field:b_2("a")
    val code: String = "USD",
    @field:b_2("b")
    val country: String? = null,
    @field:b_2("c")
    val lang: String = "",
)
