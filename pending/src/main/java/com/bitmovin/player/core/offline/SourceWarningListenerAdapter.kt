/*
 * Wraps a Kotlin function as a SourceWarningListener that forwards each warning code and message
 * to it. Equality and hash code follow the wrapped function, so a fresh adapter around the same
 * function matches one built earlier in a set or list lookup.
 */
package com.bitmovin.player.core.offline

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.core.deficiency.SourceWarningListener

private class SourceWarningListenerAdapter(
    private val function: (SourceWarningCode, String) -> Unit,
) : SourceWarningListener {
    override fun onWarning(code: SourceWarningCode, message: String) {
        function(code, message)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        return other is SourceWarningListenerAdapter && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
