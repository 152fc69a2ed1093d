/*
 * Keeps the suspended state of ExoPlayerPreFetchWorker.doWork between resumptions. invokeSuspend
 * records the resumed result, sets the top bit of label, and calls doWork again with itself as the
 * continuation. doWork then continues from its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.controller.util.ExoPlayerPreFetchWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DoWorkContinuation(private val worker: ExoPlayerPreFetchWorker, continuation: Continuation<Any?>?) :

    ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(dataArg: Result<Any?>): Any? {
        this.result = dataArg
        this.label = this.label or Int.MIN_VALUE
        // Calls the suspend function with this continuation so its state machine resumes here.
        @Suppress("UNCHECKED_CAST")
        val doWork = ExoPlayerPreFetchWorker::doWork as (ExoPlayerPreFetchWorker, Continuation<Any?>) -> Any?
        return doWork(this.worker, this)
    }
}
