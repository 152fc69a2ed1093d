package unnamed

import android.app.Activity
import android.content.Context
import com.obdavex.mva.core.extensions.getActivity
import com.obdavex.mva.core.extensions.isAvailable

/**
 * Activity lookups used before loading an image into a view.
 */
object ContextChecks {
  fun findActivity(context: Context?): Activity? = context.getActivity()

  fun isActive(context: Context?): Boolean = context.isAvailable()
}
