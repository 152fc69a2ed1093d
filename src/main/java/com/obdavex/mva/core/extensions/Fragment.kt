package com.obdavex.mva.core.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

inline fun <reified T : Fragment> Fragment.getFragmentForNavigation(
    tag: String?,
    crossinline show: () -> Unit,
    crossinline hasValidState: (T) -> Boolean = { it.isResumed },
    crossinline navigate: T.() -> Boolean
) {
    // A missing fragment and one of another type are handled the same way: wait for lifecycle
    // callbacks.
    val fragment = (childFragmentManager.findFragmentByTag(tag) as? T)
    when {
        fragment == null -> Unit
        // navigate runs only when hasValidState passes, and show() runs only if navigate returns
        // true.
        hasValidState.invoke(fragment) && navigate.invoke(fragment) -> {
            show()
            return
        }

        // The state is valid but navigate returned false, so no callback is registered.
        hasValidState.invoke(fragment) -> {
            // This is the case where navigation is not needed
            return
        }

        else -> Unit
    }
    // The above conditions are false, it means that the fragment is not ready to be navigated
    // so we need to wait for that fragment to be ready and then navigate to it
    val manager = childFragmentManager
    // false limits this to direct children of this manager. show() runs once navigate succeeds.
    manager.registerFragmentLifecycleCallbacks(
        object : FragmentManager.FragmentLifecycleCallbacks() {
            fun onEvent(f: Fragment) {
                val tab = f as? T ?: return
                if (!navigate.invoke(tab))
                    return
                // Unregisters only after navigate succeeds, so attach and resume events keep
                // retrying until then.
                show()
                manager.unregisterFragmentLifecycleCallbacks(this)
            }

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, c: Context) {
                onEvent(f)
            }

            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                onEvent(f)
            }
        },
        false
    )
}
