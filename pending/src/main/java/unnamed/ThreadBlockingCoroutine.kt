/*
 * Wakes its owning thread with LockSupport.unpark when the event loop finishes on a different
 * thread; on that same thread no unpark is needed.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class ThreadBlockingCoroutine(context: CoroutineContext, val thread: Thread, val eventLoop: ThreadEventLoop): CoroutineBase(context,
    true, true){
    override fun onEventLoopFinished(value: Any?)
    {
        if (Thread.currentThread() != thread)
        {
            LockSupport.unpark(thread)
        }
    }

}
