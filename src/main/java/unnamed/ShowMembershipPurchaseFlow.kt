/*
 * A deeplink action that opens the membership purchase flow, with an optional masterclass and
 * promotion.
 */
package unnamed

import com.obdavex.mva.core.common.Promotion

data class ShowMembershipPurchaseFlow(
  val referrerSource: String,
  val masterclassId: String?,
  val promo: Promotion? = null
) : DeeplinkAction()
