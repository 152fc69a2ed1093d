package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class SuspendContinuation10(
    public val owner: SafeFlowCollector,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    public var result: Any? = null

    public var labelBits: Int = 0

    public var continuationState: CollectorState? = null

    /**
     * The resume value is kept in result, and the owner runs again with this continuation so it
     * continues from its saved state.
     */
    public override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Sign bit marks that the owner is being re-entered on resumption.
        labelBits = labelBits or Int.MIN_VALUE
        return owner.collectSafely(this)
    }
}
