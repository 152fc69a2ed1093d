@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // BaseContinuationImpl is internal to the standard library

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/**
 * Resolves the canonical names of BaseContinuationImpl and of this class, falling back to fixed names.
 */
object CoroutineStackTraceNames {

    const val ZERO = 0


    /**
     * Runs once, on first access to the object. Stack trace recovery is set up before the names
     * are looked up, and each lookup falls back to a fixed name if it throws.
     */
    init {
        initStackTraceRecovery()
        val baseContinuationImpl = try {
            BaseContinuationImpl::class.java.canonicalName
        } catch (e: Throwable) {
            "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
        }

        val stackTraceRecoveryKt = try {
            CoroutineStackTraceNames::class.java.canonicalName
        } catch (e: Throwable) {
            "kotlinx.coroutines.internal.StackTraceRecoveryKt"
        }
    }

}
