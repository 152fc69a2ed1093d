/*
 * Base for flows that carry a coroutine context h, a buffer capacity i and an overflow setting j.
 * c merges new settings into these and returns this when nothing changes, otherwise it asks the
 * subclass for a copy through f. i launches a coroutine that feeds a channel built from the
 * settings. toString lists only the settings that differ from EmptyCoroutineContext, -3 and
 * SUSPEND.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

abstract class yb2<T>(
    @JvmField val h: CoroutineContext,
    @JvmField val i: Int,
    @JvmField val j: ls1
) : wv7<T> {

    override fun c(context: CoroutineContext, capacity: Int, onBufferOverflow: ls1): Flow<T> {
        // the context of this flow takes precedence over the given one
        val newContext = context.plus(h)
        var newCapacity = capacity
        var newOverflow = onBufferOverflow
        // With any other overflow argument, capacity and overflow are taken as passed and i and j
        // are dropped.
        if (onBufferOverflow == ls1.SUSPEND) {
            // explicit capacities are added up; -3 and -2 are special capacities
            if (i != -3) {
                if (newCapacity != -3) {
                    if (i != -2) {
                        if (newCapacity != -2) {
                            // Example: i = 2 and capacity = 3 give 5, while i = Int.MAX_VALUE and
                            // capacity = 1 wrap negative.
                            newCapacity += i
                            // an overflowing sum means unlimited
                            if (newCapacity < 0) {
                                newCapacity = Int.MAX_VALUE
                            }
                        } else {
                            newCapacity = i
                        }
                    }
                } else {
                    newCapacity = i
                }
            }
            newOverflow = j
        }
        // Returning this avoids a new instance when the merge changes nothing.
        if (newContext == h && newCapacity == i && newOverflow == j) {
            return this
        }
        return f(newContext, newCapacity, newOverflow)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        bt3.c(t51(collector, this, null, 1))
    }

    open fun d(): String? = null

    open fun g(): Flow<T>? = null

    open fun i(scope: at3): ilg<T> {
        // Capacity -3 is passed on as -2 when building the channel, and other values pass through
        // unchanged.
        val capacity = if (i == -3) -2 else i
        val block = jq(5, this, null)
        val channel: us1<T> = rsf.b(capacity, 4, j)
        val context = ms3.b(scope, h)
        val coroutine = ujf(context, channel)
        dt3.ATOMIC.invoke(block, coroutine, coroutine)
        return coroutine
    }

    override fun toString(): String {
        val props = ArrayList<String>(4)
        d()?.let { props.add(it) }
        if (h !== EmptyCoroutineContext) {
            props.add("context=$h")
        }
        if (i != -3) {
            props.add("capacity=$i")
        }
        if (j != ls1.SUSPEND) {
            props.add("onBufferOverflow=$j")
        }
        return "${javaClass.simpleName}[${props.joinToString(", ")}]"
    }

    abstract suspend fun e(scope: vjf<T>)

    abstract fun f(context: CoroutineContext, capacity: Int, onBufferOverflow: ls1): yb2<T>
}
