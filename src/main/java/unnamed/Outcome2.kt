/*
 * Holds a nullable name, id and quest list, printed as Outcome.
 */
package unnamed

data class Outcome2(
    val name: String?,
    val id: String?,
    val quests: List<String>?
) {
    override fun toString(): String = "Outcome(name=$name, id=$id, quests=$quests)"
}
