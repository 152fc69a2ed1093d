package com.obdevik.promotion

import androidx.annotation.Keep
import unnamed.JsonName

@Keep
internal data class Configs(
    @JsonName(name = "ping_frequency")
    val ping_frequency: Int?,
    @JsonName(name = "usage")
    val usage : List<Values>?
)
