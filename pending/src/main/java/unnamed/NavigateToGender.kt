/*
 * Carries a date-of-birth string as a BaseState; equality compares that value.
 */
package unnamed

data class NavigateToGender(
    val dateOfBirth: String
) : BaseState()
