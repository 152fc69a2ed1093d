/*
 * Provides a StringBuilder.clear extension that empties the builder by setting its length to zero.
 */
package unnamed

internal open class StringBuilderClearHelper() : DefaultBase(0) {
  constructor(ignored: Int) : this()

  internal companion object {
    @JvmStatic
    public fun StringBuilder.clear()
	{
		  this.setLength(0)
	}
  }
}
