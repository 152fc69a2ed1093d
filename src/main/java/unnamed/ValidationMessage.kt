/*
 * Holds one validation result: a required code with an optional field, message, template and
 * options.
 */
package unnamed

public data class ValidationMessage(
  public val code: String,
  public val field: String?,
  public val message: String?,
  public val template: String?,
  public val options: List<String>?,
)
