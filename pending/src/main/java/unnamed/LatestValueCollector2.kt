package unnamed

import kotlin.jvm.internal.Ref

internal class LatestValueCollector2(
    val ref: Ref.ObjectRef<NetworksSearchResult?>,
) : yi7<NetworksSearchResult> {
    override suspend fun emit(value: NetworksSearchResult): Unit = run {
        // Each emission overwrites the ref, so it ends holding the last value.
        ref.element = value
    }
}
