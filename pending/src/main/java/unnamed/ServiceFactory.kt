/*
 * Builds a new service from the registry's context on every call, with nothing cached. kind 0
 * gives a PermissionService, 1 gives a ConnectivityService backed by the system connectivity
 * manager, and any other value gives an ActivityLifecycleTracker.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

// [kind] selects which service is created.
class ServiceFactory(private val module: ServiceRegistry, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> PermissionService(module.context)
        1 -> {
            val context = module.context
            val networkCallback = MultiRoleHandler(context)
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            ConnectivityService(networkCallback, connectivityManager)
        }

        else -> ActivityLifecycleTracker(module.context)
    }
}
