/*
 * Holds a nullable ViewGroup and reports every later assignment, as old and new values, to an
 * optional listener; the constructor's value is not reported.
 */
package com.bitmovin.player.core.ads

import android.view.ViewGroup
import kotlin.properties.Delegates

class ViewGroupHolder(viewGroup: ViewGroup?) {
    var listener: ((old: ViewGroup?, new: ViewGroup?) -> Unit)? = null

    var viewGroup: ViewGroup? by Delegates.observable(viewGroup) { _, old, new ->
        listener?.invoke(old, new)
    }
}
