/*
 * Holds heading and programs string resources, with optional accompanying values and a note that
 * default to null.
 */
package unnamed

import androidx.annotation.StringRes

internal data class BenefitsContent(
    val headingArg: Any? = null,
    val programsArg: Any? = null,
    val programsNote: String? = null,
    @StringRes val headingRes: Int,
    @StringRes val programsRes: Int,
)
