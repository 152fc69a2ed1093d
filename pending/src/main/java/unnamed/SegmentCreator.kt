/*
 * A function reference that creates semaphore segments. invoke takes a segment id as any Number
 * and an optional previous segment, then builds a SemaphoreSegment from them with a third argument
 * of 0. INSTANCE is the shared reference describing createSegment on SemaphoreFunctions.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentCreator(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = (p1 as Number).toLong()
        val previous = p2 as SemaphoreSegment?
        // Reading the field makes sure the owning class is initialized.
        SemaphoreFunctions.segmentSize
        return SemaphoreSegment(id, previous, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SegmentCreator(
            2,
            SemaphoreFunctions::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
