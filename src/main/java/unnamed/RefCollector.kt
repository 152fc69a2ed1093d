/*
 * Collects a flow into a shared ref, so once collection ends the ref holds the last emitted
 * result.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RefCollector(private val ref: Ref.ObjectRef<PeopleSearchResult>) : FlowCollector<PeopleSearchResult> {
    override suspend fun emit(value: PeopleSearchResult) {
        ref.element = value
    }
}
