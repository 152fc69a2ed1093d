/*
 * Upstream collector for a latest-value transform. Each emitted value cancels the job running the
 * transform for the previous value and waits for it. It then launches a new job that runs the
 * transform on the new value and emits downstream. The current job is kept in a ref that is shared
 * across emit calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

class ChildCancellingCollector<T>(
    val previousJob: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val transformFlow: TransformLatestFlow<*, *>,
    val downstream: FlowCollector<Any?>
) : FlowCollector<T> {

    // Cancels and awaits the job started for the previous value before launching one for the new value.
    override suspend fun emit(value: T) {
        val previous = previousJob.element
        if (previous != null) {
            previous.cancel(ChildCancelledException())
            previous.join()
        }
        // With UNDISPATCHED, the new job runs in the caller's thread up to its first suspension
        // before emit returns.
        previousJob.element = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = SuspendFlowCoroutine(transformFlow, downstream, value, null, 2)
        )
    }
}
