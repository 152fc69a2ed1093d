/*
 * Appends a value to an Appendable, optionally through a transform. With a transform, its result
 * is cast to CharSequence? and appended. Without one, null and char sequences are appended as they
 * are, a Char as a single character and anything else through toString.
 */
package unnamed

import java.io.IOException

internal class AppendHelper() {
  @Suppress("UNUSED_PARAMETER")
  constructor(flag: Int) : this()

  companion object {
    @JvmStatic
    @Throws(IOException::class)
    fun appendTo(
      appendable: Appendable,
      value: Any?,
      transform: Function1<Any?, Any?>?
    ) {
      transform?.let { _transform ->
        appendable.append(_transform.invoke(value) as CharSequence?)
      } ?: run {
        if (!(value == null || value is CharSequence)) {
          if (value is Char) {
            appendable.append(value)
          } else {
            appendable.append(value.toString())
          }
        } else {
          appendable.append(value)
        }
      }
    }
  }
}
