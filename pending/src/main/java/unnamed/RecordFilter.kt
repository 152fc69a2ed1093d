/*
 * Runs a record through each registered predicate in order and returns it only if all of them
 * accept it and its body's J() is false. The first rejection or thrown error returns null.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

internal class RecordFilter {

    val cache: Map<Any?, Any?> = mapBuilder()

    val limit30 = 30
    val limit20 = 20
    val limit50 = 50
    val limit1000 = 1000
    val limit500 = 500
    val limit10 = 10

    /**
     * The copy-on-write list lets predicates be added while filterRecord iterates over them.
     */
    val filters = CopyOnWriteArrayList<(pbf) -> Boolean>()

    fun filterRecord(
        record: pbf,
        onInternalError: (Throwable) -> Unit
    ): pbf? {
        val body = record.a
        for (filter in filters) {
            try {
                if (!filter(record)) return null
            } catch (e: Throwable) {
                // A failing filter drops the record
                onInternalError(e)
                return null
            }
        }
        return if (body.J()) null else record
    }
}
