/*
 * Keeps DiagnosticsStore.migrateKey's suspended state; on resume invokeSuspend stores the result,
 * sets label's sign bit and calls migrateKey again with a null key and this same object.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MigrateKeyContinuation(val owner: DiagnosticsStore, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var savedOwner: DiagnosticsStore? = null
    var savedState: MigrationKey? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.migrateKey(null as MigrationKey?, this)
    }
}
