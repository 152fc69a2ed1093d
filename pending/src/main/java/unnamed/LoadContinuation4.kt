/*
 * Resumes PathwaysViewModel.parseActiveSubscription. On resume it stores the result, sets the top
 * bit of label and calls that function again, passing itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation4(val viewModel: PathwaysViewModel, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return PathwaysViewModel.parseActiveSubscription(this.viewModel, this)
    }
}
