/*
 * Flow collector that swallows the first `$count` values, counting them in the shared IntRef, and
 * forwards every later value downstream.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class DropFirstCollector(
  public val count: Ref.IntRef,
  public val `$count`: Int,
  public val `$this_dropWhile`: FlowCollector7,
) : FlowCollector7 {
  public override suspend fun emit(`value`: Any?) {
    // With `$count` of 2, the first two values only bump the counter and the third reaches
    // `$this_dropWhile`; a `$count` of 0 or less drops nothing.
    if (count.element < `$count`) {
      count.element++
    } else {
      `$this_dropWhile`.emit(value)
    }
  }
}
