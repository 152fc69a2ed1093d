/*
 * Thread factory that wraps each task in an SdkTaskRunnable and builds a WorkerThread2 around it;
 * any Throwable during creation makes newThread return null.
 */
package unnamed

import java.util.concurrent.ThreadFactory

class NamedThreadFactory2(val namePrefix: String) : ThreadFactory {
    var threadCount = 0
    override fun newThread(r: Runnable): Thread? {
        val sdkRunnable = SdkTaskRunnable(this, r, 11)
        return try {
            createThread(sdkRunnable)
        } catch (t: Throwable) {
            null
        }
    }

    fun createThread(runnable: Runnable): Thread {
        return WorkerThread2(runnable, this)
    }

}
