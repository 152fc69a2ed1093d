package unnamed

import android.content.Context
import com.obdavex.connections.utils.navigation.hasPermission

/** True when every given permission is granted; an empty list gives true. */
fun hasAllPermissions(context: Context, vararg permissions: String): Boolean =
    hasPermission(context, arrayOf(*permissions))
