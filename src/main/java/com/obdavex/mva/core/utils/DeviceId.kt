/*
 * Returns the FCM token, reading the cached preference first and asking Firebase Messaging only
 * when it is empty; fetched tokens are cached.
 */
package com.obdavex.mva.core.utils

import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object DeviceId {
    suspend fun getId(fm: FirebaseMessaging): String = PreferenceManager.getString("FCM_TOKEN", "")
        .ifEmpty { getDeviceIdFromFirebase(fm) }

    private suspend fun getDeviceIdFromFirebase(fm: FirebaseMessaging): String = suspendCoroutine { cont ->
        fm.token.addOnCompleteListener { task ->
            if (task.isSuccessful.not()) {
                // A failed fetch yields an empty string and caches nothing, so the next call asks
                // again.
                cont.resume("")
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            PreferenceManager.putString("FCM_TOKEN", token)
            cont.resume(token)
        }
    }
}
