package unnamed

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import okhttp3.Call

/**
 * A [java.util.concurrent.Future] that represents a [Call] result.
 */
class CallFuture(private val call: Call?, private val callback: ((LinkedHashMap<String, Any>) -> Unit)?) :
    java.util.concurrent.Future<LinkedHashMap<String, Any>> {
    @Volatile
    private var result: LinkedHashMap<String, Any>? = null

    @Volatile
    private var done = false

    @Volatile
    private var error: Throwable? = null
    private val lock = Object()// Waiting threads

    /**
     * Calling this for the [CallFuture] will accept it as done.
     *
     * @param result - the result of the async operation
     */
    @Synchronized
    fun complete(result: LinkedHashMap<String, Any>) {
        // First call wins: both methods are synchronized on this instance, so once done is set,
        // any later complete or fail is ignored.
        if (done) {
            return
        }
        // The result is stored before done turns true, so a reader that sees done also sees the
        // result.
        this.result = result
        synchronized(lock) {
            done = true
            // The callback runs on the completing thread while both monitors are held, and only on
            // success; fail never invokes it.
            callback?.invoke(result)
            lock.notifyAll() // Wake up all waiting threads
        }
    }

    /**
     * Calling this for the [CallFuture] will fail it with the given [ex].
     *
     * @param ex - the exception describing the failure
     */
    @Synchronized
    fun fail(ex: Exception) {
        if (done) {
            return
        }
        error = ex
        synchronized(lock) {
            done = true
            lock.notifyAll() // Wake up all waiting threads
        }
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        // Only the call is cancelled; done stays false until complete or fail runs, so blocked get
        // calls keep waiting.
        call?.cancel()
        return true
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun get(): LinkedHashMap<String, Any> {
        synchronized(lock) {
            // Looping guards against spurious wakeups.
            while (!done) {
                lock.wait()
            }
        }
        if (error != null) {
            throw ExecutionException(error)
        }
        return result ?: throw ExecutionException(NullPointerException("Future value must not be null"))
    }

    override fun isCancelled(): Boolean {
        return call?.isCanceled() ?: false
    }

    override fun isDone(): Boolean {
        return done
    }

    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    override fun get(timeout: Long, unit: TimeUnit): LinkedHashMap<String, Any> {
        // Example: 2 SECONDS gives 2_000_000_000 ns. A zero or negative timeout skips the wait and
        // throws TimeoutException unless already done.
        var remaining = unit.toNanos(timeout)
        val deadline = System.nanoTime() + remaining
        synchronized(lock) {
            while (!done && remaining > 0) {
                TimeUnit.NANOSECONDS.timedWait(lock, remaining)
                // Recomputed from the fixed deadline, so early wakeups never extend the total
                // wait.
                remaining = deadline - System.nanoTime()
            }
        }
        if (!done) {
            throw TimeoutException()
        }
        if (error != null) {
            throw ExecutionException(error)
        }
        return result ?: throw ExecutionException(NullPointerException("Future value must not be null"))
    }
}
