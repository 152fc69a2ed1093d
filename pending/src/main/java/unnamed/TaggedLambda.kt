/*
 * One zero-argument function class serves five bodies chosen by kind: a call-description string, a
 * rating callback, a hash of two strings and a number, a label lookup, and an entry-event
 * callback. The first two constructors fix kind to 0 and 1. The third takes any kind, and its
 * first and second must have the types that invoke casts them to.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/** Several small lambdas sharing one class; [kind] selects the body that runs. */
class TaggedLambda : Lambda<Any?>, () -> Any? {
  @JvmField val kind: Int
  @JvmField val number: Int
  @JvmField val first: Any?
  @JvmField val second: Any?

  constructor(
    variantId: Int,
    action: rb,
    meta: uu1,
  ) : super(0) {
    kind = 0
    number = variantId
    first = action
    second = meta
  }

  constructor(
    callback: ComposeLambda,
    index: Int,
    block: SurveyRatingBlock,
  ) : super(0) {
    kind = 1
    first = callback
    number = index
    second = block
  }

  constructor(
    first: Any?,
    second: Any?,
    number: Int,
    kind: Int,
  ) : super(0) {
    this.kind = kind
    this.first = first
    this.second = second
    this.number = number
  }

  override fun invoke(): Any? {
    when (kind) {
      0 -> return "AmplitudeEngagement.sdk[internal]#execNudgeAction(variantId=$number, action=${first as rb}, meta=${second as uu1})"
      1 -> {
        (first as ComposeLambda).invoke(number, (second as SurveyRatingBlock).currentValue())
        return Unit
      }
      2 -> {
        val messageId = first as String
        val firstId = second as String
        // An Int's hashCode is the Int itself, so a number of 3 adds 3 to the combined string
        // hash.
        val hash = HashCodes.combine((messageId.hashCode() + 12262777) * 31, 31, firstId)
        return number.hashCode() + hash
      }
      3 -> {
        val source = (first as LabelSourceHolder).labelSource
        val key = second as String
        return source.label(number, key)
      }
      else -> {
        // Any kind other than 0 to 3 lands here, expecting first to accept an EntryEvent and
        // second to be a ListEntry.
        @Suppress("UNCHECKED_CAST")
        val callback = first as (EntryEvent) -> Any?
        val entry = second as ListEntry
        val key = entry.key
        val count = entry.meta.count
        callback(EntryEvent(key, number, count))
        return Unit
      }
    }
  }
}
