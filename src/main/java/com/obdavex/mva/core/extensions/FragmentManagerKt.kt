/*
 * Runs a navigation action on a fragment of type T found by tag, either at once when it exists and
 * passes the state check, or later once a matching fragment attaches or resumes after show() runs.
 * The deferred path registers lifecycle callbacks that unregister themselves only after the
 * consumer reports the event as handled.
 */
package com.obdavex.mva.core.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

inline fun <reified T : Fragment> FragmentManager.getFragmentForNavigation(
  tag: String?, show: () -> Unit, hasValidState: (T) -> Boolean, crossinline navigate: (T) -> Boolean
) {
  val fragment = findFragmentByTag(tag) as? T
  if (fragment != null && hasValidState(fragment)) {
    navigate(fragment)
  } else {
    // Navigate once the fragment has been shown and attached or resumed
    onFragmentAttachedOrResumed<T> { navigate(it as T) }
    // The callback is registered before show(), so it is already listening when the shown fragment
    // attaches.
    show()
  }
}

inline fun <reified T : Fragment> FragmentManager.onFragmentAttachedOrResumed(
  crossinline consumed: (Fragment) -> Boolean,
) {
  val lifecycleCallBacks = object : FragmentManager.FragmentLifecycleCallbacks() {

    fun onEvent(f: Fragment) {
      if (f is T && consumed(f)) {
        // Unregistering happens only when consumed returns true; a false result keeps listening,
        // so a later attach or resume of a T can still navigate.
        unregisterFragmentLifecycleCallbacks(this)
      }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
      onEvent(f)
    }

    override fun onFragmentAttached(
      fm: FragmentManager,
      f: Fragment,
      context: Context,
    ) {
      onEvent(f)
    }
  }
  // false limits the callbacks to this manager's fragments, not those of child fragment managers.
  registerFragmentLifecycleCallbacks(lifecycleCallBacks, false)
}
