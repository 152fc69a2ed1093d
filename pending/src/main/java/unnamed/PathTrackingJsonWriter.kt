/*
 * Wraps another Apollo JsonWriter and forwards every call to it, except Upload values. Those are
 * written as JSON null and recorded in pathValues, keyed by the inner writer's path at that
 * moment. After serialization, pathValues holds where each upload sat in the document. Every
 * method returns the wrapper, so chained calls keep going through it instead of reaching the inner
 * writer directly.
 */
package unnamed

import java.io.IOException
import java.util.LinkedHashMap
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonNumber
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class PathTrackingJsonWriter(val wrapped: JsonWriter2) : JsonWriter2 {
  /**
   * Insertion-ordered, so iteration follows the order in which uploads were written.
   */
  val pathValues: LinkedHashMap<String, Any?> = LinkedHashMap()

  @Throws(IOException::class)
  override fun close() {
    wrapped.close()
  }

  @Throws(IOException::class)
  override fun flush() {
    wrapped.flush()
  }

  override fun name(name: String): JsonWriter2 {
    wrapped.name(name)
    return this
  }

  override fun nullValue(): JsonWriter2 {
    wrapped.nullValue()
    return this
  }

  override fun endArray(): JsonWriter2 {
    wrapped.endArray()
    return this
  }

  override fun beginObject(): JsonWriter2 {
    wrapped.beginObject()
    return this
  }

  // Records the upload under the current path and writes a JSON null in its place.
  override fun value(value: Upload): JsonWriter2 {
    // The key is read before nullValue() moves the writer on, so it names this value's slot. A
    // second upload at the same path replaces the value but keeps its first position.
    pathValues[wrapped.path] = value
    wrapped.nullValue()
    return this
  }

  override fun beginArray(): JsonWriter2 {
    wrapped.beginArray()
    return this
  }

  override fun endObject(): JsonWriter2 {
    wrapped.endObject()
    return this
  }

  /**
   * Delegates, so callers see the same path the inner writer uses for its keys.
   */
  override val path: String
    get() = wrapped.path

  override fun value(value: JsonNumber): JsonWriter2 {
    wrapped.value(value)
    return this
  }

  override fun value(value: String): JsonWriter2 {
    wrapped.value(value)
    return this
  }

  override fun value(value: Int): JsonWriter2 {
    wrapped.value(value)
    return this
  }

  override fun value(value: Boolean): JsonWriter2 {
    wrapped.value(value)
    return this
  }

  override fun value(value: Double): JsonWriter2 {
    wrapped.value(value)
    return this
  }

  override fun value(value: Long): JsonWriter2 {
    wrapped.value(value)
    return this
  }
}
