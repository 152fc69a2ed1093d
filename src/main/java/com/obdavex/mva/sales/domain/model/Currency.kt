/*
 * Describes a currency by its code, an optional country and a language, which Gson reads from and
 * writes to the JSON keys a, b and c.
 */
package com.obdavex.mva.sales.domain.model

import com.google.gson.annotations.SerializedName

data class Currency(
    @field:SerializedName("a")
    val code: String = "USD",
    @field:SerializedName("b")
    val country: String? = null,
    @field:SerializedName("c")
    val lang: String = "",
)
