/*
 * Gson target for the callable's reply: a single isEnabled flag.
 */
package com.obdavex.mva.controller.helpers.firebase.functions

data class RevenueCatFeatureFlag(
    val isEnabled: Boolean
)
