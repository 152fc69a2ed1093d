/*
 * Tests a map entry whose value is a WeakReference. It returns true when the referenced object
 * equals the given activity, and false once the reference is cleared and get returns null.
 */
package unnamed

import android.app.Activity
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

class ActivityMatchPredicate(
    private val activity: Activity,
    private val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        val entry = item as Map.Entry<*, *>
        return (entry.value as WeakReference<*>).get() == activity
    }
}
