/*
 * Asks a Firebase callable function whether the RevenueCat feature is enabled and reports the
 * answer through get, suspending until the call completes. The listener resumes once with a
 * success flag and the value, or with (false, false) on any failure. On success the value goes to
 * prefDataStore.a under revenueCatFeatureFlag and straight to get; on failure prefDataStore.b
 * receives that key with true, and its callback forwards to get.
 */
package com.obdavex.mva.controller.helpers.firebase.functions

import com.obdavex.mva.core.preferences.PrefDataStore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableResult
import com.google.gson.Gson
import core.lib.common.logging.DebugLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun FirebaseFunctions.isRevenueCatEnabled(
    prefDataStore: PrefDataStore,
    get: (Boolean) -> Unit
) {
    // first: whether the call succeeded, second: the flag returned by the function
    val result: Pair<Boolean, Boolean> = suspendCoroutine { cont: Continuation<Pair<Boolean, Boolean>> ->
        getHttpsCallable(FirebaseFunctionKeys.IS_REVENUE_CAT_ENABLED)
            .call()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    try {
                        val gson = Gson()
                        // Converts the returned data to JSON and back so Gson can map it onto
                        // RevenueCatFeatureFlag; a cast or parse failure lands in the catch.
                        val json = gson.toJson((task.result as HttpsCallableResult).data)
                        val obj = gson.fromJson(json, RevenueCatFeatureFlag::class.java)
                        cont.resume(Pair(true, obj.isEnabled))
                    } catch (e: Exception) {
                        DebugLogger.b(this::class.java.simpleName, "exception -- $e")
                        cont.resume(Pair(false, false))
                    }
                } else {
                    DebugLogger.b(this::class.java.simpleName, "Firebase Exception - ${task.exception}")
                    cont.resume(Pair(false, false))
                }
            }
    }

    if (!result.first) {
        prefDataStore.b("revenueCatFeatureFlag", true) { get(it) }
    } else {
        prefDataStore.a("revenueCatFeatureFlag", result.second)
        get(result.second)
    }
}
