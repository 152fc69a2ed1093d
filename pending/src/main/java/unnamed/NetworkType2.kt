/*
 * Holds a network type's name and code, printed under the name NetworkType.
 */
package unnamed

data class NetworkType2(
  val name: String,
  val code: CodeScalar
) {
  override fun toString(): String = "NetworkType(name=$name, code=$code)"
}
