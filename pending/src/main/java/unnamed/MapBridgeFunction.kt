/*
 * Backs get, set, remove, key-at-index and clear operations on store.storage for callers that pass
 * argument arrays, with `kind` picking the operation. Reads return JSNull.VALUE when arguments or
 * entries are missing, and writes with too few arguments do nothing.
 */
package unnamed

import com.amplitude.quickjs.wrapper.JSNull

class MapBridgeFunction(
    val store: NativeScreenLoadingStagesValidator,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(args: Any?): Any? {
        return when (kind) {
            0 -> {
                // get
                args as Array<Any>
                if (args.isEmpty()) JSNull.VALUE
                else {
                    val key = args[0].toString()
                    store.storage[key] ?: JSNull.VALUE
                }
            }

            1 -> {
                // set
                args as Array<Any>
                // Keys and values are stored as their toString text, so the number 5 is kept as
                // "5". A call with a single argument is ignored.
                if (args.size >= 2) {
                    val key = args[0].toString()
                    val value = args[1].toString()
                    store.storage[key] = value
                }
                null
            }

            2 -> {
                // remove
                args as Array<Any>
                if (args.isNotEmpty()) {
                    val key = args[0].toString()
                    store.storage.remove(key)
                }
                null
            }

            3 -> {
                // key at index
                args as Array<Any>
                if (args.isEmpty()) JSNull.VALUE
                else {
                    // A non-numeric or out-of-range index gives JSNull.VALUE. With keys [a, b],
                    // index "1" returns b, following the map's key iteration order.
                    val index = args[0].toString().toIntOrNull()
                    if (index != null) {
                        val keys = store.storage.keys.toList()
                        keys.getOrElse(index) { JSNull.VALUE }
                    } else JSNull.VALUE
                }
            }

            else -> {
                // clear
                args as Array<*>
                store.storage.clear()
                null
            }
        }
    }
}
