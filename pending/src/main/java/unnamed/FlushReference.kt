/*
 * Wraps a call to flush on an IdListMapper as a one-argument function reference. The shared
 * flushFunction instance carries the reference's descriptive metadata, and invoke casts its
 * argument before calling flush.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class FlushReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return (p0 as IdListMapper).flush()
    }

    companion object {
        @JvmField
        val flushFunction = FlushReference(
            1, IdListMapper::class.java, "flush", "flush()Lio/opentelemetry/sdk/common/CompletableResultCode;", 0
        )
    }
}
