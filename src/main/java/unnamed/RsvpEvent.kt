/*
 * A deeplink action that carries one premium event model.
 */
package unnamed

import com.obdavex.mva.events.domain.model.PremiumEventModel

internal data class RsvpEvent(
  val event: PremiumEventModel
) : DeeplinkAction()
