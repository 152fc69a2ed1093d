/*
 * Flow collector that keeps only the most recently emitted value in a shared reference,
 * overwriting earlier ones.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class LatestValueCollector2(
    val ref: Ref.ObjectRef<NetworksSearchResult?>,
) : FlowCollector<NetworksSearchResult> {
    override suspend fun emit(value: NetworksSearchResult): Unit = run {
        ref.element = value
    }
}
