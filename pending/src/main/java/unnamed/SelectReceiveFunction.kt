/*
 * Registers a select clause to receive from a channel. It claims receive indices one at a time,
 * finds the segment and cell each index maps to, and tries to use that cell for the select. The
 * loop ends when the channel reports closed, when the select is left waiting on a cell, or when a
 * result is handed to the select. An unusable cell or a missing segment sends it round again.
 */
package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

object SelectReceiveFunction : FunctionReferenceImpl(
    3,
    us1::class.java,
    "registerSelectForReceive",
    "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val channel = p1 as us1<*>
        val select = p2 as jxh<*>
        val updater = us1.i
        var segment = us1.n.get(channel) as nh2<*>
        while (true) {
            if (channel.h()) {
                select.d(ws1.l)
                break
            }
            // Each pass claims a fresh index atomically. If the segment size were 32, index 70
            // would map to segment 2, cell 6.
            val receiveIndex = us1.j.getAndIncrement(channel)
            val segmentSize = ws1.b
            val segmentId = receiveIndex / segmentSize
            val cellIndex = (receiveIndex % segmentSize).toInt()
            val currentSegment: nh2<*>
            if (segment.j != segmentId) {
                currentSegment = channel.o(segmentId, segment) ?: continue
            } else {
                currentSegment = segment
            }
            val updateResult = channel.G(currentSegment, cellIndex, receiveIndex, select)
            if (updateResult === ws1.m) {
                val waiter = select as? a9l
                waiter?.a(currentSegment, cellIndex)
                break
            }
            if (updateResult === ws1.o) {
                // The cell could not be used; retry with the next receive index.
                if (receiveIndex < channel.s()) {
                    currentSegment.a()
                }
                segment = currentSegment
            } else {
                // This result is treated as impossible here and throws.
                if (updateResult === ws1.n) {
                    throw IllegalStateException("unexpected")
                }
                currentSegment.a()
                select.d(updateResult)
                break
            }
        }
        return Unit
    }
}
