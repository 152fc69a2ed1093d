/*
 * Stores every argument of one ListContent call so that call can be repeated later. invoke takes a
 * Composer and an Int, then calls ListContent again with the stored values and adjusted flag
 * masks.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ListContentLambda(val key: Int, val modifier: Modifier, val listState: CounterState, val spacing: Float, val contentPadding: PaddingValues, val verticalAlignment: Alignment.Vertical, val flingBehavior: FlingBehavior, val enabled: Boolean, val content: (Any?, Any?, Any?, Any?) -> Unit, val changed: Int, val defaults: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The changed mask gets its lowest bit set before it goes through updateChangedFlags. The
        // defaults mask goes through updateChangedFlags as stored.
        ListContent(this.key, this.modifier as Modifier, this.listState as CounterState, this.spacing, this.contentPadding as PaddingValues, this.verticalAlignment as Alignment.Vertical, this.flingBehavior as FlingBehavior, this.enabled as Boolean, this.content as (Any?, Any?, Any?, Any?) -> Unit, composer, updateChangedFlags(this.changed or 1), updateChangedFlags(this.defaults))
    }
}
