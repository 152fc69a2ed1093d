/*
 * Suspend wrapper that calls delayBy on its owner with zero delay.
 */
package unnamed

class DelayContinuation(val owner: Timeline3) {
    suspend fun invoke(): Any? = owner.delayBy(0L)
}
