/*
 * Holds callable function names passed to getHttpsCallable by the extensions.
 */
package com.obdavex.mva.controller.helpers.firebase.functions

object FirebaseFunctionKeys {
    const val IS_REVENUE_CAT_ENABLED = "isRevenueCatEnabled"
}
