/*
 * Wraps an item-content lambda so lazy lists and grids can call it with a scope, an index, a
 * Composer and changed flags. variant selects which scope type is cast and how far changedBits is
 * shifted before it is handed on. Each branch first fills in missing changed bits by asking the
 * composer, then either skips the group or calls content with items[index]. An index outside the
 * list throws IndexOutOfBoundsException from List.get.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

public class LazyItemsContent(
  public val changedBits: Int,
  public val variant: Int,
  public val items: List<Any?>,
  public val content: Function3<@ParameterName(name = "item") Any?, @ParameterName(name = "composer") Composer, @ParameterName(name = "changed") Int, Unit>,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

  /**
   * Fixes variant to 4, which falls through to the else branch, the only branch that never reads
   * scopeArg.
   */
  public constructor(
    changedBits: Int,
    items: List<Any?>,
    content: Function3<@ParameterName(name = "item") Any?, @ParameterName(name = "composer") Composer, @ParameterName(name = "changed") Int, Unit>,
  ) : this(changedBits, 4, items, content)

  public override fun invoke(
    scopeArg: Any?,
    indexArg: Any?,
    composerArg: Any?,
    changedArg: Any?,
  ) {
    // Variants 0, 1 and 3 cast the scope to LazyItemScope and variant 2 casts it to
    // LazyGridItemScope. Apart from their trace keys, they differ only in the shift applied to
    // changedBits.
    when (this.variant) {
      0 -> {
        val scope = scopeArg as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        // The composer fills in bits the caller left clear: 4 or 2 when the scope changed or not,
        // then 32 or 16 when the index changed or not.
        if (changed and 14 == 0) {
          changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 112 == 0) {
          changed = changed or if (composer.changed(index)) 32 else 16
        }
        // Skipping happens only when changed masked by 731 equals 146 and the composer is
        // skipping; for example, changed 146, an unchanged scope and index plus bit 128, skips the
        // call.
        if (changed and 731 != 146 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(-632812321, changed, -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
          }
          // changedBits is shifted right 6, masked to 112, and combined with 8; for example,
          // changedBits 1024 gives 16 or 8, which is 24.
          content(items[index], composer, changedBits shr 6 and 112 or 8)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      1 -> {
        val scope = scopeArg as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        if (changed and 14 == 0) {
          changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 112 == 0) {
          changed = changed or if (composer.changed(index)) 32 else 16
        }
        if (changed and 731 != 146 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(-632812321, changed, -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
          }
          // This variant shifts by 9; for example, changedBits 8192 gives 16, so content receives
          // 24.
          content(items[index], composer, changedBits shr 9 and 112 or 8)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      2 -> {
        val scope = scopeArg as LazyGridItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        if (changed and 14 == 0) {
          changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 112 == 0) {
          changed = changed or if (composer.changed(index)) 32 else 16
        }
        if (changed and 731 != 146 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(699646206, changed, -1,
                "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:390)")
          }
          content(items[index], composer, changedBits shr 6 and 112 or 8)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      3 -> {
        val scope = scopeArg as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        if (changed and 14 == 0) {
          changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 112 == 0) {
          changed = changed or if (composer.changed(index)) 32 else 16
        }
        if (changed and 731 != 146 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(-632812321, changed, -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
          }
          // This variant shifts by 12 and adds no 8; for example, changedBits 65536 gives 16, and
          // content receives exactly 16.
          content(items[index], composer, changedBits shr 12 and 112)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        if (changed and 112 == 0) {
          dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Only the index bits are filled in here. Mask 721 with value 144 decides skipping; for
        // example, dirty 144 while the composer is skipping jumps to the group end.
        if (dirty and 721 != 144 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(1276525136, changed, -1,
                "io.getstream.chat.android.compose.ui.components.userreactions.UserReactions.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserReactions.kt:92)")
          }
          // The shift here is 3; for example, changedBits 256 gives 32 or 8, which is 40.
          content(items[index], composer, changedBits shr 3 and 112 or 8)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
