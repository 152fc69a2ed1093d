/*
 * A profession record in which the id and the display name may both be null.
 */
package unnamed

data class Profession(
    val professionId: Int?,
    val professionDisplayName: String?
)
