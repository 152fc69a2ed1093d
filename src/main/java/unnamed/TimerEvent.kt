package unnamed

/** What the sounds timer sheet asks of the player: set, update or reset the timer. */
interface TimerEvent

/** The timer is cleared. */
object ResetTimerState : TimerEvent

/** Receives the sounds timer sheet's actions. */
interface SoundsTimerState {
  fun onTimerAction(action: TimerEvent)
}
