/*
 * Extension helpers for activities: they route a navigation request to a fragment found by tag,
 * either at once or when a fragment of the wanted type later attaches or resumes, read the bottom
 * navigation bar inset, and register a back callback.
 */
package com.obdavex.mva.core.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * Tries navigate on the tagged fragment first. If that fragment is missing, fails hasValidState
 * (by default, at least STARTED) or returns false, it registers callbacks and then calls show.
 */
inline fun <reified T : Fragment> FragmentActivity.getFragmentForNavigation(
    tag: String,
    show: () -> Unit,
    hasValidState: (T) -> Boolean = { it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) },
    crossinline navigate: T.() -> Boolean
) {
    val fragmentManager = supportFragmentManager

    // The as? cast treats a fragment of another type under this tag as absent.
    val currentFragment = fragmentManager.findFragmentByTag(tag) as? T

    if (currentFragment != null && hasValidState(currentFragment) && currentFragment.navigate()) {
        return
    }

    // Navigate as soon as a fragment of the requested type is attached or resumed
    fragmentManager.registerFragmentLifecycleCallbacks(
        object : FragmentManager.FragmentLifecycleCallbacks() {
            fun onEvent(f: Fragment) {
                // Any fragment of type T matches, whatever its tag. If navigate returns false, the
                // callback stays registered and tries again on the next attach or resume.
                if (f is T && f.navigate()) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                }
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
    // show runs after registration, so an attach caused by show is still observed.
    show.invoke()
}

/**
 * Returns the inset in pixels, or 0 for a null activity, window or decor view, or when
 * rootWindowInsets is null.
 */
fun Activity?.getSystemNavigationBarHeight(): Int {
    this?.window?.decorView?.let {
        val rootInsets = it.rootWindowInsets ?: return 0
        val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(
            rootInsets,
            it,
        )
        return insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }

    return 0
}

/**
 * Both SDK branches tie the callback to this activity's lifecycle. enabled only sets its initial
 * state.
 */
fun ComponentActivity.setupPredictiveBack(enabled: Boolean = true, onBackPressed: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(enabled ) {
                override fun handleOnBackPressed() {
                    onBackPressed()

                }
            })
    } else {
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(enabled) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }
}
