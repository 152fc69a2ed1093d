/*
 * Holds a mention's length, offset and user, printed by toString under the name Mention.
 */
package unnamed

data class Mention2(
   val length: Int,
   val offset: Int,
   val user: User6
) {

   override fun toString(): String = "Mention(length=$length, offset=$offset, user=$user)"
}
