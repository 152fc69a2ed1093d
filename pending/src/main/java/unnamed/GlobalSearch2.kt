/*
 * Wraps search networks; toString prints the name as GlobalSearch.
 */
package unnamed

data class GlobalSearch2(
  val networks: Networks2
) {
  override fun toString(): String = "GlobalSearch(networks=$networks)"
}
