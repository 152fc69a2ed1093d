/*
 * Holds an id and a label, both nullable, and toString prints it as Option1.
 */
package unnamed

data class ChoiceOption(
    val id: String?,
    val label: String?
) {
    override fun toString(): String = "Option1(id=$id, label=$label)"
}
