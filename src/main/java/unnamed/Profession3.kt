/*
 * A profession id and display name, both nullable.
 */
package unnamed

data class Profession3(
    val professionId: Int?,
    val professionDisplayName: String?
) {
    /**
     * Prints as Profession(...), not Profession3.
     */
    override fun toString(): String =
        "Profession(professionId=$professionId, professionDisplayName=$professionDisplayName)"
}
