/*
 * Wraps TelemetryComponent.shutdown as a one-argument function object; the shared INSTANCE records
 * the target class, name and JVM signature, and invoking it just calls shutdown on the argument.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ShutdownReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<TelemetryComponent, Any?> {
    override fun invoke(p0: TelemetryComponent): Any? {
        return p0.shutdown()
    }

    companion object {
        @JvmField
        val INSTANCE = ShutdownReference(
            1,
            TelemetryComponent::class.java,
            "shutdown",
            "shutdown()Lio/opentelemetry/sdk/common/CompletableResultCode;",
            0,
        )
    }
}
