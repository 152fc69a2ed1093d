package unnamed

import java.util.Date

data class SelectDobState(
    val selectedDate: Date,
) : BaseState() {
    /**
     * Replaces the generated data class text, printing under the name SelectDOB.
     */
    override fun toString(): String = "SelectDOB(selectedDate=$selectedDate)"
}
