/*
 * Immutable state of timer selection, selected time and an optional SoundsTimerState, passing
 * false to AbstractFlagHolder; toString labels it SetTimerBottomSheet.
 */
package unnamed

data class SetTimerBottomSheetState(
    val isTimerSelected: Boolean,
    val selectedTime: Int,
    val soundsPlayerActionListener: SoundsTimerState?
) : AbstractFlagHolder(false) {
    override fun toString(): String =
        "SetTimerBottomSheet(isTimerSelected=$isTimerSelected, selectedTime=$selectedTime, soundsPlayerActionListener=$soundsPlayerActionListener)"
}
