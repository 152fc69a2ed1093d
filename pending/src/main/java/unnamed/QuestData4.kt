/*
 * Response data holding an optional quest; toString prints it as Data(quest=...).
 */
package unnamed

data class QuestData4(
  val quest: Quest17?
) : Data {
  override fun toString(): String = "Data(quest=$quest)"
}
