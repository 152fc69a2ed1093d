/*
 * Wraps one author name, printed as Author(name=...) by toString.
 */
package unnamed

data class Author9(@JvmField val name: String) {
  override fun toString(): String = "Author(name=" + name + ")"
}
