/*
 * Carries the suspended state of a refreshMyNetworks call, re-entering the repository method with
 * this object each time it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspend state kept between resumptions of NetworksRepositoryImpl.refreshMyNetworks
internal class NetworksRepositoryImplRefreshMyNetworksContinuation(
    private val repository: NetworksRepositoryImpl,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var pageToken: String? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the label so the re-entered method treats this as a
        // resumption, not a new call.
        this.label = label or Int.MIN_VALUE
        return repository.refreshMyNetworks(null, this)
    }
}
