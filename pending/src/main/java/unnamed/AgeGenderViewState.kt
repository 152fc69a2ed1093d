/*
 * Immutable state holding date of birth, gender, loading and error flags, and pages.
 */
package unnamed

data class AgeGenderViewState(
    val dateOfBirth: String,
    val genderType: GenderType,
    val isLoading: Boolean,
    val error: Boolean,
    val apiDOBFormat: String,
    val currentPage: Page3?,
    val showWarningScreen: Boolean,
    val page: List<Page3>,
)
