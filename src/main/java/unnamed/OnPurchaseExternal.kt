/*
 * PurchaseAction subtype carrying only a url string, compared by value.
 */
package unnamed

data class OnPurchaseExternal(
  val url: String
) : PurchaseAction()
