/*
 * Pairs an ad ID registry with its value; toString prints UniversalAdId, not the class name.
 */
package unnamed

data class UniversalAdId2(val idRegistry: String, val idValue: String) {

  override fun toString(): String = "UniversalAdId(idRegistry=$idRegistry, idValue=$idValue)"
}
