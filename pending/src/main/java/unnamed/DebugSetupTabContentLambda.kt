/*
 * Builds the body of the debug setup tab from one class that picks its content by `variant`.
 * Variant 1 and every variant above 2 each draw an InfoCard. The card's content is a new instance
 * of this class, with variant 0 or 2, wrapped by `composableLambda`. Variant 0 shows the
 * installation type and configuration rows, and variant 2 shows the two event-flow rows. Each
 * variant makes the same `engagement` available to the nested instance it creates.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * `Lambda<Unit>(2)` declares an arity of two, matching the Composer and changed-flags parameters
 * of `invoke`.
 */
public class DebugSetupTabContentLambda(
  @JvmField public val engagement: Engagement,
  @JvmField public val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  // Variants 0 and 2 draw the rows inside a card; 1 and 3 draw the cards that wrap them.
  public override operator fun invoke(composer: Composer, changed: Int) {
    // The `else` branch takes every value other than 0, 1 and 2, so variant 3 and variant -1 both
    // draw the event-flow card.
    when (variant) {
      0 -> {
        // When the masked flags equal 2 and the composer allows skipping, the earlier output of
        // this group is kept and no rows are recomposed.
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            // This trace key is the same key that variant 1 passes to `composableLambda` when it
            // creates this content.
            traceEventStart(-1978554039, changed, -1,
                "com.amplitude.android.engagement.ui.debug.DebugSetupTabContent.<anonymous>.<anonymous> (DebugSetupTabContent.kt:63)")
          }
          val engagement = this.engagement
          InstallationTypeRow(engagement.status, composer, 0)
          DebugMenuComponents.DebugHorizontalDivider(composer, 0)
          ConfigurationRow(engagement.options, composer, 8)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
      1 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-163330668, changed, -1,
                "com.amplitude.android.engagement.ui.debug.DebugSetupTabContent.<anonymous> (DebugSetupTabContent.kt:62)")
          }
          // The card receives a fresh variant-0 instance as its content, keyed by -1978554039 and
          // marked as tracked.
          DebugMenuComponents.InfoCard(composer, 6,
              composableLambda(composer, -1978554039, true, DebugSetupTabContentLambda(engagement, 0)))
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
      2 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(2051765767, changed, -1,
                "com.amplitude.android.engagement.ui.debug.DebugSetupTabContent.<anonymous>.<anonymous> (DebugSetupTabContent.kt:93)")
          }
          val engagement = this.engagement
          // The injected events feed the "into" row, and the debugActive events below feed the
          // "out of" row.
          eventFlowRow("Events flowing into Guides and Surveys SDK", engagement.injected, composer, 6)
          DebugMenuComponents.DebugHorizontalDivider(composer, 0)
          eventFlowRow("Events flowing out of Guides and Surveys SDK", engagement.debugActive, composer, 6)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
      else -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-427978158, changed, -1,
                "com.amplitude.android.engagement.ui.debug.DebugSetupTabContent.<anonymous> (DebugSetupTabContent.kt:92)")
          }
          // This follows the same pattern as variant 1, but the wrapped content is variant 2 under
          // key 2051765767.
          DebugMenuComponents.InfoCard(composer, 6,
              composableLambda(composer, 2051765767, true, DebugSetupTabContentLambda(engagement, 2)))
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    }
  }
}
