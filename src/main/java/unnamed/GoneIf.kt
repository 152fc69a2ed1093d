package unnamed

import android.view.View
import com.obdavex.mva.core.extensions.visibleIf

/**
 * GONE when [gone] is true, VISIBLE otherwise.
 */
fun View.goneIf(gone: Boolean) = visibleIf(!gone)
