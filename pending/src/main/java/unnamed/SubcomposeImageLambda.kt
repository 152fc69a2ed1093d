/*
 * Draws the placeholder content of an image block inside a Compose composition, tinting
 * PlaceholderImage with imageBlock.appearance.color. Both id branches compose the same placeholder
 * and differ only in the trace key and source label reported while tracing is active. Each branch
 * first checks whether this group can be skipped before drawing anything.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Placeholder content of an image block's SubcomposeAsyncImage:
 * id 0 is shown while loading, any other id on error.
 */
class SubcomposeImageLambda(
  val imageBlock: ImageBlockData,
  private val id: Int,
) : Lambda<Unit>(4), Function4<clg, Any, Composer, Int, Unit> {

  override fun invoke(
    scope: clg,
    state: Any,
    composer: Composer,
    changed: Int
  ) {
    // Any id other than 0 falls into the else branch, so ids 1, 2 and beyond all behave alike.
    when (id) {
      0 -> {
        // Skip when nothing changed since the last composition.
        if ((changed and 0x281) == 128 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Tracing is checked separately before start and after the draw, so the placeholder is
          // composed the same way whether or not a trace is being recorded.
          if (isTraceInProgress()) {
            traceEventStart(
              -801113634,
              changed,
              -1,
              "com.amplitude.android.engagement.ui.formfactors.content.ImageBlockView.<anonymous> (ImageBlockView.kt:104)"
            )
          }
          PlaceholderImage(0, composer, null, imageBlock.appearance.color)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }

      else -> {
        if ((changed and 0x281) == 128 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -785755800,
              changed,
              -1,
              "com.amplitude.android.engagement.ui.formfactors.content.ImageBlockView.<anonymous> (ImageBlockView.kt:105)"
            )
          }
          PlaceholderImage(0, composer, null, imageBlock.appearance.color)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    }
  }
}
