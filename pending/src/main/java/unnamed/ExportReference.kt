/*
 * Two-argument function reference whose metadata names n9b.export(Collection); invoking it calls a
 * on the receiver with the collection.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

internal object ExportReference : FunctionReferenceImpl(
    2,
    n9b::class.java,
    "export",
    "export(Ljava/util/Collection;)Lio/opentelemetry/sdk/common/CompletableResultCode;",
    0
), Function2<n9b, Collection<*>, Any?> {
    override fun invoke(p1: n9b, p2: Collection<*>): Any? {
        return p1.a(p2)
    }
}
