package unnamed

import kotlin.jvm.internal.Ref

class RefCollector(private val ref: Ref.ObjectRef<PeopleSearchResult>) : yi7<PeopleSearchResult> {
    /**
     * Only the latest value is kept. Each emit overwrites the previous one.
     */
    override suspend fun emit(value: PeopleSearchResult) {
        ref.element = value
    }
}
