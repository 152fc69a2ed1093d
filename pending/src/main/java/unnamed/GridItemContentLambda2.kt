/*
 * Provides the content lambda for lazy grid cells, invoked with a scope, an item argument, the
 * composer and its change bits. Selector 0 renders one reaction option by passing the stored
 * content on as a select handler. Any other selector renders an indexed item: it works out whether
 * the index changed, skips the whole group when nothing relevant changed and the composer is
 * skipping, and otherwise calls the stored content with the index. Trace start and end calls are
 * paired inside each branch and run only while tracing is active.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

// Grid cell content; the selector picks between reaction options and rating items.
public class GridItemContentLambda2(
  @JvmField public val content: Function<*>,
  @JvmField public val changedFlags: Int,
  @JvmField public val selector: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
  ): Any? {
    when (this.selector) {
      0 -> {
        p1 as LazyGridScope
        val option = p2 as ReactionOptionEntry
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        if (isTraceInProgress()) {
          traceEventStart(
            640913577, changed, -1,
            "io.getstream.chat.android.compose.ui.components.reactionoptions.ExtendedReactionsOptions.<anonymous> (ExtendedReactionsOptions.kt:61)"
          )
        }
        // The stored content must be a ReactionOptionSelectHandler here; the flags passed on come
        // from changedFlags masked with 0x70 and ORed with 8.
        ReactionOptionRendering.render(option, content as ReactionOptionSelectHandler, composer, (changedFlags and 0x70) or 8)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
        return Unit
      }
      else -> {
        p1 as LazyGridItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        var changed = (p4 as Number).toInt()
        // Compose change bits: mark whether the index argument changed
        if ((changed and 0x70) == 0) {
          // For example, if changed arrives as 0 and the composer reports a new index, changed
          // becomes 32.
          changed = changed or if (composer.changed(index)) 32 else 16
        }
        // For example, changed equal to 144 gives 144 after masking with 0x2d1, so if the composer
        // is skipping the whole group is skipped and content is not invoked.
        if ((changed and 0x2d1) == 144 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -1503308613, changed, -1,
              "com.amplitude.android.engagement.ui.formfactors.content.surveys.RatingWrappingGrid.<anonymous>.<anonymous>.<anonymous> (SurveyBlockView.kt:247)"
            )
          }
          // The flags passed on combine bits of changed shifted right by 3 and masked with 0xe
          // with changedFlags shifted right by 6 and masked with 0x70; for changed 32 and
          // changedFlags 0 this gives 4.
          @Suppress("UNCHECKED_CAST")
          (content as Function3<Any?, Any?, Any?, Any?>).invoke(
            index, composer, ((changed shr 3) and 0xe) or ((changedFlags shr 6) and 0x70)
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
        return Unit
      }
    }
  }
}
