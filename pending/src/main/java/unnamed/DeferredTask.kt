/*
 * Runnable performing one of three unrelated actions chosen by kind, acting on owner with arg.
 * Kind 0 releases a target from a local store, kind 1 forwards to a font callback, and any other
 * kind may clear a repository flag.
 */
package unnamed

import androidx.core.content.res.ResourcesCompat

class DeferredTask : Runnable {
    /** Selects which of the bundled tasks [run] performs. */
    val kind: Int
    val arg: Int
    val owner: Any?

    constructor(arg: Int, stateHolder: StateHolder) {
        // Fixing kind at 2 routes run to the state-holder branch.
        kind = 2
        this.arg = arg
        owner = stateHolder
    }

    constructor(owner: Any?, arg: Int, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.arg = arg
    }

    override fun run() {
        when (kind) {
            0 -> {
                val localStore = owner as f6b
                val storage = localStore.a
                val targetsById = localStore.j
                val targetData = targetsById.get(arg) as xlj?
                md7.w(targetData != null, "Tried to release nonexistent target: %s", arg)
                // Removes every key tied to this target from storage before the target itself,
                // then drops both index entries.
                val iterator = localStore.h.u(arg).iterator()
                while (iterator.hasNext()) {
                    val key = iterator.next() as ue5
                    storage.G().a(key)
                }
                storage.G().k(targetData)
                targetsById.remove(arg)
                localStore.k.remove(targetData!!.a)
            }
            1 -> {
                ResourcesCompat.FontCallback.b(owner as ResourcesCompat.FontCallback, arg)
            }
            else -> {
                val stateHolder = owner as StateHolder
                // Only arg 0 clears the flag; other values do nothing.
                if (arg == 0) {
                    (stateHolder.repository as AppLaunchDataRepository).flag = false
                }
            }
        }
    }
}
