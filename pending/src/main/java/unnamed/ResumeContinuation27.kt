/*
 * Coroutine continuation that keeps the resumed result and a label between suspensions, and
 * re-enters CalendarEventsRepository.resetCalendarEvents on each resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation27(
    val repository: CalendarEventsRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
  var result: Any? = null

  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      label = label or Int.MIN_VALUE
      return repository.resetCalendarEvents(this)
  }
}
