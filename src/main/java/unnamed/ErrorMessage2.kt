/*
 * One error entry: a required code with optional field, message and template.
 */
package unnamed

public data class ErrorMessage2(
  public val code: String,
  public val field: String?,
  public val message: String?,
  public val template: String?,
)
