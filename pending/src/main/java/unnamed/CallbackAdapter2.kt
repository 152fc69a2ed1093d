/*
 * Wraps a one-argument function f in another Function1 whose invoke casts its argument to the type
 * that schemeId selects, then either passes it to a static helper or calls f itself. Helper
 * branches return the helper's result, while branches that call f directly discard f's result and
 * return Unit. Any schemeId outside 0..8 casts f's result to CharSequence.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.GestureNodeKt
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.TraversableNode
import androidx.navigation.compose.NavHostKt
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement

/**
 * Function wrapper around [f]; [schemeId] selects how the argument is handed to it.
 */
internal class CallbackAdapter2(private val f: Function1<Any?, Any?>?, private val schemeId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (schemeId) {
            // Branches 0, 2, 6, 7 and 8 hand f and the cast argument to a helper and return
            // whatever it returns; an argument of another type fails the cast.
            0 -> GestureNodeKt.a(f!!, value as TraversableNode)
            1 -> {
                // f receives the root-space rectangle computed from the coordinates, not the
                // coordinates themselves.
                val rect = (value as LayoutCoordinates).boundsInRoot()
                f!!.invoke(rect)
                Unit
            }
            2 -> NavHostKt.z(f!!, value as AnimatedContentTransitionScope<*>)
            3 -> {
                f!!.invoke(value as Boolean)
                Unit
            }
            4 -> {
                f!!.invoke(value as Boolean)
                Unit
            }
            5 -> {
                // This branch skips f when the argument is null and tolerates a null f, whereas
                // every other branch forces f with !!.
                val item = value as CallbackValue?
                if (item != null) {
                    f?.invoke(item)
                }
                Unit
            }
            6 -> RoomRawQuery.b(f!!, value as SQLiteStatement)
            7 -> SnapshotKt.b(f!!, value as SnapshotIdSet)
            8 -> SuspendAnimationKt.e(f!!, value as Long)
            else -> f!!.invoke(value) as CharSequence
        }
    }
}
