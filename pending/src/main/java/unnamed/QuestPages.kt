/*
 * Quest page list; toString prints its name as "Quest".
 */
package unnamed

data class QuestPages(
    val pages: ArrayList<QuestPage>,
) {
    override fun toString(): String = "Quest(pages=$pages)"
}
