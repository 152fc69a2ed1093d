/*
 * Decides whether the current session is sampled, gated by an enable setting and a random
 * threshold.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class SessionSampler(
    private val firebaseApp: te7,
    private val firebaseInstallations: sf7,
    private val sessionSettings: r7i,
    private val eventGDTLogger: jm6,
    private val backgroundDispatcher: CoroutineContext,
) : b6i {

    /** Evaluates if the current session should be sampled. */
    private suspend fun isSampled(): Boolean {
        sessionSettings.b()
        return if (sessionSettings.a.c() ?: sessionSettings.b.c() ?: true) {
            SAMPLING_RATE <= sessionSettings.a()
        } else {
            false
        }
    }

    companion object {
        private const val DEFAULT_COUNT = 0
        /**
         * Drawn once when the class loads, so every check in the process uses the same value in
         * [0, 1).
         */
        private val SAMPLING_RATE = Math.random()
    }
}
