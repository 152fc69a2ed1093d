/*
 * A serializable variant with a key and optional value, payload and metadata, where arbitrary
 * values are handled by AnySerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class EvaluationVariant(
  public val key: String,
  @Serializable(with = AnySerializer::class)
  public val value: Any? = null,
  @Serializable(with = AnySerializer::class)
  public val payload: Any? = null,
  val metadata: Map<String, @Serializable(with = AnySerializer::class) Any?>? = null,
) : SelectorMap<Any?> {
  /**
   * Returns the field whose property name matches exactly; any other selector yields null.
   */
  override fun select(selector: String): Any? =
    when (selector) {
      "key" -> key
      "value" -> value
      "payload" -> payload
      "metadata" -> metadata
      else -> null
    }
}
