/*
 * Each call builds a new listener for the owner: kind 0 gives an activity visibility listener,
 * other kinds wrap the owner in VisibleScreenCallbacks, and SDK levels below 29 get the older
 * class.
 */
package unnamed

import android.os.Build

class FragmentCallbacksFactory(val owner: VisibleScreenTracker, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        if (kind == 0) {
            if (Build.VERSION.SDK_INT < 29) {
                return ActivityVisibilityListener(owner)
            }
            return ActivityVisibilityListener2(owner)
        }
        val callbacks = VisibleScreenCallbacks(owner)
        if (Build.VERSION.SDK_INT < 29) {
            return FragmentCallbacksRegistrar(callbacks)
        }
        return FragmentLifecycleBridge(callbacks)
    }
}
