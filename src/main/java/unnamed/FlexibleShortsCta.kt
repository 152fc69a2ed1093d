/*
 * Wraps a ShortsCta as ShortsActionInfo, which prints as Flexible(cta=...).
 */
package unnamed

import com.obdavex.mva.shorts.domain.model.ShortsCta

data class FlexibleShortsCta(
  val cta: ShortsCta
) : ShortsActionInfo {
  override fun toString() = "Flexible(cta=$cta)"
}
