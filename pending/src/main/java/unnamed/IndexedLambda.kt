/*
 * Returns a label string holding variantId when kind is 0, and a new CounterState(variantId) for
 * any other kind.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public class IndexedLambda(
  private val variantId: Int,
  private val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
  public override fun invoke(): Any? {
    when (kind) {
      0 -> return "AmplitudeEngagement.sdk#_startNudgeDebug(variantId=$variantId)"
    }
    return CounterState(variantId)
  }
}
