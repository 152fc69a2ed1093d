package unnamed

import android.app.Activity

/**
 * A null receiver counts as not alive.
 */
fun Activity?.isActivityAlive(): Boolean =
    this?.run {
        !this.isDestroyed && !isFinishing
    } ?: false
