/*
 * Attaches the given fragment lifecycle callbacks to each FragmentActivity just before it is
 * created. Other activities are ignored.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class FragmentLifecycleBridge(
    private val callbacks: FragmentManager.FragmentLifecycleCallbacks,
) : NoOpActivityLifecycleCallbacks {

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // Registering in the pre-create step lets the callbacks see fragments restored during
            // onCreate, and passing true also covers child fragment managers.
            activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true)
        }
    }
}
