/*
 * Holds the suspended state of SsaiEngagementMetricsService.a. Each resume stores the incoming
 * result, sets the sign bit of label and calls that method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatedContinuation(
    val delegate: SsaiEngagementMetricsService,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {

    var pendingOwner: SsaiEngagementMetricsService? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks that the suspended call is being resumed.
        label = label or Integer.MIN_VALUE
        return SsaiEngagementMetricsService.a(delegate, this)
    }
}
