/*
 * Resolves activities and fragments from class names by reflection, adds a fragment without a
 * container view, and checks several runtime permissions at once.
 */
package com.obdavex.connections.utils.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun getIntentPackageActivity(context: Context, screenName: String): Intent {
    // Class.forName throws if the name is unknown; it is not caught here.
    return Intent(context, Class.forName(screenName))
}

fun getFragment(className: String): Fragment? {
    var fragment: Fragment? = null
    try {
        // Any failure, such as an unknown class, no no-arg constructor or a non-Fragment class,
        // yields null.
        fragment = Class.forName(className).newInstance() as Fragment
    } catch (e: Exception) {
    }
    return fragment
}

fun showFragment(
    manager : FragmentManager,
    fragment : Fragment
) {
    val transaction = manager.beginTransaction()
    transaction.setReorderingAllowed(true)
    // The fragment has no container and is tagged with its simple class name.
    transaction.add(fragment, fragment::class.simpleName)
    transaction.commitAllowingStateLoss()
}

fun hasPermission(context: Context, permission: Array<String>): Boolean {
    // An empty array yields true.
    return permission.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
