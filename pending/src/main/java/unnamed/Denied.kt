/*
 * Holds an optional message as a GradientModifierHelper subtype.
 */
package unnamed

data class Denied(
    val message: String?,
) : GradientModifierHelper()
