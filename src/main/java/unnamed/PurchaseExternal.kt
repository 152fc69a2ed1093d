/*
 * Wraps one url string in an immutable data class compared by value.
 */
package unnamed

public data class PurchaseExternal(
  public val url: String,
)
