/*
 * Wraps a Kotlin function as an OfflineWarningListener that forwards each warning code and message
 * to it. Equality and hash code follow the wrapped function, so a fresh adapter around the same
 * function matches one built earlier in a set or list lookup.
 */
package com.bitmovin.player.core.offline

import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.core.deficiency.OfflineWarningListener

private class OfflineWarningListenerAdapter(
    private val function: (OfflineWarningCode, String) -> Unit,
) : OfflineWarningListener {
    override fun onWarning(code: OfflineWarningCode, message: String) {
        function(code, message)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        return other is OfflineWarningListenerAdapter && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
