/*
 * Wraps a BufferedSource as an AutoCloseable. Closing, equality, hashing and the string form are
 * all passed through to the wrapped source.
 */
package unnamed

import java.io.IOException

public class SourceResponseBody(
  public val source: BufferedSource,
) : AutoCloseable {
  @Throws(IOException::class)
  override fun close() {
    source.close()
  }

  public override fun equals(other: Any?): Boolean {
    if (other is SourceResponseBody) return source == other.source
    return false
  }

  public override fun hashCode(): Int = source.hashCode()

  public override fun toString(): String = "SourceResponseBody(source=$source)"
}
