/*
 * Activity lifecycle callback that, whenever a FragmentActivity is created, registers the given
 * fragment lifecycle callbacks recursively so child fragments are reported too; other activities
 * are ignored.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class FragmentCallbacksRegistrar(
    val callbacks: FragmentManager.FragmentLifecycleCallbacks,
) : NoOpActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
        }
    }
}
