package unnamed

import java.security.NoSuchAlgorithmException

/**
 * Suspending signing contract that may throw NoSuchAlgorithmException.
 */
interface Signer {
    @Throws(NoSuchAlgorithmException::class)
    suspend fun sign(handler: CoreTaskHandler, chain: to4): Any
}
