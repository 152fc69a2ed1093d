/*
 * Reuses Paint objects. acquirePaint takes one element out of the given pool's set and removes it,
 * so the same Paint is not handed out twice; it creates a new Paint when the set is empty.
 */
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.ui.graphics.Paint

object PaintPool {
   val pool: TypedDelegate<MutableScatterSet<Paint>> = TypedDelegate(24)
  
  fun acquirePaint(pool: TypedDelegate<MutableScatterSet<Paint>>): Paint {
     val items = pool.value
     val paint: Paint?
    if (items.isNotEmpty()) {
      paint = items.first()
      items.remove(paint)
    } else {
      paint = null
    }
    return paint ?: Paint()
  }
}
