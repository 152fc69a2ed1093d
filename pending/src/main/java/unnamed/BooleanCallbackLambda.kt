/*
 * Adapts a BooleanCallback to a no-argument function: mode 0 or 1 calls it with true, and any
 * other mode calls it with false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class BooleanCallbackLambda(val callback: BooleanCallback, val mode: Int) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    when (mode) {
      0 -> (callback.invoke(true))
      1 -> (callback.invoke(true))
      else -> (callback.invoke(false))
    }
  }
}
