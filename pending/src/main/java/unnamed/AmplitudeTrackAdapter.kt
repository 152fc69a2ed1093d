/*
 * Acts as a two-argument function that calls either Amplitude.track or
 * FrequencyViewModel.onValueChange on its receiver, chosen by functionId. The six-argument
 * constructor always sets functionId to 2, so its calls go to onValueChange. The two-argument
 * constructor describes Amplitude's track and takes the id from the caller.
 */
package unnamed

import com.amplitude.core.Amplitude
import kotlin.jvm.internal.AdaptedFunctionReference

class AmplitudeTrackAdapter : AdaptedFunctionReference, (Any?, Any?) -> Unit {
  val functionId: Int

  constructor(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
  ) : super(arity, receiver, owner, name, signature, flags) {
    functionId = 2
  }

  constructor(receiver: Any?, functionId: Int) : super(
    2,
    receiver,
    Amplitude::class.java,
    "track",
    "track(Ljava/lang/String;Ljava/util/Map;Lcom/amplitude/core/events/EventOptions;)Lcom/amplitude/core/Amplitude;",
    8
  ) {
    this.functionId = functionId
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(any1: Any?, any2: Any?) {
    when (functionId) {
      // Ids 0 and 1 make the same call. A wrongly typed argument throws ClassCastException.
      0 -> {
        (receiver as Amplitude).track(any1 as String, any2 as Map<String, Any?>?)
      }

      1 -> {
        (receiver as Amplitude).track(any1 as String, any2 as Map<String, Any?>?)
      }

      else -> {
        (receiver as FrequencyViewModel).onValueChange(any1 as Float?, any2 as Boolean?)
      }
    }
  }
}
