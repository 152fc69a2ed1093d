/*
 * Treats two top-level routes as equal only when they are the same instance.
 */
package unnamed

import com.obdavex.mva.core.common.home.MVTopLevelRoute

object TopLevelRouteIdentityComparator : (MVTopLevelRoute, MVTopLevelRoute) -> Boolean {
  public override operator fun invoke(old: MVTopLevelRoute, new: MVTopLevelRoute): Boolean {
    return old === new
  }
}
