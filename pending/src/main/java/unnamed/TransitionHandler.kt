package unnamed

import io.getstream.chat.android.client.clientstate.UserState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Callbacks of the user state machine: [kind] 0 is the fallback for events the current state
 * does not handle, any other value handles an event while no user is set.
 */
class TransitionHandler(
  val stateMachine: UserStateMachine,
  val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?): Any? {
    when (kind) {
      0 -> {
        // An unhandled event is logged only if ERROR is loggable for the tag.
        val state = first as MachineState
        val event = second as StateEvent
        val logger = stateMachine.loggerDelegate.value
        val validator = logger.validator
        val priority = LogPriority.ERROR
        val tag = logger.tag
        if (validator.isLoggable(priority, tag)) {
          val delegate = logger.delegate
          val simpleName = state::class.simpleName
          delegate.log(priority, tag, "Can't handle $event while being in state $simpleName", null)
        }
        // Returning the same state leaves the machine where it was.
        return state
      }
      else -> {
        // Any other argument types throw ClassCastException here.
        first as UserState.NotSet
        second as NotSetEvent
        return stateMachine.handleNotSetEvent()
      }
    }
  }
}
