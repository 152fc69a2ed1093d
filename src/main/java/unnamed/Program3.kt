/*
 * Wraps a mutable list of quests, printed under the name Program.
 */
package unnamed

data class Program3(val quests: java.util.ArrayList<Any>) {
  override fun toString(): String = "Program(quests=$quests)"
}
